/*
 * Inflates or binds the fragment_sort layout and holds its FrameLayout root, a LinearLayout and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each view by id and builds the
 * holder only if every view was found. If any is missing, it throws a NullPointerException and no
 * partial binding is returned.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentSortBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyLl;

    @NonNull
    public final RecyclerView rvCreateSort;

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it.
        // Attaching is done by hand below, so bind always gets the inflated root itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentSortBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLl,
                                @NonNull RecyclerView rvCreateSort) {
        this.rootView = rootView;
        this.emptyLl = emptyLl;
        this.rvCreateSort = rvCreateSort;
    }

    @NonNull
    public static FragmentSortBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block past the return, so the code after it runs only
        // for a missing view. Lookups run in alphabetical order of id name, empty_ll then
        // rv_create_sort.
        missingId:
        {
            id = R.id.empty_ll;
            LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
            if (emptyLl == null) {
                break missingId;
            }

            id = R.id.rv_create_sort;
            RecyclerView rvCreateSort = ViewBindings.findChildViewById(rootView, id);
            if (rvCreateSort == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. Any other root type throws
            // ClassCastException here.
            return new FragmentSortBinding((FrameLayout) rootView, emptyLl, rvCreateSort);
        }
        // id still holds the id whose lookup failed. If empty_ll is found but rv_create_sort is
        // not, the message names rv_create_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
