/*
 * Inflates the item_text_select layout and binds its LinearLayout root, the content_tv TextView
 * and the select_iv ImageView. The inflate overloads both delegate to bind, which checks
 * content_tv before select_iv and builds the binding only when both are present.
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

public final class ItemTextSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added to viewGroup only when attachToParent is true;
        // in that case viewGroup must not be null.
        View inflate =
                layoutInflater.inflate(R.layout.item_text_select, viewGroup, false);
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

    private ItemTextSelectBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.selectIv = imageView;
    }

    @NonNull
    public static ItemTextSelectBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress: if content_tv is found but select_iv is not, it
        // has already moved to select_iv, and the message names that view.
        int missingId = R.id.content_tv;
        TextView textView2 = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView2 != null) {
            missingId = R.id.select_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.select_iv);
            if (imageView != null) {
                // The cast assumes the layout's root is a LinearLayout and throws
                // ClassCastException otherwise.
                return new ItemTextSelectBinding((LinearLayout) view, textView2, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
