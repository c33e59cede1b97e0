/*
 * Binds the item_home_example_tab layout: a ConstraintLayout root with an apply_tv TextView, a
 * RecyclerView and a title_tv TextView. bind checks the three ids in that order. It returns a
 * holder only when all are found, and otherwise throws with the name of the first missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemHomeExampleTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextView applyTv;
    
    /**
     * Exposed as found; binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView titleTv;
    
    @NonNull
    public static ItemHomeExampleTabBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemHomeExampleTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false returns the inflated ConstraintLayout rather than viewGroup, which
        // bind then searches and casts.
        final View inflate = layoutInflater.inflate(R.layout.item_home_example_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    private ItemHomeExampleTabBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView applyTv, @NonNull final RecyclerView recyclerView, @NonNull final TextView titleTv) {
        this.rootView = rootView;
        this.applyTv = applyTv;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }
    
    @NonNull
    public static ItemHomeExampleTabBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.apply_tv;
        final TextView applyTv = ViewBindings.findChildViewById(rootView, id);
        if (applyTv != null) {
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // R.id.title_tv is the same id used in item_expend_records. Lookups are scoped to
                // rootView, so each layout's title_tv resolves within its own tree.
                id = R.id.title_tv;
                final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    return new ItemHomeExampleTabBinding((ConstraintLayout) rootView, applyTv, recyclerView, titleTv);
                }
            }
        }
        // id holds whichever of apply_tv, recycler_view or title_tv failed; e.g. recycler_view
        // when apply_tv was found but no RecyclerView was.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
