/*
 * Inflates the dialog_permission_full layout and wraps its ConstraintLayout root together with two
 * TextViews, tvDes and tvTitle. The inflate overloads create the view tree and pass it to bind,
 * which resolves tvDes before tvTitle. bind throws a NullPointerException naming the first ID it
 * cannot find, and otherwise returns a binding whose fields are never null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogPermissionFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;

    private DialogPermissionFullBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPermissionFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching; the root joins parent below only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionFullBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.tvDes;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes != null) {
            int id2 = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id2);
            if (tvTitle != null) {
                // Casting the root to ConstraintLayout fails with ClassCastException if the
                // layout's root is any other type.
                return new DialogPermissionFullBinding((ConstraintLayout) rootView, tvDes, tvTitle);
            }
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        // Reached only after a failed lookup; missingId then holds the full resource name taken
        // from the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
