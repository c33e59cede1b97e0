/*
 * Wraps the item_image_text2 layout: a LinearLayoutCompat root holding an ImageView and a TextView
 * found by the ids iv and tv. Either inflate overload builds the tree and delegates to bind. bind
 * can also be called directly on a view already inflated from this layout, and it either returns a
 * holder with both children or throws.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemImageText2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemImageText2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageText2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the parent only contributes layout params. The manual
        // addView below then runs only on request, and it needs parent to be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.item_image_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private ItemImageText2Binding(@NonNull final LinearLayoutCompat rootView, @NonNull final ImageView iv,
            @NonNull final TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemImageText2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv then tv, and id is set before each one. If iv is absent, tv is never
        // searched and the message names R.id.iv.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv != null) {
                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    // The cast to LinearLayoutCompat fails with ClassCastException when bind is
                    // handed a root of another type.
                    return new ItemImageText2Binding((LinearLayoutCompat) rootView, iv, tv);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
