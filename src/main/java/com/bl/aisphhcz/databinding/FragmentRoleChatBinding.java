/*
 * Binds the role chat layout: inflate creates the tree, and bind looks up add_role_iv, content_ll,
 * right_rv and search_sort_rv by ID before building the instance. mRootLl is not looked up: it
 * receives the root LinearLayout itself, so it and getRoot return the same view. bind stops at the
 * first missing child with a NullPointerException naming it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentRoleChatBinding implements ViewBinding {
    @NonNull
    public final ImageView addRoleIv;
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final LinearLayout mRootLl;
    @NonNull
    public final RecyclerView rightRv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView searchSortRv;

    @NonNull
    public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind gets its root. Attaching is a separate addView
        // call that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_role_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentRoleChatBinding(@NonNull LinearLayout rootView2, @NonNull ImageView addRoleIv2, @NonNull LinearLayout contentLl2, @NonNull LinearLayout mRootLl2, @NonNull RecyclerView rightRv2, @NonNull RecyclerView searchSortRv2) {
        this.rootView = rootView2;
        this.addRoleIv = addRoleIv2;
        this.contentLl = contentLl2;
        this.mRootLl = mRootLl2;
        this.rightRv = rightRv2;
        this.searchSortRv = searchSortRv2;
    }

    @NonNull
    public static FragmentRoleChatBinding bind(@NonNull View rootView2) {
        // i is set before each lookup so the exception names the first view not found. If right_rv
        // is absent, i holds R.id.right_rv and search_sort_rv is never searched.
        int i = R.id.add_role_iv;
        ImageView addRoleIv2 = ViewBindings.findChildViewById(rootView2, R.id.add_role_iv);
        if (addRoleIv2 != null) {
            i = R.id.content_ll;
            LinearLayout contentLl2 = ViewBindings.findChildViewById(rootView2, R.id.content_ll);
            if (contentLl2 != null) {
                // The root is cast once and reused for both rootView and mRootLl. A root that is
                // not a LinearLayout throws ClassCastException here, after add_role_iv and
                // content_ll were found.
                LinearLayout linearLayout = (LinearLayout) rootView2;
                i = R.id.right_rv;
                RecyclerView rightRv2 = ViewBindings.findChildViewById(rootView2, R.id.right_rv);
                if (rightRv2 != null) {
                    i = R.id.search_sort_rv;
                    RecyclerView searchSortRv2 = ViewBindings.findChildViewById(rootView2, R.id.search_sort_rv);
                    if (searchSortRv2 != null) {
                        return new FragmentRoleChatBinding(linearLayout, addRoleIv2, contentLl2, linearLayout, rightRv2, searchSortRv2);
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
