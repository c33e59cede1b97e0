/*
 * Wraps layout_smart_refresh_rv, whose root is itself a SmartRefreshLayout holding a RecyclerView.
 * Both inflate overloads funnel into bind, which searches by id only for the RecyclerView. bind
 * takes the refresh layout straight from the root, so getRoot and drawListRefreshLayout return the
 * same object.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class LayoutSmartRefreshRvBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView aiDrawRv;

    @NonNull
    public final SmartRefreshLayout drawListRefreshLayout;

    private LayoutSmartRefreshRvBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView aiDrawRv,
            @NonNull SmartRefreshLayout drawListRefreshLayout) {
        this.rootView = rootView;
        this.aiDrawRv = aiDrawRv;
        this.drawListRefreshLayout = drawListRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartRefreshRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params even when not attached. attachToParent true with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.layout_smart_refresh_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartRefreshRvBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // This is the only child lookup, so a missing-view exception here always names
            // ai_draw_rv.
            id = R.id.ai_draw_rv;
            RecyclerView aiDrawRv = ViewBindings.findChildViewById(rootView, id);
            if (aiDrawRv == null) {
                break missingId;
            }

            // The root is reused instead of searched for, so this field and getRoot share one
            // object. A root of another type throws ClassCastException on this cast.
            SmartRefreshLayout drawListRefreshLayout = (SmartRefreshLayout) rootView;

            return new LayoutSmartRefreshRvBinding((SmartRefreshLayout) rootView, aiDrawRv, drawListRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
