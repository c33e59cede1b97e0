/*
 * Binds the activity_dialog_update layout: an EditText, an ImageView, a LinearLayout, a TextView
 * and two FrameLayouts, all under a ConstraintLayout root. bind first takes the root as
 * rootContainer, then looks up six children by id, stopping at the first missing one. The holder
 * keeps no state beyond these final references, and callers work with the fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so this field and getRoot() hand back the identical root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llComplete;

    /**
     * Declared FrameLayout, so the view with id scrollView must be a FrameLayout or a subclass; a
     * ScrollView qualifies because it extends FrameLayout.
     */
    @NonNull
    public final FrameLayout scrollView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final TextView tvBtnText;

    private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer, @NonNull EditText etContent,
            @NonNull ImageView ivBack, @NonNull LinearLayout llComplete,
            @NonNull FrameLayout scrollView, @NonNull FrameLayout titleBar,
            @NonNull TextView tvBtnText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.llComplete = llComplete;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvBtnText = tvBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the root is added with
        // addView after inflating unattached.
        View root = inflater.inflate(R.layout.activity_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike in the other bindings, this cast runs before any child is searched, so a root
            // that is not a ConstraintLayout throws ClassCastException even when every child is
            // present.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llComplete;
            LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.scrollView;
            FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvBtnText;
            TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnText == null) {
                break missingId;
            }

            return new UpdateDialogBinding((ConstraintLayout) rootView, rootContainer, etContent,
                    ivBack, llComplete, scrollView, titleBar, tvBtnText);
        }
        // If only tvBtnText is missing, all five earlier lookups succeeded and id still holds
        // R.id.tvBtnText, which getResourceName turns into its package:id/tvBtnText name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
