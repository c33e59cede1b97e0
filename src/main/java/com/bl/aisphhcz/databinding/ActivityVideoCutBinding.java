/*
 * Connects the activity_video_cut layout to typed fields. Unlike the other video layouts, its
 * player container is a ConstraintLayout. inflate creates the tree, and bind resolves eight
 * required children by id in field order, wrapping the included title in a CommonTitle4Binding.
 * The private constructor stores the results. A binding is returned only when all eight are
 * present; otherwise bind throws a NullPointerException naming the first missing id. getRoot
 * returns the RelativeLayout root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.CutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoCutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final CutView cutView;

    @NonNull
    public final CommonTitle4Binding includeTitle;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView switchTv;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final TextView videoTv;

    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root for bind to
        // search. A given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
        if (attachToParent) {
            // Attachment happens after inflation and requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has checked each argument for null.
     */
    private ActivityVideoCutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
        @NonNull CutView cutView, @NonNull CommonTitle4Binding includeTitle,
        @NonNull ConstraintLayout playerContainer, @NonNull RecyclerView recyclerView,
        @NonNull TextView switchTv, @NonNull SampleCoverVideo videoPlayer,
        @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.cutView = cutView;
        this.includeTitle = includeTitle;
        this.playerContainer = playerContainer;
        this.recyclerView = recyclerView;
        this.switchTv = switchTv;
        this.videoPlayer = videoPlayer;
        this.videoTv = videoTv;
    }

    @NonNull
    public static ActivityVideoCutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so leaving the block by break keeps the id of the view
        // that was not found.
        missing_id:
        {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missing_id;
            }

            id = R.id.cut_view;
            CutView cutView = ViewBindings.findChildViewById(rootView, id);
            if (cutView == null) {
                break missing_id;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missing_id;
            }
            // The include root is bound by its own binding class, so its inner views are reached
            // through includeTitle.
            CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

            id = R.id.player_container;
            // player_container must be a ConstraintLayout in this layout; the generic lookup's
            // cast throws ClassCastException on any other class.
            ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missing_id;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = R.id.switch_tv;
            TextView switchTv = ViewBindings.findChildViewById(rootView, id);
            if (switchTv == null) {
                break missing_id;
            }

            id = R.id.video_player;
            SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missing_id;
            }

            id = R.id.video_tv;
            TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missing_id;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityVideoCutBinding((RelativeLayout) rootView, bgIv, cutView, binding_includeTitle,
                playerContainer, recyclerView, switchTv, videoPlayer, videoTv);
        }
        // Example: if every view up to recycler_view is found but switch_tv is not, id is
        // R.id.switch_tv, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
