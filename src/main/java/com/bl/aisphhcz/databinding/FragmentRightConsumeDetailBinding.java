/*
 * Binds the consume detail layout: inflate builds the tree, and bind looks up the empty-state
 * text, the RecyclerView and the SmartRefreshLayout by ID, in that order, before calling the
 * private constructor. getRoot returns the RelativeLayout root. The first lookup to return null
 * stops bind and throws a NullPointerException with that view's resource name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentRightConsumeDetailBinding implements ViewBinding {
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public static FragmentRightConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRightConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps bind working on the layout root. addView runs only when
        // attachToParent is true, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_right_consume_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentRightConsumeDetailBinding(@NonNull RelativeLayout rootView2, @NonNull TextView emptyTv2, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = rootView2;
        this.emptyTv = emptyTv2;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static FragmentRightConsumeDetailBinding bind(@NonNull View rootView2) {
        // Each step sets i before its lookup, so if recycler_view is missing the message names
        // recycler_view even though empty_tv was found.
        int i = R.id.empty_tv;
        TextView emptyTv2 = ViewBindings.findChildViewById(rootView2, R.id.empty_tv);
        if (emptyTv2 != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView2, R.id.recycler_view);
            if (recyclerView2 != null) {
                i = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout2 = ViewBindings.findChildViewById(rootView2, R.id.smartRefreshLayout);
                if (smartRefreshLayout2 != null) {
                    // Reached only when all three children exist; the root must be a
                    // RelativeLayout for the cast to succeed.
                    return new FragmentRightConsumeDetailBinding((RelativeLayout) rootView2, emptyTv2, recyclerView2, smartRefreshLayout2);
                }
            }
        }
        String str = "Missing required view with ID: ";
        // The message is built from the ID left in i.
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
