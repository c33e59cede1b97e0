/*
 * Binds the item_orginal_extra layout, a LinearLayout root holding a text view, an inner
 * LinearLayout and an image view, to typed fields. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the binding through the private constructor only when all three
 * are found, so a caller never receives a binding with a null field. getRoot hands back the same
 * LinearLayout that bind received.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemOrginalExtraBinding implements ViewBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemOrginalExtraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemOrginalExtraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so its layout params apply to the root. attachToRoot is always
        // false, and attaching is done by hand below, so the returned view is the item root rather
        // than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_orginal_extra, viewGroup, false);
        if (z) {
            // Attaching requires a non-null parent: with z true and a null viewGroup, this call
            // throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemOrginalExtraBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.itemLl = linearLayout2;
        this.iv = imageView;
    }

    @NonNull
    public static ItemOrginalExtraBinding bind(@NonNull View view) {
        int i = R.id.content_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            i = R.id.item_ll;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.item_ll);
            if (linearLayout != null) {
                i = R.id.iv;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
                if (imageView != null) {
                    return new ItemOrginalExtraBinding((LinearLayout) view, textView, linearLayout, imageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
