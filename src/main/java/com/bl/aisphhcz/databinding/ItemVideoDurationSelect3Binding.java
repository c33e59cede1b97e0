/*
 * Binds the item_video_duration_select3 layout to a LinearLayout root and one TextView contentTv.
 * It follows the same steps as the select2 binding but inflates a different layout. inflate hands
 * the new root to bind, which finds content_tv and returns the binding, or throws an exception
 * naming content_tv.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

/**
 * Built only by bind via the private constructor, so both fields are set once and non-null.
 */
public final class ItemVideoDurationSelect3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public static ItemVideoDurationSelect3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoDurationSelect3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind requires. addView
        // attaches it afterwards, so viewGroup must not be null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_video_duration_select3, viewGroup, false);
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

    private ItemVideoDurationSelect3Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
    }

    @NonNull
    public static ItemVideoDurationSelect3Binding bind(@NonNull View view) {
        // Only one child is required, so the lookup and the error message both use content_tv
        // directly.
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            // The cast accepts only a LinearLayout, so bind must receive this layout's root and no
            // other view.
            return new ItemVideoDurationSelect3Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_tv)));
    }
}
