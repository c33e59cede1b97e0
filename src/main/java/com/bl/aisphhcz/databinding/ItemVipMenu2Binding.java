/*
 * Gives typed access to the item_vip_menu2 layout: two image views and three text views under a
 * ConstraintLayout root. inflate builds the tree and bind resolves the five children by id, in a
 * fixed order. A child that is not found ends binding with a NullPointerException that names its
 * id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemVipMenu2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final TextView contentTv;

    /**
     * iv and bgIv have the same type and are told apart only by the id bind uses for each.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTip;

    private ItemVipMenu2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.contentTv = textView;
        this.iv = imageView2;
        this.tv = textView2;
        this.tvTip = textView3;
    }

    @NonNull
    public static ItemVipMenu2Binding bind(@NonNull View view) {
        // Lookups run bg_iv, content_tv, iv, tv, tv_tip; i is updated before each so that a miss
        // at, for example, the third step reports R.id.iv.
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.bg_iv);
        if (imageView != null) {
            i = R.id.content_tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
            if (textView != null) {
                i = R.id.iv;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv);
                if (imageView2 != null) {
                    i = R.id.tv;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv);
                    if (textView2 != null) {
                        i = R.id.tv_tip;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_tip);
                        if (textView3 != null) {
                            // The root view itself is not searched by the lookups; it becomes
                            // rootView through this cast.
                            return new ItemVipMenu2Binding((ConstraintLayout) view, imageView, textView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; the resource name comes from the id captured in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemVipMenu2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipMenu2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; any attaching is done by the addView below.
        View inflate = layoutInflater.inflate(R.layout.item_vip_menu2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout cast in bind.
        return this.rootView;
    }
}
