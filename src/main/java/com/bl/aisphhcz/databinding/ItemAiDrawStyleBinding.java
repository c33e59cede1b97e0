/*
 * Wraps the item_ai_draw_style layout, whose LinearLayout root contains a ConstraintLayout cl, a
 * TextView and an ImageView. cl is a child found by ID, separate from the root returned by
 * getRoot. bind resolves cl, content_tv and iv in that order and returns a binding only when all
 * three exist; otherwise it throws, naming the first missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiDrawStyleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public static ItemAiDrawStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiDrawStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The view joins it afterwards
        // only if attachToParent is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_ai_draw_style, viewGroup, false);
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

    private ItemAiDrawStyleBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.cl = constraintLayout;
        this.contentTv = textView;
        this.iv = imageView;
    }

    @NonNull
    public static ItemAiDrawStyleBinding bind(@NonNull View view) {
        // If cl is missing, i still holds cl's ID and neither content_tv nor iv is searched.
        int i = R.id.cl;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.content_tv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.iv;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root cast here is to LinearLayout, while cl already comes back typed as
                    // ConstraintLayout from the lookup.
                    return new ItemAiDrawStyleBinding((LinearLayout) view, constraintLayout, textView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
