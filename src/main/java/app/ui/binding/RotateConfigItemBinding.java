/*
 * Binds the item_config_rotate_90 layout: two ImageViews, the tvTelSpeed TextView and two plain
 * Views under a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the
 * five children in field order. It either returns a holder with final fields or throws, naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class RotateConfigItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final TextView tvTelSpeed;

    @NonNull
    public final View viewLeftRotate;

    @NonNull
    public final View viewRightRotate;

    private RotateConfigItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull TextView tvTelSpeed,
            @NonNull View viewLeftRotate, @NonNull View viewRightRotate) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvTelSpeed = tvTelSpeed;
        this.viewLeftRotate = viewLeftRotate;
        this.viewRightRotate = viewRightRotate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RotateConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so sizing
        // attributes on the layout's root are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotateConfigItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself is always told not to attach; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_config_rotate_90, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotateConfigItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the report: if both btnLeft and viewRightRotate are absent,
            // only the id of btnLeft reaches the exception.
            id = R.id.btnLeft;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.tvTelSpeed;
            TextView tvTelSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTelSpeed == null) {
                break missingId;
            }

            // viewLeftRotate and viewRightRotate are typed as View, so any widget with these ids
            // is accepted, while the ImageView and TextView lookups above reject other types with
            // ClassCastException.
            id = R.id.viewLeftRotate;
            View viewLeftRotate = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftRotate == null) {
                break missingId;
            }

            id = R.id.viewRightRotate;
            View viewRightRotate = ViewBindings.findChildViewById(rootView, id);
            if (viewRightRotate == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check, so a wrong root type surfaces only
            // after all five children are found.
            return new RotateConfigItemBinding((ConstraintLayout) rootView, btnLeft, btnRight,
                    tvTelSpeed, viewLeftRotate, viewRightRotate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
