/*
 * Inflates the item_tool_sub_other layout and binds its LinearLayout root with the single iv
 * ImageView found inside it. Both inflate overloads end in bind, so every instance has passed the
 * iv lookup.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemToolSubOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public static ItemToolSubOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the view detached and without container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolSubOtherBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView follows only when attachToParent is true, and that
        // requires viewGroup to be non-null.
        View inflate =
                layoutInflater.inflate(R.layout.item_tool_sub_other, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemToolSubOtherBinding(@NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.iv = imageView;
    }

    @NonNull
    public static ItemToolSubOtherBinding bind(@NonNull View view) {
        // missingId is kept so the exception can name iv by its resource name when the lookup
        // fails.
        int missingId = R.id.iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            // The cast requires the layout's root to be a LinearLayout.
            return new ItemToolSubOtherBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
