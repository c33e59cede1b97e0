/*
 * Binds the item_tools_search layout. It checks the same two child IDs as ItemToolsBinding,
 * text_tv and title_tv, but inflates a different layout. Inflating and binding run in sequence:
 * inflate produces the root LinearLayout, and bind fetches both TextViews or throws an exception
 * naming the missing one.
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
 * The private constructor runs only from bind, so textTv and titleTv are always non-null.
 */
public final class ItemToolsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemToolsSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolsSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind needs. Attaching is
        // left to addView below, which requires viewGroup to be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_tools_search, viewGroup, false);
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

    private ItemToolsSearchBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textTv = textView;
        this.titleTv = textView2;
    }

    @NonNull
    public static ItemToolsSearchBinding bind(@NonNull View view) {
        // i tracks the ID being looked up; after text_tv succeeds it is switched to title_tv
        // before the second lookup.
        int i = R.id.text_tv;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.title_tv;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root cast to LinearLayout means bind accepts only this layout's own root
                // view.
                return new ItemToolsSearchBinding((LinearLayout) view, textView, textView2);
            }
        }
        // With text_tv present and title_tv absent, i is title_tv's ID and its resource name ends
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
