/*
 * Binds the dialog_role_edit layout, exposing two EditTexts and a TextView under a LinearLayout
 * root. inflate builds the view tree and delegates to bind. bind checks each id in turn and calls
 * the private constructor only when all three are present; otherwise it throws, naming the first
 * missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogRoleEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public static DialogRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params to the inflater; attaching is done by addView, which
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_role_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogRoleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
            @NonNull EditText etName, @NonNull TextView tvEnsure) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etName = etName;
        this.tvEnsure = tvEnsure;
    }

    @NonNull
    public static DialogRoleEditBinding bind(@NonNull View rootView) {
        int id;
        // etDesc is searched before etName, so if both EditTexts are missing the message names
        // R.id.et_desc.
        missingId: {
            id = R.id.et_desc;
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tv_ensure;
            TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
            if (tvEnsure == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root, matching getRoot's return type.
            return new DialogRoleEditBinding((LinearLayout) rootView, etDesc, etName, tvEnsure);
        }
        // getResourceName resolves the failing numeric id to a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
