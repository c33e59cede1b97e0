/*
 * Inflates the dialog_ok layout and holds typed references to its LinearLayout root and its two
 * TextViews, contentTv and okTv. Both inflate overloads end in bind, which finds each child by ID
 * and only then calls the private constructor. If a child is missing, bind throws a
 * NullPointerException naming the first one it could not find, so a returned binding never holds a
 * null view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogOkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView okTv;

    private DialogOkBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv, @NonNull TextView okTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.okTv = okTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; attaching is done by hand below, and a true
        // attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.content_tv;
        TextView contentTv = ViewBindings.findChildViewById(rootView, id);
        if (contentTv != null) {
            int id2 = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id2);
            if (okTv != null) {
                return new DialogOkBinding((LinearLayout) rootView, contentTv, okTv);
            }
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
