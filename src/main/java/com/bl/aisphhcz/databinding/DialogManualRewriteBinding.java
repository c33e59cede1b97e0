/*
 * Holds typed references to the dialog_manual_rewrite layout: a ConstraintLayout root, three
 * TextViews and one EditText. The inflate methods create the view tree and pass it to bind. bind
 * looks up the four children by ID in a fixed order and calls the private constructor only once
 * all four are found. If any child is missing, bind throws an exception that names it, so a
 * half-filled binding never escapes. getRoot returns the same view that bind was given.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogManualRewriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView titleTv;

    @NonNull
    public static DialogManualRewriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false; the returned root is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManualRewriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens separately below, so bind
        // always gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.dialog_manual_rewrite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogManualRewriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
                                       @NonNull EditText inputEt, @NonNull TextView okTv,
                                       @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.inputEt = inputEt;
        this.okTv = okTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogManualRewriteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cancel_tv, input_et, ok_tv, title_tv. The first null result
        // skips the rest, leaves the block with id still naming that view, and reaches the throw
        // below.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv != null) {
                id = R.id.input_et;
                EditText inputEt = ViewBindings.findChildViewById(rootView, id);
                if (inputEt != null) {
                    id = R.id.ok_tv;
                    TextView okTv = ViewBindings.findChildViewById(rootView, id);
                    if (okTv != null) {
                        id = R.id.title_tv;
                        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                        if (titleTv != null) {
                            // The cast requires the layout's top element to be a ConstraintLayout;
                            // any other root type fails here with ClassCastException.
                            return new DialogManualRewriteBinding((ConstraintLayout) rootView, cancelTv, inputEt, okTv,
                                    titleTv);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the failing ID. For example, if ok_tv is
        // absent, it names ok_tv even though cancel_tv and input_et were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
