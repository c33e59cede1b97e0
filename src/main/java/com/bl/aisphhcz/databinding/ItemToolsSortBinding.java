/*
 * Binds the item_tools_sort layout: a ConstraintLayout root with an ImageView hotIv, a
 * LinearLayout itemLl and a TextView titleTv. inflate creates the tree and calls bind. bind
 * resolves the three children in nested checks and stops at the first one that is absent, throwing
 * an exception that names it. Each resulting binding only holds views from one root.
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
 * Only bind, through the private constructor, creates instances, so all four views are present.
 */
public final class ItemToolsSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hotIv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemToolsSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolsSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent only for layout parameters, with attachToRoot false, makes inflate
        // return the layout root; addView then attaches it when asked, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_tools_sort, viewGroup, false);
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

    private ItemToolsSortBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.hotIv = imageView;
        this.itemLl = linearLayout;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemToolsSortBinding bind(@NonNull View view) {
        // Lookup order is hot_iv, item_ll, title_tv, and i is reassigned before each lookup so it
        // always holds the ID that was last sought.
        int i = R.id.hot_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.item_ll;
            // item_ll is fetched with a LinearLayout target type, so the view with that ID is
            // expected to be a LinearLayout.
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.title_tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The cast requires the bound view to be the layout's ConstraintLayout root.
                    return new ItemToolsSortBinding((ConstraintLayout) view, imageView, linearLayout, textView);
                }
            }
        }
        // For example, with hot_iv and item_ll found but title_tv missing, i was last set to
        // title_tv, so that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
