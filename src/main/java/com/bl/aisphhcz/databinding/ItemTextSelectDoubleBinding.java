/*
 * Inflates the item_text_select_double layout and binds its LinearLayout root to two TextViews,
 * two ImageViews and two nested LinearLayouts, ll and ll2, which are separate from the root. bind
 * looks up the six children in a fixed order, content_tv, content_tv2, iv, iv2, ll, ll2, and
 * creates the binding only when all six are found. Callers reach bind through either inflate
 * overload or by passing an already inflated view.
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

public final class ItemTextSelectDoubleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView contentTv2;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv2;

    /**
     * ll and ll2 are children found by ID, not the root; the root is exposed only through getRoot.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public static ItemTextSelectDoubleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextSelectDoubleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself; attachToParent true adds it below and then
        // needs a non-null viewGroup.
        View inflate =
                layoutInflater.inflate(R.layout.item_text_select_double, viewGroup, false);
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

    private ItemTextSelectDoubleBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.contentTv = textView;
        this.contentTv2 = textView2;
        this.iv = imageView;
        this.iv2 = imageView2;
        this.ll = linearLayout2;
        this.ll2 = linearLayout3;
    }

    @NonNull
    public static ItemTextSelectDoubleBinding bind(@NonNull View view) {
        // Each nesting level first moves missingId to the ID it is about to look up, so the
        // exception names the earliest absent view: with the four text and image views found and
        // ll missing, missingId is R.id.ll and ll2 is never searched.
        int missingId = R.id.content_tv;
        TextView textView2 = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView2 != null) {
            missingId = R.id.content_tv2;
            TextView textView3 = ViewBindings.findChildViewById(view, R.id.content_tv2);
            if (textView3 != null) {
                missingId = R.id.iv;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
                if (imageView != null) {
                    missingId = R.id.iv2;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv2);
                    if (imageView2 != null) {
                        missingId = R.id.ll;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view,
                                R.id.ll);
                        if (linearLayout != null) {
                            missingId = R.id.ll2;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view,
                                    R.id.ll2);
                            if (linearLayout2 != null) {
                                // Argument order matches the constructor's field assignments, so
                                // the two TextViews, ImageViews and LinearLayouts must stay in
                                // this sequence; the root cast requires a LinearLayout.
                                return new ItemTextSelectDoubleBinding((LinearLayout) view, textView2, textView3, imageView, imageView2, linearLayout, linearLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
