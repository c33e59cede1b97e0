/*
 * Binds the item_ai_comic_style layout: a FrameLayout root with a cover image, a name text view
 * and a selection view. An instance comes from inflate, which inflates without attaching, adds to
 * the parent on request and then calls bind, or from bind on an existing root. bind resolves the
 * three children by id in order and throws a NullPointerException naming the first one missing.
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

public final class ItemAiComicStyleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as plain View, so the lookup accepts any view class with the view_selection id.
     */
    @NonNull
    public final View viewSelection;

    /**
     * Reached only through bind after all three lookups succeed.
     */
    private ItemAiComicStyleBinding(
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
    public static ItemAiComicStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout_ attributes stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, keeping root as the item's own root for bind.
        View root = inflater.inflate(R.layout.item_ai_comic_style, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicStyleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The labeled block is exited by break on the first null lookup, so the constructor runs
        // only when all views are present.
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

            return new ItemAiComicStyleBinding((FrameLayout) rootView, ivCover, tvName, viewSelection);
        }
        // If iv_cover is found but tv_name is not, id is tv_name and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
