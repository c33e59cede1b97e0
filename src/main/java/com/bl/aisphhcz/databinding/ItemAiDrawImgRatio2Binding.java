/*
 * Binds the item_ai_draw_img_ratio2 layout: a ConstraintLayout root with bgIv and iv as ImageViews
 * and textTv as a TextView. inflate only creates the views and optionally attaches them. All
 * validation sits in bind, which checks the three IDs in turn and calls the private constructor
 * once every lookup has succeeded.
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

public final class ItemAiDrawImgRatio2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView textTv;

    @NonNull
    public static ItemAiDrawImgRatio2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiDrawImgRatio2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_ai_draw_img_ratio2, viewGroup, false);
        // Attaching after inflation, instead of passing attachToParent to the inflater, keeps bind
        // working on the layout root. This branch requires viewGroup to be non-null.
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

    private ItemAiDrawImgRatio2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.iv = imageView2;
        this.textTv = textView;
    }

    @NonNull
    public static ItemAiDrawImgRatio2Binding bind(@NonNull View view) {
        // Lookup order is bg_iv, iv, text_tv, and i tracks the current one. A layout with bg_iv
        // but no iv therefore reports iv, and text_tv is never searched.
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.text_tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ItemAiDrawImgRatio2Binding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
