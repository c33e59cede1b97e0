/*
 * Wraps the dialog_select_image layout, whose FrameLayout root holds iv_close, tv_album_addition
 * and tv_photo_add. inflate creates the tree and bind resolves the three children in that order.
 * bind either returns a fully populated instance or throws on the first child it cannot find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogSelectImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvAlbumAddition;
    @NonNull
    public final TextView tvPhotoAdd;

    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and gets no container layout parameters,
        // so callers must attach getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_select_image, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private DialogSelectImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvAlbumAddition, @NonNull TextView tvPhotoAdd) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAlbumAddition = tvAlbumAddition;
        this.tvPhotoAdd = tvPhotoAdd;
    }

    @NonNull
    public static DialogSelectImageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.tv_album_addition;
            TextView tvAlbumAddition = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumAddition != null) {
                id = R.id.tv_photo_add;
                TextView tvPhotoAdd = ViewBindings.findChildViewById(rootView, id);
                if (tvPhotoAdd != null) {
                    // The cast assumes the layout's top element is a FrameLayout; a different root
                    // type raises ClassCastException rather than the missing-view error.
                    return new DialogSelectImageBinding((FrameLayout) rootView, ivClose, tvAlbumAddition,
                            tvPhotoAdd);
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID into
        // its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
