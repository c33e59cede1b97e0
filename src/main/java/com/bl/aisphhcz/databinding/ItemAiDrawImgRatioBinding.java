/*
 * Exposes the views of the item_ai_draw_img_ratio layout: a ConstraintLayout root holding two
 * ImageViews, bgIv and iv, plus the TextView textTv. Every inflate call ends in bind, which either
 * returns a fully populated binding or throws, so no field is ever left null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiDrawImgRatioBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView textTv;

    @NonNull
    public static ItemAiDrawImgRatioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the returned root is standalone and must be added
        // to a container by the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiDrawImgRatioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_ai_draw_img_ratio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemAiDrawImgRatioBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.iv = imageView2;
        this.textTv = textView;
    }

    @NonNull
    public static ItemAiDrawImgRatioBinding bind(@NonNull View view) {
        // Each miss drops straight to the throw with i still set to the failing ID. For example, a
        // missing text_tv after both ImageViews were found yields a message naming text_tv.
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.text_tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new ItemAiDrawImgRatioBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
