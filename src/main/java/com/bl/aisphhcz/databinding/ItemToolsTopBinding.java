/*
 * Binds the item_tools_top layout: a ConstraintLayout root with two ImageViews, hotIv and rightIv,
 * a LinearLayout itemLl and a TextView titleTv. inflate builds the tree and passes the root to
 * bind. bind checks the four children one after another and throws as soon as one is missing,
 * naming it. Otherwise it builds the binding through the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

/**
 * Instances exist only through bind, so every public view field is non-null.
 */
public final class ItemToolsTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hotIv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemToolsTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolsTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind; attaching happens through
        // addView, which needs viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_tools_top, viewGroup, false);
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

    /**
     * hotIv and rightIv share the ImageView type, so swapping these two arguments would still
     * compile but would bind the wrong views; order must match the call in bind.
     */
    private ItemToolsTopBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.hotIv = imageView;
        this.itemLl = linearLayout;
        this.rightIv = imageView2;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemToolsTopBinding bind(@NonNull View view) {
        // Lookups go hot_iv, item_ll, right_iv, title_tv. i is reassigned before each one so a
        // failure reports exactly the ID that was not found.
        int i = R.id.hot_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.item_ll;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.right_iv;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.title_tv;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // imageView is hot_iv and imageView2 is right_iv, matching the
                        // constructor's parameter order. The cast requires the bound view to be
                        // the ConstraintLayout root.
                        return new ItemToolsTopBinding((ConstraintLayout) view, imageView, linearLayout, imageView2, textView);
                    }
                }
            }
        }
        // If the first three children resolve but title_tv does not, i holds title_tv's ID and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
