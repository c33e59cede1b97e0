/*
 * Binds the item_private_sort layout, a ConstraintLayout root with two image views and two text
 * views, to typed fields. inflate creates the tree without attaching it to the parent, adds it by
 * hand when asked, and passes it to bind. bind checks the four children in a fixed order (bg_iv,
 * head_iv, text_tv, title_tv) and stops at the first missing one, so only that id appears in the
 * error.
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

public final class ItemPrivateSortBinding implements ViewBinding {
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final ImageView headIv;
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textTv;
    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_private_sort, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Argument order matches bind's lookup order: the two image views come before the two text
     * views.
     */
    private ItemPrivateSortBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.headIv = imageView2;
        this.textTv = textView;
        this.titleTv = textView2;
    }

    @NonNull
    public static ItemPrivateSortBinding bind(@NonNull View view) {
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.bg_iv);
        if (imageView != null) {
            i = R.id.head_iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.head_iv);
            if (imageView2 != null) {
                i = R.id.text_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.text_tv);
                if (textView != null) {
                    i = R.id.title_tv;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.title_tv);
                    if (textView2 != null) {
                        return new ItemPrivateSortBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        // getResourceName returns the fully qualified name in package:type/entry form, such as
        // com.bl.aisphhcz:id/text_tv, so the message identifies the missing child.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
