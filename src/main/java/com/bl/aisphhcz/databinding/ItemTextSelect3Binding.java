/*
 * Inflates the item_text_select3 layout and binds its LinearLayout root along with a
 * ConstraintLayout cl, a content_tv TextView and an iv ImageView. bind looks these up in a fixed
 * order and stops at the first one missing, so every instance field is non-null once construction
 * succeeds.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemTextSelect3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextSelect3Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attach; attaching happens in the next step and only
        // when attachToParent is true, so viewGroup must be non-null then.
        View inflate =
                layoutInflater.inflate(R.layout.item_text_select3, viewGroup, false);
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

    private ItemTextSelect3Binding(@NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
            @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.cl = constraintLayout;
        this.contentTv = textView;
        this.iv = imageView;
    }

    @NonNull
    public static ItemTextSelect3Binding bind(@NonNull View view) {
        // missingId is reassigned just before each lookup, so it names the first view not found;
        // for example, with cl and content_tv present but iv absent, the exception names iv.
        int missingId = R.id.cl;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view,
                R.id.cl);
        if (constraintLayout != null) {
            missingId = R.id.content_tv;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.content_tv);
            if (textView2 != null) {
                missingId = R.id.iv;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
                if (imageView != null) {
                    // The root is cast to LinearLayout, so the layout's top-level element must be
                    // one.
                    return new ItemTextSelect3Binding((LinearLayout) view, constraintLayout, textView2, imageView);
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
