/*
 * Gives typed access to the views of the activity_video_tailor layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which resolves fifteen IDs in a
 * fixed order. bind returns a binding only if every ID resolves; otherwise it throws, naming the
 * first missing one. The view with ID include_title is wrapped in a CommonTitle4Binding, so the
 * title's own children are reached through that nested binding rather than through fields here.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.WaveCutView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoTailorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Nested binding for the included title, created in bind from the view with ID include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final FrameLayout localFrameLayout;

  @NonNull
  public final RecyclerView localRecyclerView;

  @NonNull
  public final WaveCutView2 localThumbView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView thumbSelTimeTv;

  /**
   * This field and the next three are ImageViews despite their Tv suffix, so only ImageView
   * methods apply to them.
   */
  @NonNull
  public final ImageView timeLeftEndTv;

  @NonNull
  public final ImageView timeLeftTv;

  @NonNull
  public final ImageView timeRightEndTv;

  @NonNull
  public final ImageView timeRightTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityVideoTailorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView endTimeTv, @NonNull CommonTitle4Binding includeTitle,
      @NonNull FrameLayout localFrameLayout, @NonNull RecyclerView localRecyclerView,
      @NonNull WaveCutView2 localThumbView, @NonNull FrameLayout playerContainer,
      @NonNull TextView startTimeTv, @NonNull TextView thumbSelTimeTv,
      @NonNull ImageView timeLeftEndTv, @NonNull ImageView timeLeftTv,
      @NonNull ImageView timeRightEndTv, @NonNull ImageView timeRightTv,
      @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.endTimeTv = endTimeTv;
    this.includeTitle = includeTitle;
    this.localFrameLayout = localFrameLayout;
    this.localRecyclerView = localRecyclerView;
    this.localThumbView = localThumbView;
    this.playerContainer = playerContainer;
    this.startTimeTv = startTimeTv;
    this.thumbSelTimeTv = thumbSelTimeTv;
    this.timeLeftEndTv = timeLeftEndTv;
    this.timeLeftTv = timeLeftTv;
    this.timeRightEndTv = timeRightEndTv;
    this.timeRightTv = timeRightTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout parameters but never lets the inflater attach. The root is
   * added by hand afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one once every lookup has succeeded.
   */
  @NonNull
  public static ActivityVideoTailorBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so the throw below can name it after a break.
    int id;
    // Each failed lookup breaks out of this labelled block. Example: if bg_iv through
    // time_right_tv are all found but video_player is not, id holds R.id.video_player when the
    // block is left, and the exception names that resource.
    missingId: {
      id = R.id.bg_iv;
      // findChildViewById searches the descendants of rootView, not the root itself.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View and null-checked before the nested bind, so a missing include is
      // reported under this ID.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even if a later ID turns out
      // to be missing.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.local_frame_layout;
      FrameLayout localFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (localFrameLayout == null) {
        break missingId;
      }

      id = R.id.local_recycler_view;
      RecyclerView localRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localRecyclerView == null) {
        break missingId;
      }

      id = R.id.local_thumb_view;
      WaveCutView2 localThumbView = ViewBindings.findChildViewById(rootView, id);
      if (localThumbView == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.thumb_sel_time_tv;
      TextView thumbSelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbSelTimeTv == null) {
        break missingId;
      }

      id = R.id.time_left_end_tv;
      ImageView timeLeftEndTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftEndTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      ImageView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.time_right_end_tv;
      ImageView timeRightEndTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRightEndTv == null) {
        break missingId;
      }

      id = R.id.time_right_tv;
      ImageView timeRightTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRightTv == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityVideoTailorBinding((RelativeLayout) rootView, bgIv, endTimeTv,
          binding_includeTitle, localFrameLayout, localRecyclerView, localThumbView, playerContainer,
          startTimeTv, thumbSelTimeTv, timeLeftEndTv, timeLeftTv, timeRightEndTv, timeRightTv,
          videoPlayer, videoTv);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding with a missing required view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
