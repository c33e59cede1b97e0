/*
 * Holds the item_font_list layout's views: the LinearLayout root, an ImageView iv and a
 * RelativeLayout rl. bind checks iv before rl, and the first absent one ends binding with a
 * NullPointerException that names its resource id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemFontListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView iv;
    
    @NonNull
    public final RelativeLayout rl;
    
    @NonNull
    public static ItemFontListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemFontListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is this layout's root and
        // not viewGroup; bind below searches that root.
        final View inflate = layoutInflater.inflate(R.layout.item_font_list, viewGroup, false);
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
    
    private ItemFontListBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView iv, @NonNull final RelativeLayout rl) {
        this.rootView = rootView;
        this.iv = iv;
        this.rl = rl;
    }
    
    @NonNull
    public static ItemFontListBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv;
        final ImageView iv = ViewBindings.findChildViewById(rootView, id);
        if (iv != null) {
            id = R.id.rl;
            // The lookup is generic, so the found view is cast to RelativeLayout; a view with id
            // rl of another type fails the cast with ClassCastException.
            final RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl != null) {
                // The root passed in must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ItemFontListBinding((LinearLayout) rootView, iv, rl);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
