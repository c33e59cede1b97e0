/*
 * Wraps the dialog_interface_mode layout as a ConstraintLayout root with references to three
 * ImageView children, blackTv, closeIv and whiteTv. Either inflate method ends in bind, which
 * resolves every child by id before the private constructor runs, so no field of a returned object
 * is null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogInterfaceModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blackTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView whiteTv;

    @NonNull
    public static DialogInterfaceModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInterfaceModeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always created detached; it joins parent only through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_interface_mode, parent, false);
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

    private DialogInterfaceModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blackTv,
                                       @NonNull ImageView closeIv, @NonNull ImageView whiteTv) {
        this.rootView = rootView;
        this.blackTv = blackTv;
        this.closeIv = closeIv;
        this.whiteTv = whiteTv;
    }

    /**
     * Looks the ids up in the order black_tv, close_iv, white_tv among rootView's children; each
     * lookup runs only if the one before found a view.
     */
    @NonNull
    public static DialogInterfaceModeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.black_tv;
        ImageView blackTv = ViewBindings.findChildViewById(rootView, id);
        if (blackTv != null) {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv != null) {
                id = R.id.white_tv;
                ImageView whiteTv = ViewBindings.findChildViewById(rootView, id);
                if (whiteTv != null) {
                    // The cast requires the root to be a ConstraintLayout; a view of another type
                    // throws ClassCastException here.
                    return new DialogInterfaceModeBinding((ConstraintLayout) rootView, blackTv, closeIv,
                            whiteTv);
                }
            }
        }
        // Falls through with id set to the failed lookup, e.g. R.id.white_tv when only whiteTv is
        // absent, and turns it into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
