/*
 * Wraps the view_time_line layout's tree in one object that holds typed references to its root
 * RelativeLayout and fifteen child views, among them a video view, a range seek bar, a timeline
 * view and a progress bar view. Both inflate overloads end in bind, which looks up each child by
 * id under the given root and passes the results to the private constructor, so a binding exists
 * only once every child was found. Callers reach the views through the public final fields and the
 * tree itself through getRoot. No state is kept beyond these references.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.videotrimmer.view.ProgressBarView;
import com.bl.aisphhcz.widget.videotrimmer.view.RangeSeekBarView;
import com.bl.aisphhcz.widget.videotrimmer.view.TimeLineView;

public final class ViewTimeLineBinding implements ViewBinding {
  /**
   * The view under which the children were looked up; getRoot returns it, and bind requires it to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final SeekBar handlerTop;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeSelection;

  @NonNull
  public final RangeSeekBarView timeLineBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final RelativeLayout timeText;

  @NonNull
  public final ProgressBarView timeVideoView;

  @NonNull
  public final VideoView videoLoader;

  /**
   * Private so that instances come only from bind, after all fifteen lookups succeeded; it stores
   * each reference as given.
   */
  private ViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSave,
      @NonNull SeekBar handlerTop, @NonNull ImageView iconVideoPlay,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull TextView lineTop, @NonNull RelativeLayout rlView, @NonNull TextView textSize,
      @NonNull TextView textTime, @NonNull TextView textTimeSelection,
      @NonNull RangeSeekBarView timeLineBar, @NonNull TimeLineView timeLineView,
      @NonNull RelativeLayout timeText, @NonNull ProgressBarView timeVideoView,
      @NonNull VideoView videoLoader) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.handlerTop = handlerTop;
    this.iconVideoPlay = iconVideoPlay;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.lineTop = lineTop;
    this.rlView = rlView;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textTimeSelection = textTimeSelection;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.timeText = timeText;
    this.timeVideoView = timeVideoView;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the inflated root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout parameters,
    // and attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block ends normally only through the return at its end; any break skips to the
    // error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported: if both
      // timeLineBar and video_loader are absent, the message names timeLineBar.
      id = R.id.btSave;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.handlerTop;
      SeekBar handlerTop = ViewBindings.findChildViewById(rootView, id);
      if (handlerTop == null) {
        break missingId;
      }

      id = R.id.icon_video_play;
      ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.lineTop;
      TextView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeSelection;
      TextView textTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSelection == null) {
        break missingId;
      }

      id = R.id.timeLineBar;
      RangeSeekBarView timeLineBar = ViewBindings.findChildViewById(rootView, id);
      if (timeLineBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.timeText;
      RelativeLayout timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeVideoView;
      ProgressBarView timeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (timeVideoView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      VideoView videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new ViewTimeLineBinding((RelativeLayout) rootView, btSave, handlerTop, iconVideoPlay,
          layout, layoutSurfaceView, lineTop, rlView, textSize, textTime, textTimeSelection,
          timeLineBar, timeLineView, timeText, timeVideoView, videoLoader);
    }
    // Turns the failing numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
