/*
 * Wraps the item_image_text layout, a LinearLayoutCompat root with one ImageView and one TextView.
 * The inflate overloads create the tree and hand it to bind. bind resolves the iv and tv ids among
 * the root's children and returns a holder whose fields are all non-null, or throws if either view
 * is absent.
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

public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false here keeps the parent's layout params without attaching. The optional
        // addView afterwards calls parent directly, so attachToParent true with a null parent is
        // not allowed.
        final View root = inflater.inflate(R.layout.item_image_text, parent, false);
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

    private ItemImageTextBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final ImageView iv,
            @NonNull final TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so falling out of this block reaches the throw with
        // the failing id. A layout lacking tv therefore reports R.id.tv after iv was found.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv != null) {
                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    return new ItemImageTextBinding((LinearLayoutCompat) rootView, iv, tv);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the error text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
