/*
 * Binds the item_ai_draw_list layout, a FrameLayout root with three TextViews and a
 * RoundImageView. Creation always passes through bind, which searches content_tv, iv, title_tv and
 * tv_draw_same in that order with one nested null check per child. It constructs the binding only
 * at the innermost level, where all four were found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiDrawListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvDrawSame;

    @NonNull
    public static ItemAiDrawListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiDrawListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because false is passed, LayoutInflater returns the inflated FrameLayout itself instead
        // of the parent, which is what bind expects. Attaching, if asked for, is done explicitly
        // and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_ai_draw_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemAiDrawListBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull RoundImageView roundImageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.contentTv = textView;
        this.iv = roundImageView;
        this.titleTv = textView2;
        this.tvDrawSame = textView3;
    }

    @NonNull
    public static ItemAiDrawListBinding bind(@NonNull View view) {
        // i carries the ID under search through the nested checks. With content_tv and iv present
        // but title_tv missing, the exception names title_tv and tv_draw_same is never searched.
        int i = R.id.content_tv;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.iv;
            RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
            if (roundImageView != null) {
                i = R.id.title_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_draw_same;
                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // Argument order follows the constructor: contentTv, iv, titleTv, then
                        // tvDrawSame. Swapping the TextViews would compile but bind the wrong
                        // views.
                        return new ItemAiDrawListBinding((FrameLayout) view, textView, roundImageView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
