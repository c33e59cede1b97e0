/*
 * Holds the item_make_money_strategy layout: a ConstraintLayout root, five TextViews and one
 * RoundImageView. Callers get an instance either from an inflate overload, which creates the tree
 * and delegates to bind, or by calling bind on a view already inflated from this layout. bind
 * resolves six ids in a fixed order and stops at the first absent one, throwing instead of
 * returning a partly filled holder.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemMakeMoneyStrategyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errTv;

    @NonNull
    public final TextView goMakeMoneyTv;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public static ItemMakeMoneyStrategyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMakeMoneyStrategyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false lets a non-null parent provide layout params without attaching. When
        // attachToParent is true, parent must be non-null for the addView below.
        final View root = inflater.inflate(R.layout.item_make_money_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so bind is the only path to an instance and every field is
     * non-null once an object exists.
     */
    private ItemMakeMoneyStrategyBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView errTv,
            @NonNull final TextView goMakeMoneyTv, @NonNull final RoundImageView iv,
            @NonNull final TextView tvDesc, @NonNull final TextView tvName,
            @NonNull final TextView tvStatus) {
        this.rootView = rootView;
        this.errTv = errTv;
        this.goMakeMoneyTv = goMakeMoneyTv;
        this.iv = iv;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemMakeMoneyStrategyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run err_tv, go_make_money_tv, iv, tv_desc, tv_name, tv_status, and id is updated
        // before each one. If tv_desc is absent, the first three pass, id is left at R.id.tv_desc,
        // and the message after this block names that resource.
        missingId: {
            id = R.id.err_tv;
            TextView errTv = ViewBindings.findChildViewById(rootView, id);
            if (errTv != null) {
                id = R.id.go_make_money_tv;
                TextView goMakeMoneyTv = ViewBindings.findChildViewById(rootView, id);
                if (goMakeMoneyTv != null) {
                    id = R.id.iv;
                    // findChildViewById is generic, so the result is cast to RoundImageView on
                    // assignment. A view with this id of another type raises ClassCastException
                    // here.
                    RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
                    if (iv != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                        if (tvDesc != null) {
                            id = R.id.tv_name;
                            TextView tvName = ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tv_status;
                                TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                if (tvStatus != null) {
                                    return new ItemMakeMoneyStrategyBinding((ConstraintLayout) rootView, errTv,
                                      goMakeMoneyTv, iv, tvDesc, tvName, tvStatus);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the error text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
