/*
 * Gives typed access to the item_ai_draw_example layout: a LinearLayout root and the TextView
 * content_tv inside it. inflate builds the views from the resource and hands the root to bind.
 * When content_tv is absent, bind fails fast with a NullPointerException naming it instead of
 * returning a partial binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiDrawExampleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public static ItemAiDrawExampleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached, with no
        // parent to resolve its layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiDrawExampleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_ai_draw_example, viewGroup, false);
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

    private ItemAiDrawExampleBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
    }

    @NonNull
    public static ItemAiDrawExampleBinding bind(@NonNull View view) {
        // findChildViewById returns null rather than throwing when the ID is absent, which is why
        // the result is checked before construction.
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            return new ItemAiDrawExampleBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_tv)));
    }
}
