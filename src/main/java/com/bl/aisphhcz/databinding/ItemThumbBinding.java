/*
 * Inflates the item_thumb layout, whose root is itself an ImageView, and exposes that view both as
 * the root and as itemThumbIv. bind performs no child lookup, only a null check and a cast.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemThumbBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView itemThumbIv;

    @NonNull
    public static ItemThumbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemThumbBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; added to viewGroup only when attachToParent is true, which then needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_thumb, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    /**
     * Both parameters receive the same object from bind, so rootView and itemThumbIv refer to one
     * view.
     */
    private ItemThumbBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = imageView;
        this.itemThumbIv = imageView2;
    }

    @NonNull
    public static ItemThumbBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view is the thumbnail image itself.
            ImageView imageView = (ImageView) view;
            // The cast requires the layout's root to be an ImageView; any other root type throws
            // ClassCastException.
            return new ItemThumbBinding(imageView, imageView);
        }
        // Only a null view reaches this point.
        throw new NullPointerException("rootView");
    }
}
