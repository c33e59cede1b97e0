/*
 * Holds typed references to the seven views of one item_ai_comic_card entry: three images, a
 * ConstraintLayout cover container and three text views under a LinearLayout root. An instance
 * comes from inflate, which inflates, optionally attaches and then calls bind, or from bind
 * directly on an existing root. bind looks up each child by id in declaration order and stops at
 * the first absent one with a NullPointerException naming it. After construction the references
 * never change, so a holder can be kept with its view and read repeatedly, for example when the
 * entry is bound again with new data.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiComicCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivHot;

    /**
     * Kept as its own reference, so callers can act on the cover area as a whole apart from the
     * images inside it.
     */
    @NonNull
    public final ConstraintLayout layoutCoverContainer;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives only references that bind has already found, so every field is non-null for the
     * life of the object.
     */
    private ItemAiComicCardBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivBadge,
        @NonNull ImageView ivCover,
        @NonNull ImageView ivHot,
        @NonNull ConstraintLayout layoutCoverContainer,
        @NonNull TextView tvHeat,
        @NonNull TextView tvTag,
        @NonNull TextView tvTitle ) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
        this.ivHot = ivHot;
        this.layoutCoverContainer = layoutCoverContainer;
        this.tvHeat = tvHeat;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the card's own root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.item_ai_comic_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because attachToParent true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed check breaks out of this labeled block. The method returns from inside it
        // only when all seven views were found.
        missingId: {
            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            // Found by id like the images. A view with this id but of another class than
            // ConstraintLayout would fail when assigned.
            id = R.id.layout_cover_container;
            ConstraintLayout layoutCoverContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoverContainer == null) {
                break missingId;
            }

            id = R.id.tv_heat;
            TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
            if (tvHeat == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the card layout's root is a LinearLayout.
            return new ItemAiComicCardBinding((LinearLayout) rootView, ivBadge, ivCover, ivHot,
                    layoutCoverContainer, tvHeat, tvTag, tvTitle);
        }
        // id holds the last id tried. If iv_badge and iv_cover exist but iv_hot does not, the
        // message names iv_hot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
