/*
 * Wraps layout_vip_center_indicator, a LinearLayout with a checked-state text, a FrameLayout and
 * an unchecked-state text as children. Both inflate overloads pass the inflated root to bind. bind
 * resolves check_tv, indicator_fl and uncheck_tv in that order. It throws a NullPointerException
 * naming the first one missing, or returns a binding holding all three.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class LayoutVipCenterIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final FrameLayout indicatorFl;

    @NonNull
    public final TextView uncheckTv;

    private LayoutVipCenterIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
            @NonNull FrameLayout indicatorFl, @NonNull TextView uncheckTv) {
        this.rootView = rootView;
        this.checkTv = checkTv;
        this.indicatorFl = indicatorFl;
        this.uncheckTv = uncheckTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipCenterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root keeps the layout params it got without a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVipCenterIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        // Otherwise the parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_vip_center_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVipCenterIndicatorBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // If both text views are absent, check_tv is the one reported because it is searched
            // first.
            id = R.id.check_tv;
            TextView checkTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.indicator_fl;
            // A view under indicator_fl that is not a FrameLayout throws ClassCastException at
            // this assignment.
            FrameLayout indicatorFl = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFl == null) {
                break missingId;
            }

            id = R.id.uncheck_tv;
            TextView uncheckTv = ViewBindings.findChildViewById(rootView, id);
            if (uncheckTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException
            // here.
            return new LayoutVipCenterIndicatorBinding((LinearLayout) rootView, checkTv, indicatorFl, uncheckTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
