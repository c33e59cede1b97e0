/*
 * Holds typed references to the views of the activity_video_work layout, whose root is a
 * ConstraintLayout. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * checks eight ids in a fixed order, turns the included title into a CommonTitle4Binding, and
 * calls the private constructor only when every lookup succeeded. The first absent view ends
 * binding with a NullPointerException that carries that view's resource name.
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
import com.bl.aisphhcz.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoWorkBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Wrapped binding of the included title layout, not the include view itself.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final TextView modifyVideoTv;

  @NonNull
  public final TextView tvAIText;

  @NonNull
  public final TextView tvSetFrame;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private ActivityVideoWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout bottomLl, @NonNull CommonTitle4Binding includeTitle,
      @NonNull TextView modifyVideoTv, @NonNull TextView tvAIText, @NonNull TextView tvSetFrame,
      @NonNull TextView tvVideo, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.includeTitle = includeTitle;
    this.modifyVideoTv = modifyVideoTv;
    this.tvAIText = tvAIText;
    this.tvSetFrame = tvSetFrame;
    this.tvVideo = tvVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned tree is not attached anywhere, and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root, which bind needs. A true
    // attachToParent is then honoured by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both bottom_ll and tv_video are absent, only bottom_ll is named.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as its view is found, before later ids are checked. If a later lookup fails,
      // this nested binding is discarded with the rest.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.modify_video_tv;
      TextView modifyVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyVideoTv == null) {
        break missingId;
      }

      id = R.id.tvAIText;
      TextView tvAIText = ViewBindings.findChildViewById(rootView, id);
      if (tvAIText == null) {
        break missingId;
      }

      id = R.id.tv_set_frame;
      TextView tvSetFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFrame == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was handed a root of another
      // type.
      return new ActivityVideoWorkBinding((ConstraintLayout) rootView, bgIv, bottomLl,
          binding_includeTitle, modifyVideoTv, tvAIText, tvSetFrame, tvVideo, videoPlayer);
    }
    // Reached only by a break, so id is the failing lookup's id. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
