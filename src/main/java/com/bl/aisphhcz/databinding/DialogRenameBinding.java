/*
 * Binds the dialog_rename layout, a LinearLayout root holding an EditText and two TextViews,
 * exposed as public fields. Instances come only from bind, reached directly or via inflate. bind
 * verifies all three ids before calling the private constructor and throws on the first missing
 * one.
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

public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final EditText renameEt;

    @NonNull
    public final TextView submitTv;

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps only its own layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so the inflater can still read parent's layout params;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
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

    private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
            @NonNull EditText renameEt, @NonNull TextView submitTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.renameEt = renameEt;
        this.submitTv = submitTv;
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }
            id = R.id.rename_et;
            // renameEt must be an EditText in the layout; a plain TextView at this id would throw
            // ClassCastException on assignment.
            EditText renameEt = ViewBindings.findChildViewById(rootView, id);
            if (renameEt == null) {
                break missingId;
            }
            id = R.id.submit_tv;
            TextView submitTv = ViewBindings.findChildViewById(rootView, id);
            if (submitTv == null) {
                break missingId;
            }
            return new DialogRenameBinding((LinearLayout) rootView, cancelTv, renameEt, submitTv);
        }
        // id still holds the last id tried, which is the missing one, e.g. R.id.submit_tv when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
