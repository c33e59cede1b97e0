/*
 * Gives typed access to the item_work_list layout: an error text, a RoundImageView, a more-icon
 * and three text views under a ConstraintLayout root. inflate builds the tree and bind resolves
 * the six children by id, in constructor order. Any missing child stops binding with a
 * NullPointerException that names its id.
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
import com.bl.baseutils.widget.RoundImageView;

public final class ItemWorkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errTv;

    /**
     * The field's declared type is RoundImageView, so the view with id iv in the layout has to be
     * of that class.
     */
    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemWorkListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.errTv = textView;
        this.iv = roundImageView;
        this.ivMore = imageView;
        this.tvDesc = textView2;
        this.tvName = textView3;
        this.tvStatus = textView4;
    }

    @NonNull
    public static ItemWorkListBinding bind(@NonNull View view) {
        // i follows the lookup in progress; if err_tv through tv_name resolve but tv_status does
        // not, all six lookups run and the message names tv_status.
        int i = R.id.err_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.err_tv);
        if (textView != null) {
            i = R.id.iv;
            // The generic lookup is cast to RoundImageView on assignment, so a view with this id
            // of another class throws ClassCastException here, not the missing-view exception.
            RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.iv);
            if (roundImageView != null) {
                i = R.id.iv_more;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_more);
                if (imageView != null) {
                    i = R.id.tv_desc;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (textView2 != null) {
                        i = R.id.tv_name;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (textView3 != null) {
                            i = R.id.tv_status;
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_status);
                            if (textView4 != null) {
                                // Built only after every child is non-null; the root is cast to
                                // ConstraintLayout at this point.
                                return new ItemWorkListBinding((ConstraintLayout) view, textView, roundImageView, imageView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reports only the earliest missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemWorkListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemWorkListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent shapes the root's layout params; attaching happens only if attachToParent is
        // set.
        View inflate = layoutInflater.inflate(R.layout.item_work_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout stored by the constructor.
        return this.rootView;
    }
}
