/*
 * Binds the activity_video_remove_subtitles layout: a background image, a title include wrapped in
 * its own binding, three text views and two MultiSampleVideo players. inflate builds the view tree
 * and delegates to bind. bind resolves the seven children by id in a fixed order and returns a
 * binding only when all of them are found; otherwise it throws with the first missing id. Every
 * field is final and set once by the private constructor, so the references stay tied to one
 * inflated tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.MultiSampleVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoRemoveSubtitlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CommonTitle7Binding includeTitle;

  @NonNull
  public final TextView myWorkTv;

  @NonNull
  public final TextView playVideoDialog;

  @NonNull
  public final TextView uploadVideoTv;

  @NonNull
  public final MultiSampleVideo videoPlayer;

  @NonNull
  public final MultiSampleVideo videoPlayer2;

  private ActivityVideoRemoveSubtitlesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv, @NonNull CommonTitle7Binding includeTitle,
      @NonNull TextView myWorkTv, @NonNull TextView playVideoDialog,
      @NonNull TextView uploadVideoTv, @NonNull MultiSampleVideo videoPlayer,
      @NonNull MultiSampleVideo videoPlayer2) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.myWorkTv = myWorkTv;
    this.playVideoDialog = playVideoDialog;
    this.uploadVideoTv = uploadVideoTv;
    this.videoPlayer = videoPlayer;
    this.videoPlayer2 = videoPlayer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; addView below does that, so attachToParent true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_remove_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's id lands on the included root view, so it is looked up as a plain View and
      // then wrapped by CommonTitle7Binding.bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle7Binding binding_includeTitle = CommonTitle7Binding.bind(includeTitle);

      id = R.id.my_work_tv;
      TextView myWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (myWorkTv == null) {
        break missingId;
      }

      id = R.id.playVideoDialog;
      TextView playVideoDialog = ViewBindings.findChildViewById(rootView, id);
      if (playVideoDialog == null) {
        break missingId;
      }

      id = R.id.upload_video_tv;
      TextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      MultiSampleVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player2;
      MultiSampleVideo videoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      return new ActivityVideoRemoveSubtitlesBinding((RelativeLayout) rootView, bgIv,
          binding_includeTitle, myWorkTv, playVideoDialog, uploadVideoTv, videoPlayer,
          videoPlayer2);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so a missing second
    // player is reported by its video_player2 entry name inside the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
