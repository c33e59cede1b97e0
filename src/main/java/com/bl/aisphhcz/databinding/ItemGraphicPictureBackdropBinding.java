/*
 * Binds the item_graphic_picture_backdrop layout: a LinearLayout root with an add_image_tv
 * TextView and a bg_iv ImageView. Callers either inflate a fresh copy, optionally adding it to a
 * parent, or call bind on an existing root. Both paths give the same holder, or throw if a child
 * is missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemGraphicPictureBackdropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView addImageTv;
    
    @NonNull
    public final ImageView bgIv;
    
    @NonNull
    public static ItemGraphicPictureBackdropBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemGraphicPictureBackdropBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Here the parent, when given, is only used for layout params; adding happens in the next
        // step so that bind still gets the inflated root.
        final View inflate = layoutInflater.inflate(R.layout.item_graphic_picture_backdrop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    private ItemGraphicPictureBackdropBinding(@NonNull final LinearLayout rootView, @NonNull final TextView addImageTv, @NonNull final ImageView bgIv) {
        this.rootView = rootView;
        this.addImageTv = addImageTv;
        this.bgIv = bgIv;
    }
    
    @NonNull
    public static ItemGraphicPictureBackdropBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.add_image_tv;
        // The lookup searches only below rootView, so a matching id elsewhere in the window is not
        // picked up.
        final TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
        if (addImageTv != null) {
            id = R.id.bg_iv;
            final ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv != null) {
                return new ItemGraphicPictureBackdropBinding((LinearLayout) rootView, addImageTv, bgIv);
            }
        }
        // With addImageTv missing, id still holds add_image_tv; with bgIv missing, it holds bg_iv.
        // Either way the message names the first absent view.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
