/*
 * Wraps one inflated item_tool_sub_tweet layout so callers get typed references to its root
 * LinearLayout, the RoundImageView riv and the TextView tvApply. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up each required child by ID and builds the binding
 * through the private constructor, or throws an exception naming the first child it could not
 * find.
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
import com.bl.baseutils.widget.RoundImageView;

/**
 * The constructor is private and only bind calls it, so every instance holds three non-null views
 * that belong to one layout root.
 */
public final class ItemToolSubTweetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView riv;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public static ItemToolSubTweetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolSubTweetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. attachToRoot stays
        // false so inflate returns the layout's own root, not the parent, because bind needs that
        // root.
        View inflate = layoutInflater.inflate(R.layout.item_tool_sub_tweet, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView fails.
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

    private ItemToolSubTweetBinding(@NonNull LinearLayout linearLayout, @NonNull RoundImageView roundImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.riv = roundImageView;
        this.tvApply = textView;
    }

    @NonNull
    public static ItemToolSubTweetBinding bind(@NonNull View view) {
        // The ID variable is updated before each lookup so that, on failure, it names the child
        // that was missing.
        int i = R.id.riv;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.tv_apply;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast requires the given view to be this layout's root LinearLayout; any
                // other view type throws ClassCastException.
                return new ItemToolSubTweetBinding((LinearLayout) view, roundImageView, textView);
            }
        }
        // For example, if riv is found but tv_apply is not, i already holds tv_apply's ID and the
        // message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
