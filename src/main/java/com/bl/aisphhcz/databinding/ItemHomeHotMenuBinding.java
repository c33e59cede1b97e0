/*
 * Wraps the item_home_hot_menu layout, whose root is a LinearLayoutCompat, and exposes its
 * ImageView and TextView as fields. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up each child by id and builds the holder only when both are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemHomeHotMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemHomeHotMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHotMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_home_hot_menu, parent, false);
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

    private ItemHomeHotMenuBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final ImageView iv,
            @NonNull final TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @NonNull
    public static ItemHomeHotMenuBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so when a lookup fails, the throw after this
        // block names that first missing view. For example, if only tv is absent, the message
        // names R.id.tv.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv != null) {
                id = R.id.tv;
                TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    // The root cast throws ClassCastException if the given view is not a
                    // LinearLayoutCompat.
                    return new ItemHomeHotMenuBinding((LinearLayoutCompat) rootView, iv, tv);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
