/*
 * Connects the activity_video_backdrop_setting layout to typed fields. inflate creates the tree
 * and passes its root to bind. bind finds six required children by id, in field order, and turns
 * the included title into a CommonTitleBinding. A binding exists only if every lookup succeeds;
 * the first miss ends bind with a NullPointerException naming that id. getRoot returns the
 * ConstraintLayout passed to bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityVideoBackdropSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyTv;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final CutView cutView;

    @NonNull
    public final CommonTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public static ActivityVideoBackdropSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params; the caller attaches getRoot()
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBackdropSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root rather than parent.
        // That keeps bind searching the right tree, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_video_backdrop_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityVideoBackdropSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTv,
        @NonNull ImageView bgIv, @NonNull CutView cutView, @NonNull CommonTitleBinding includeTitle,
        @NonNull RecyclerView recyclerView, @NonNull SampleCoverVideo videoPlayer) {
        this.rootView = rootView;
        this.applyTv = applyTv;
        this.bgIv = bgIv;
        this.cutView = cutView;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityVideoBackdropSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the view that was
        // not found.
        missing_id:
        {
            id = R.id.apply_tv;
            TextView applyTv = ViewBindings.findChildViewById(rootView, id);
            if (applyTv == null) {
                break missing_id;
            }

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
            // The title include gets its own binding from the include root's view.
            CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = R.id.video_player;
            SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missing_id;
            }

            // A root of a type other than ConstraintLayout throws ClassCastException here, even
            // when all six views were found.
            return new ActivityVideoBackdropSettingBinding((ConstraintLayout) rootView, applyTv, bgIv,
                cutView, binding_includeTitle, recyclerView, videoPlayer);
        }
        // Example: if only video_player is absent, the five earlier lookups succeed, id is
        // R.id.video_player, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
