/*
 * Inflates the item_text_select_underline layout and binds its LinearLayout root to a content_tv
 * TextView and a select_iv ImageView. The inflate overloads delegate to bind, which searches for
 * content_tv first and select_iv second and only then constructs the binding.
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

public final class ItemTextSelectUnderlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public static ItemTextSelectUnderlineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextSelectUnderlineBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is created detached; it is added to viewGroup afterwards only when
        // attachToParent is true, which requires viewGroup to be non-null.
        View inflate =
                layoutInflater.inflate(R.layout.item_text_select_underline, viewGroup, false);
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

    private ItemTextSelectUnderlineBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.selectIv = imageView;
    }

    @NonNull
    public static ItemTextSelectUnderlineBinding bind(@NonNull View view) {
        // missingId follows the current lookup, so a missing content_tv is reported as content_tv,
        // and a missing select_iv, after content_tv was found, as select_iv.
        int missingId = R.id.content_tv;
        TextView textView2 = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView2 != null) {
            missingId = R.id.select_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.select_iv);
            if (imageView != null) {
                // The root view is cast to LinearLayout; a different top-level type in the layout
                // throws ClassCastException here.
                return new ItemTextSelectUnderlineBinding((LinearLayout) view, textView2, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
