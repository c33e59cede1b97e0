/*
 * Gives typed access to the views of the dialog_loading layout: a RelativeLayout root, an
 * ImageView and a TextView. Both inflate methods build the view tree and hand it to bind. Callers
 * that already have an inflated view can call bind directly. bind finds each child by ID once and
 * then either builds the holder or throws, so a binding that is returned always has every field
 * set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtInfo;

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards still lets the parent supply
        // layout params, while bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one shared error path. id always holds
        // the ID of the lookup that failed; for example, a missing txt_info leaves id set to
        // R.id.txt_info.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.txt_info;
                TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
                if (txtInfo != null) {
                    // The cast requires the layout's top element to be a RelativeLayout; any other
                    // root type throws ClassCastException here.
                    return new DialogLoadingBinding((RelativeLayout) rootView, imageView, txtInfo);
                }
            }
            break missingId;
        }
        // getResourceName turns the failing int ID into its resource name, so the exception text
        // names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
