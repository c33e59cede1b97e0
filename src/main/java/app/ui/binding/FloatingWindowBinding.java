/*
 * Binds the views of the floating-window layout. The inflate overloads create
 * R.layout.activity_floating_window and pass its root to bind. bind resolves fifteen required
 * child views by id and gives them, with the root, to the private constructor. Among them are
 * line, line1 and viewBg, which are bound only as plain View, and a constraint Group, which is
 * looked up like any other child. An instance exists only when every one of the fifteen lookups
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id, and callers
 * get no partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingWindowBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is set from the view given to bind
     * after a cast to ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound by its declared widget class. The layout must use that class or a subclass, or
     * assigning the generic lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final com.cyranor.camera.widget.AutoScrollView autoScrollView;

    @NonNull
    public final TextView btActVip;

    /**
     * Typed as TextView, so the layout may place any TextView subclass, including a Button, under
     * this id.
     */
    @NonNull
    public final TextView btnAddDialogs;

    @NonNull
    public final android.widget.Button btnOpenWindow;

    /**
     * A ConstraintLayout helper that lists other views by id. It is found and stored like any
     * child, with no check of which views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVip;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final RelativeLayout rlAutoScrollView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConfigList;

    @NonNull
    public final android.widget.FrameLayout titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipTip;

    @NonNull
    public final View viewBg;

    @NonNull
    public static FloatingWindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the caller adds getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingWindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params without adding it. addView below does the adding when asked.
        View root = inflater.inflate(R.layout.activity_floating_window, parent, false);
        // With attachToParent true and a null parent, addView is invoked on null and throws before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FloatingWindowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.cyranor.camera.widget.AutoScrollView autoScrollView,
            @NonNull TextView btActVip, @NonNull TextView btnAddDialogs, @NonNull android.widget.Button btnOpenWindow,
            @NonNull androidx.constraintlayout.widget.Group groupVip, @NonNull ImageView ivBack, @NonNull View line,
            @NonNull View line1, @NonNull RelativeLayout rlAutoScrollView, @NonNull androidx.recyclerview.widget.RecyclerView rvConfigList,
            @NonNull android.widget.FrameLayout titleBar, @NonNull TextView tvContent, @NonNull TextView tvTip,
            @NonNull TextView tvVipTip, @NonNull View viewBg) {
        this.rootView = rootView;
        this.autoScrollView = autoScrollView;
        this.btActVip = btActVip;
        this.btnAddDialogs = btnAddDialogs;
        this.btnOpenWindow = btnOpenWindow;
        this.groupVip = groupVip;
        this.ivBack = ivBack;
        this.line = line;
        this.line1 = line1;
        this.rlAutoScrollView = rlAutoScrollView;
        this.rvConfigList = rvConfigList;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvVipTip = tvVipTip;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingWindowBinding bind(@NonNull View rootView) {
        // Keeps the last id tried; on a break it is the id of the view that was null.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first in
            // this order is reported. For example, with both ivBack and tvTip missing, the error
            // names ivBack.
            id = R.id.autoScrollView;
            // findChildViewById searches the views under rootView and returns null if none has
            // this id.
            com.cyranor.camera.widget.AutoScrollView autoScrollView = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollView == null) {
                break missingId;
            }

            id = R.id.btActVip;
            TextView btActVip = ViewBindings.findChildViewById(rootView, id);
            if (btActVip == null) {
                break missingId;
            }

            id = R.id.btnAddDialogs;
            TextView btnAddDialogs = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDialogs == null) {
                break missingId;
            }

            id = R.id.btnOpenWindow;
            android.widget.Button btnOpenWindow = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenWindow == null) {
                break missingId;
            }

            id = R.id.groupVip;
            androidx.constraintlayout.widget.Group groupVip = ViewBindings.findChildViewById(rootView, id);
            if (groupVip == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.rlAutoScrollView;
            RelativeLayout rlAutoScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoScrollView == null) {
                break missingId;
            }

            id = R.id.rvConfigList;
            androidx.recyclerview.widget.RecyclerView rvConfigList = ViewBindings.findChildViewById(rootView, id);
            if (rvConfigList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            android.widget.FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvVipTip;
            TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTip == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // All fifteen local references are non-null here, matching the @NonNull fields set by
            // the constructor.
            return new FloatingWindowBinding((ConstraintLayout) rootView, autoScrollView, btActVip,
                    btnAddDialogs, btnOpenWindow, groupVip, ivBack, line, line1, rlAutoScrollView, rvConfigList,
                    titleBar, tvContent, tvTip, tvVipTip, viewBg);
        }
        // The numeric id is turned back into its resource name, so the error says which entry of
        // the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
