/*
 * Binds the activity_video_remove_subtitles_select2 layout. Its ConstraintLayout root holds a
 * SampleCoverVideo player with its own container, playback controls, a RecyclerView, a
 * SubtitleSelectorViewV2, a nested title binding and several text views. inflate creates the tree
 * and passes its root to bind. bind resolves the eighteen required children one by one and calls
 * the private constructor only when every lookup succeeds. The first lookup that returns null ends
 * the search and becomes an exception naming that id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.SubtitleSelectorViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Holds one final reference per required view plus the root, each set once in the constructor and
 * never reassigned.
 */
public final class ActivityVideoRemoveSubtitlesSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final CommonTitle7Binding includeTitle;

  @NonNull
  public final LinearLayout layoutBottomLl;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final ImageView playIv;

  /**
   * This is a separate view from rootView even though both are ConstraintLayout; it is found by
   * its own id under the root.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubtitleSelectorViewV2 subSelectView;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  private ActivityVideoRemoveSubtitlesSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView currentTv, @NonNull TextView exportTv,
      @NonNull ImageView fullscreen, @NonNull CommonTitle7Binding includeTitle,
      @NonNull LinearLayout layoutBottomLl, @NonNull TextView lineTv, @NonNull ImageView playIv,
      @NonNull ConstraintLayout playerContainer, @NonNull LinearLayout progressLl,
      @NonNull SeekBar progressSb, @NonNull RecyclerView recyclerView,
      @NonNull SubtitleSelectorViewV2 subSelectView, @NonNull TextView switchTv,
      @NonNull TextView tipTv, @NonNull TextView tvTip, @NonNull SampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.currentTv = currentTv;
    this.exportTv = exportTv;
    this.fullscreen = fullscreen;
    this.includeTitle = includeTitle;
    this.layoutBottomLl = layoutBottomLl;
    this.lineTv = lineTv;
    this.playIv = playIv;
    this.playerContainer = playerContainer;
    this.progressLl = progressLl;
    this.progressSb = progressSb;
    this.recyclerView = recyclerView;
    this.subSelectView = subSelectView;
    this.switchTv = switchTv;
    this.tipTv = tipTv;
    this.tvTip = tvTip;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root reference that was given to bind, so it can be set as content or added
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelect2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens by hand after inflation,
    // so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_video_remove_subtitles_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelect2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the error names the
      // earliest. For example, a layout lacking both export_tv and tvTip reports export_tv.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's id is carried by the included root, which is found as a plain View;
      // CommonTitle7Binding.bind then builds the nested binding from it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle7Binding binding_includeTitle = CommonTitle7Binding.bind(includeTitle);

      id = R.id.layout_bottom_ll;
      LinearLayout layoutBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLl == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progress_sb;
      SeekBar progressSb = ViewBindings.findChildViewById(rootView, id);
      if (progressSb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subSelectView;
      SubtitleSelectorViewV2 subSelectView = ViewBindings.findChildViewById(rootView, id);
      if (subSelectView == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The generic lookup takes SampleCoverVideo from the assignment, so a view with this id but
      // an unrelated type throws ClassCastException here rather than returning null.
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoRemoveSubtitlesSelect2Binding((ConstraintLayout) rootView, bgIv,
          currentTv, exportTv, fullscreen, binding_includeTitle, layoutBottomLl, lineTv, playIv,
          playerContainer, progressLl, progressSb, recyclerView, subSelectView, switchTv, tipTv,
          tvTip, videoPlayer, videoTv);
    }
    // getResourceName yields the package:id/entry name of the failing id, which becomes the
    // message of the NullPointerException seen by the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
