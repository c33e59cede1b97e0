/*
 * Binds the item_tools layout to typed fields. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds the text_tv and title_tv TextViews in that order and wraps
 * them with the root LinearLayout, or throws a NullPointerException naming the resource that was
 * absent.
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
 * Fields are final and set once by the private constructor, which is reached only through bind.
 */
public final class ItemToolsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemToolsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root; the addView
        // below does the attaching and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_tools, viewGroup, false);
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

    private ItemToolsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textTv = textView;
        this.titleTv = textView2;
    }

    @NonNull
    public static ItemToolsBinding bind(@NonNull View view) {
        // text_tv is checked before title_tv, so when both are missing the message names text_tv.
        int i = R.id.text_tv;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.title_tv;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // Only works when the given view is the root of item_tools, because the cast to
                // LinearLayout throws for any other type.
                return new ItemToolsBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
