/*
 * Connects the activity_video_audio_extration layout to typed fields so callers can reach its
 * views without looking them up by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up six required children by id, wraps the included title in a
 * CommonTitle4Binding, and passes everything to the private constructor. If any child is absent,
 * bind stops with a NullPointerException naming that id, so a returned binding always has every
 * field set. getRoot returns the top RelativeLayout.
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
import com.bl.aisphhcz.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoAudioExtrationBinding implements ViewBinding {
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
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final TextView videoTv;

    @NonNull
    public static ActivityVideoAudioExtrationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no container to build params from,
        // and the view stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAudioExtrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root's layout attributes become params suited to it,
        // but attachToRoot is always false. If it were true, inflate would return parent, and bind
        // would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_video_audio_extration, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityVideoAudioExtrationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
        @NonNull CommonTitle4Binding includeTitle, @NonNull FrameLayout playerContainer,
        @NonNull TextView switchTv, @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.includeTitle = includeTitle;
        this.playerContainer = playerContainer;
        this.switchTv = switchTv;
        this.videoPlayer = videoPlayer;
        this.videoTv = videoTv;
    }

    @NonNull
    public static ActivityVideoAudioExtrationBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched for, so after any break it names the first view
        // not found. Later lookups are skipped.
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
            // The included title is exposed as its own binding, built from the include's root
            // view, not as a plain View.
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
            SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missing_id;
            }

            id = R.id.video_tv;
            TextView videoTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTv == null) {
                break missing_id;
            }

            // The layout's root must be a RelativeLayout; any other root type makes this cast
            // throw ClassCastException.
            return new ActivityVideoAudioExtrationBinding((RelativeLayout) rootView, bgIv,
                binding_includeTitle, playerContainer, switchTv, videoPlayer, videoTv);
        }
        // Example: if bg_iv is found but include_title is not, id still equals R.id.include_title,
        // so the message carries that resource's full name, such as package:id/include_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
