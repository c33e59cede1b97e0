/*
 * Builds a typed holder for the activity_luxury_car_dub layout, with one public field per view id
 * that the layout must contain. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a view tree they already have. The bind method looks
 * up each of the eighteen ids in a fixed order and fails on the first one that is absent. Every
 * field is set once in the private constructor, and the root is only reachable through getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.CircleProgressView;
import com.fenvero.common.widget.GradientView;

public final class ActivityLuxuryCarDubBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives; getRoot is
   * the only way out, so callers get the same object they inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientView dubBtn;

  @NonNull
  public final ImageView luxuryCarDubPreview;

  @NonNull
  public final ImageView luxuryCarDubRestart;

  @NonNull
  public final ImageView luxuryCarDubTry;

  @NonNull
  public final ConstraintLayout luxuryCarRecordingLayout;

  @NonNull
  public final ConstraintLayout luxuryCarRecordingResultLayout;

  @NonNull
  public final ConstraintLayout luxuryCarTips;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final AppCompatSeekBar mixingRatioSeekBar;

  @NonNull
  public final TextView mixingRatioTitle;

  @NonNull
  public final TextView mixingValue;

  @NonNull
  public final ImageView recordingBtn;

  @NonNull
  public final CircleProgressView recordingProgress;

  @NonNull
  public final TextView recordingTitle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Private, so bind is the only caller, which means every argument has already been checked
   * non-null by the time it gets here.
   */
  private ActivityLuxuryCarDubBinding(@NonNull ConstraintLayout rootView, @NonNull GradientView dubBtn,
      @NonNull ImageView luxuryCarDubPreview, @NonNull ImageView luxuryCarDubRestart,
      @NonNull ImageView luxuryCarDubTry, @NonNull ConstraintLayout luxuryCarRecordingLayout,
      @NonNull ConstraintLayout luxuryCarRecordingResultLayout,
      @NonNull ConstraintLayout luxuryCarTips, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv,
      @NonNull AppCompatSeekBar mixingRatioSeekBar, @NonNull TextView mixingRatioTitle,
      @NonNull TextView mixingValue, @NonNull ImageView recordingBtn,
      @NonNull CircleProgressView recordingProgress, @NonNull TextView recordingTitle,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.dubBtn = dubBtn;
    this.luxuryCarDubPreview = luxuryCarDubPreview;
    this.luxuryCarDubRestart = luxuryCarDubRestart;
    this.luxuryCarDubTry = luxuryCarDubTry;
    this.luxuryCarRecordingLayout = luxuryCarRecordingLayout;
    this.luxuryCarRecordingResultLayout = luxuryCarRecordingResultLayout;
    this.luxuryCarTips = luxuryCarTips;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
    this.mixingRatioSeekBar = mixingRatioSeekBar;
    this.mixingRatioTitle = mixingRatioTitle;
    this.mixingValue = mixingValue;
    this.recordingBtn = recordingBtn;
    this.recordingProgress = recordingProgress;
    this.recordingTitle = recordingTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuxuryCarDubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the layout params from the XML root are not resolved
    // against a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuxuryCarDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs; the parent, if given, is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_luxury_car_dub, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure is thrown with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLuxuryCarDubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The block is left only through a break; when every lookup succeeds, the return inside it
    // ends the method, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.dub_btn;
      GradientView dubBtn = ViewBindings.findChildViewById(rootView, id);
      if (dubBtn == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the first absent id in this
      // order; for example, if dub_btn is found but luxury_car_dub_preview is not, the error names
      // luxury_car_dub_preview and the later ids are never looked up.
      id = R.id.luxury_car_dub_preview;
      ImageView luxuryCarDubPreview = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubPreview == null) {
        break missingId;
      }

      id = R.id.luxury_car_dub_restart;
      ImageView luxuryCarDubRestart = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubRestart == null) {
        break missingId;
      }

      id = R.id.luxury_car_dub_try;
      ImageView luxuryCarDubTry = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarDubTry == null) {
        break missingId;
      }

      id = R.id.luxury_car_recording_layout;
      ConstraintLayout luxuryCarRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarRecordingLayout == null) {
        break missingId;
      }

      id = R.id.luxury_car_recording_result_layout;
      ConstraintLayout luxuryCarRecordingResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarRecordingResultLayout == null) {
        break missingId;
      }

      id = R.id.luxury_car_tips;
      ConstraintLayout luxuryCarTips = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarTips == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mixing_ratio_seek_bar;
      AppCompatSeekBar mixingRatioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mixingRatioSeekBar == null) {
        break missingId;
      }

      id = R.id.mixing_ratio_title;
      TextView mixingRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (mixingRatioTitle == null) {
        break missingId;
      }

      id = R.id.mixing_value;
      TextView mixingValue = ViewBindings.findChildViewById(rootView, id);
      if (mixingValue == null) {
        break missingId;
      }

      id = R.id.recording_btn;
      ImageView recordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      CircleProgressView recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.recording_title;
      TextView recordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that holds every id but is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new ActivityLuxuryCarDubBinding((ConstraintLayout) rootView, dubBtn,
          luxuryCarDubPreview, luxuryCarDubRestart, luxuryCarDubTry, luxuryCarRecordingLayout,
          luxuryCarRecordingResultLayout, luxuryCarTips, mBackIv, mRootLl, mTitleTv,
          mixingRatioSeekBar, mixingRatioTitle, mixingValue, recordingBtn, recordingProgress,
          recordingTitle, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, and it throws Resources.NotFoundException if the id itself is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
