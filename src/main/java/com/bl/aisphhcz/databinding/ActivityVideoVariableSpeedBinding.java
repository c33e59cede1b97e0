/*
 * Binds the views of the activity_video_variable_speed layout to typed final fields, so callers
 * reach them without repeated lookups. Each inflate overload creates the view tree and hands it to
 * bind. bind looks up each required child by id, wraps the included title in its own
 * CommonTitle4Binding, and only then calls the private constructor. A missing child stops
 * construction with a NullPointerException that names that id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoVariableSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given root to RelativeLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Holds a nested binding for the included title rather than a raw view, so the title's children
   * are reached through this object.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityVideoVariableSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv, @NonNull CommonTitle4Binding includeTitle,
      @NonNull FrameLayout playerContainer, @NonNull SeekBar sbSpeed, @NonNull TextView switchTv,
      @NonNull TextView tvSpeed, @NonNull SampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.playerContainer = playerContainer;
    this.sbSpeed = sbSpeed;
    this.switchTv = switchTv;
    this.tvSpeed = tvSpeed;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVariableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a parent during inflation, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its LayoutParams are generated for root, but always with attach set to
    // false. That way inflate returns the layout's own root for bind instead of the parent. A true
    // attachToParent is handled by addView below, which needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_variable_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVariableSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so the value seen after a break is the one that
      // failed.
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
      // Runs only after include_title was found; the nested bind builds the title binding from
      // that subtree.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      // Reached only when all eight lookups succeeded.
      return new ActivityVideoVariableSpeedBinding((RelativeLayout) rootView, bgIv,
          binding_includeTitle, playerContainer, sbSpeed, switchTv, tvSpeed, videoPlayer,
          videoTv);
    }
    // getResourceName turns the int id into its full resource name. For example, if bg_iv and
    // include_title are found but player_container is not, id still holds R.id.player_container
    // and the message ends in <package>:id/player_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
