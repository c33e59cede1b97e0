/*
 * Gives typed access to the item_work_image layout: two image views and three text views under a
 * LinearLayout root. inflate builds the view tree and bind resolves each child by id, stopping at
 * the first one absent. The finished holder keeps fixed references that remain valid for as long
 * as the inflated tree is in use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemWorkImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTag;

    /**
     * The parameter order follows the lookup order in bind, with the images before the name,
     * status and tag text.
     */
    private ItemWorkImageBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.ivImage = imageView;
        this.ivMore = imageView2;
        this.tvName = textView;
        this.tvStatus = textView2;
        this.tvTag = textView3;
    }

    @NonNull
    public static ItemWorkImageBinding bind(@NonNull View view) {
        // i is reassigned before every lookup; if iv_image and iv_more resolve but tv_name does
        // not, the exception reports R.id.tv_name.
        int i = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            i = R.id.iv_more;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_more);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView != null) {
                    i = R.id.tv_status;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_status);
                    if (textView2 != null) {
                        i = R.id.tv_tag;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_tag);
                        if (textView3 != null) {
                            // The root is not one of the looked-up children; it becomes rootView
                            // through this LinearLayout cast.
                            return new ItemWorkImageBinding((LinearLayout) view, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Thrown only on the first null lookup; later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemWorkImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no container-specific layout params and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWorkImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only; attaching is left to the explicit step below.
        View inflate = layoutInflater.inflate(R.layout.item_work_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received.
        return this.rootView;
    }
}
