/*
 * Binds the item_graphic_picture layout, whose LinearLayout root holds a background ImageView, a
 * ConstraintLayout container, a TextView and the app's RotateTextView. bind resolves the four ids
 * in a fixed order: bg_iv, content_cl, text_tv, watermark_rtv. The nested checks stop at the first
 * one missing. Only a fully resolved set produces a holder, so every public field is non-null once
 * constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.RotateTextView;

public final class ItemGraphicPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView bgIv;
    
    @NonNull
    public final ConstraintLayout contentCl;
    
    @NonNull
    public final TextView textTv;
    
    /**
     * Declared as RotateTextView, so the view under watermark_rtv must be that class or a
     * subclass, otherwise the generic lookup fails its cast.
     */
    @NonNull
    public final RotateTextView watermarkRtv;
    
    @NonNull
    public static ItemGraphicPictureBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemGraphicPictureBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own LinearLayout, which bind
        // needs both to search and to cast.
        final View inflate = layoutInflater.inflate(R.layout.item_graphic_picture, viewGroup, false);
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
    
    private ItemGraphicPictureBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView bgIv, @NonNull final ConstraintLayout contentCl, @NonNull final TextView textTv, @NonNull final RotateTextView watermarkRtv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.contentCl = contentCl;
        this.textTv = textTv;
        this.watermarkRtv = watermarkRtv;
    }
    
    @NonNull
    public static ItemGraphicPictureBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bg_iv;
        final ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
        if (bgIv != null) {
            id = R.id.content_cl;
            final ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
            if (contentCl != null) {
                id = R.id.text_tv;
                final TextView textTv = ViewBindings.findChildViewById(rootView, id);
                if (textTv != null) {
                    // Fourth and last lookup; e.g. if bg_iv, content_cl and text_tv exist but
                    // watermark_rtv does not, id ends as watermark_rtv and the exception names it.
                    id = R.id.watermark_rtv;
                    final RotateTextView watermarkRtv = ViewBindings.findChildViewById(rootView, id);
                    if (watermarkRtv != null) {
                        return new ItemGraphicPictureBinding((LinearLayout) rootView, bgIv, contentCl, textTv, watermarkRtv);
                    }
                }
            }
        }
        // Only reached after some lookup returned null.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
