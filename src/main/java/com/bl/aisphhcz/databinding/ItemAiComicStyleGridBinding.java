/*
 * Holds the same three child references as the style item binding, a cover image, a name text view
 * and a selection view under a FrameLayout root, but inflates item_ai_comic_style_grid. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind resolves each child by id and reports the first one missing by name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiComicStyleGridBinding implements ViewBinding {
    /**
     * Root returned by getRoot. A root that is not a FrameLayout fails the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    /**
     * Plain View type, so any view class carrying view_selection passes the lookup.
     */
    @NonNull
    public final View viewSelection;

    /**
     * Private; bind is the only caller, and it calls this with non-null views only.
     */
    private ItemAiComicStyleGridBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView ivCover,
        @NonNull TextView tvName,
        @NonNull View viewSelection ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.viewSelection = viewSelection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicStyleGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicStyleGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, which keeps root as the grid item's own root instead
        // of the parent.
        View root = inflater.inflate(R.layout.item_ai_comic_style_grid, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicStyleGridBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Every null lookup breaks out of this block to the exception below, while success returns
        // from within it.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_selection;
            View viewSelection = ViewBindings.findChildViewById(rootView, id);
            if (viewSelection == null) {
                break missingId;
            }

            // Assumes the grid layout's root is a FrameLayout, or a ClassCastException is thrown.
            return new ItemAiComicStyleGridBinding((FrameLayout) rootView, ivCover, tvName,
                    viewSelection);
        }
        // Uses the id of the lookup that failed. If only view_selection were absent, the message
        // would name view_selection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
