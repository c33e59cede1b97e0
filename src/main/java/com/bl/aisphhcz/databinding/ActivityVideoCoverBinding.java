/*
 * Connects the activity_video_cover layout to typed fields. One of these fields is a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate builds the tree, and bind
 * locates six required children by id and nests the included title as a CommonTitle4Binding. The
 * private constructor stores the results. bind returns only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first absent id. getRoot returns the
 * RelativeLayout root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoCoverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final CommonTitle4Binding includeTitle;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final TextView switchTv;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    @NonNull
    public final TextView videoTv;

    @NonNull
    public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and its layout attributes have no
        // container to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToRoot always false, the returned view is the layout's root. The parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_video_cover, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because this call needs it.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityVideoCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
        @NonNull CommonTitle4Binding includeTitle, @NonNull FrameLayout playerContainer,
        @NonNull TextView switchTv, @NonNull StandardGSYVideoPlayer videoPlayer,
        @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.includeTitle = includeTitle;
        this.playerContainer = playerContainer;
        this.switchTv = switchTv;
        this.videoPlayer = videoPlayer;
        this.videoTv = videoTv;
    }

    @NonNull
    public static ActivityVideoCoverBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the id searched for last, which the error path below uses to
        // name the missing view.
        missing_id:
        {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missing_id;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missing_id;
            }
            // The title include is exposed through its own binding, not as a raw View.
            CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missing_id;
            }

            id = R.id.switch_tv;
            TextView switchTv = ViewBindings.findChildViewById(rootView, id);
            if (switchTv == null) {
                break missing_id;
            }

            id = R.id.video_player;
            // The found view is cast to StandardGSYVideoPlayer by the generic lookup, so a
            // different view class at this id throws ClassCastException.
            StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missing_id;
            }

            id = R.id.video_tv;
            TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missing_id;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityVideoCoverBinding((RelativeLayout) rootView, bgIv, binding_includeTitle,
                playerContainer, switchTv, videoPlayer, videoTv);
        }
        // Example: if bg_iv is absent, the first lookup fails with id equal to R.id.bg_iv, and
        // nothing after it is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
