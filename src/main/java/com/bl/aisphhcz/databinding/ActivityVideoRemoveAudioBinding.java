/*
 * Binds the activity_video_remove_audio layout to six typed views under a RelativeLayout root. The
 * inflate methods create the view tree and send its root to bind, which resolves each child in a
 * fixed order and returns a holder only when all are found. The title layout is wrapped in a
 * CommonTitle4Binding. The first child that cannot be found makes bind throw a
 * NullPointerException naming its id, and no holder is built.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;

public final class ActivityVideoRemoveAudioBinding implements ViewBinding {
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

  /**
   * Private, so a holder exists only once bind has found every view; each field is final.
   */
  private ActivityVideoRemoveAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv, @NonNull CommonTitle4Binding includeTitle,
      @NonNull FrameLayout playerContainer, @NonNull TextView switchTv,
      @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.playerContainer = playerContainer;
    this.switchTv = switchTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back; the parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_video_remove_audio, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any check below skips the return and reaches the throw with id holding the
    // missing view.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is passed to CommonTitle4Binding.bind, and that binding, not the view,
      // is what the field keeps.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // For example, if switch_tv is absent, id is R.id.switch_tv when the block ends, and the
      // message names that view.
      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Runs only after all six views are found; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityVideoRemoveAudioBinding((RelativeLayout) rootView, bgIv, binding_includeTitle,
          playerContainer, switchTv, videoPlayer, videoTv);
    }
    // Converts the failed id to its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
