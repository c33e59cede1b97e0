/*
 * Binds the item_right_consume layout, a LinearLayout root holding one image view and three text
 * views, to typed fields. Callers inflate through either inflate overload or wrap an existing view
 * with bind. Every route ends in the private constructor, which runs only after each child lookup
 * has returned a non-null view.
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

public final class ItemRightConsumeBinding implements ViewBinding {
    @NonNull
    public final TextView mContentTv;
    @NonNull
    public final ImageView mImgIv;
    @NonNull
    public final TextView mTimeTv;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemRightConsumeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attach, so the root's XML layout params
        // are not resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRightConsumeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_right_consume, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemRightConsumeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.mContentTv = textView;
        this.mImgIv = imageView;
        this.mTimeTv = textView2;
        this.mTitleTv = textView3;
    }

    @NonNull
    public static ItemRightConsumeBinding bind(@NonNull View view) {
        // Each lookup is nested inside the previous success, so on failure i still holds the id
        // that was not found. For example, a layout lacking m_time_tv fails with i equal to
        // R.id.m_time_tv, even if m_title_tv is also absent.
        int i = R.id.m_content_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.m_content_tv);
        if (textView != null) {
            i = R.id.m_img_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.m_img_iv);
            if (imageView != null) {
                i = R.id.m_time_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.m_time_tv);
                if (textView2 != null) {
                    i = R.id.m_title_tv;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.m_title_tv);
                    if (textView3 != null) {
                        // The first argument is the root itself, cast to LinearLayout; the
                        // children follow in lookup order.
                        return new ItemRightConsumeBinding((LinearLayout) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
