/*
 * Wraps the activity_video_remove_subtitles_select layout in an object that holds typed references
 * to its root ConstraintLayout, sixteen child views and a nested binding for the included title.
 * The inflate methods build the view tree from that layout and pass it to bind. bind looks up each
 * required child by ID in a fixed order and throws at the first one it cannot find. When every
 * lookup succeeds, bind hands all the views to the private constructor. Callers then reach the
 * views through the public final fields and attach getRoot to whatever hosts the layout.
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
import com.bl.aisphhcz.widget.CutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoRemoveSubtitlesSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so a layout whose root is some other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Holds a binding object for the included title rather than a raw View, so that layout's
   * children are reached as fields of includeTitle.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final LinearLayout layoutBottomLl;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores each reference once in its final field.
   */
  private ActivityVideoRemoveSubtitlesSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView currentTv, @NonNull CutView cutView,
      @NonNull TextView exportTv, @NonNull ImageView fullscreen,
      @NonNull CommonTitle4Binding includeTitle, @NonNull LinearLayout layoutBottomLl,
      @NonNull TextView lineTv, @NonNull ImageView playIv,
      @NonNull ConstraintLayout playerContainer, @NonNull LinearLayout progressLl,
      @NonNull SeekBar progressSb, @NonNull RecyclerView recyclerView, @NonNull TextView switchTv,
      @NonNull TextView tipTv, @NonNull SampleCoverVideo videoPlayer, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.currentTv = currentTv;
    this.cutView = cutView;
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
    this.switchTv = switchTv;
    this.tipTv = tipTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with a null parent the root's layout_ attributes
   * have no parent to build LayoutParams from, so whoever adds the root later must supply them.
   */
  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root itself and not the
    // parent, which is what bind needs; attaching happens by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_remove_subtitles_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveSubtitlesSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a lookup returns null and the
    // break leaves this block, id still names the missing view. Views are checked in the listed
    // order and only the first absent one is reported; for example, if both current_tv and tip_tv
    // are absent, the message names current_tv.
    missingId: {
      id = R.id.bg_iv;
      // findChildViewById searches the descendants of rootView and the result is cast to the
      // declared type, so a view with the right ID but the wrong class throws ClassCastException
      // here instead of breaking out.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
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
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include is reported
      // under its own ID; the included view becomes the root of that binding.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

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

      // Reached only when all sixteen lookups and the nested bind have succeeded.
      return new ActivityVideoRemoveSubtitlesSelectBinding((ConstraintLayout) rootView, bgIv,
          currentTv, cutView, exportTv, fullscreen, binding_includeTitle, layoutBottomLl, lineTv,
          playIv, playerContainer, progressLl, progressSb, recyclerView, switchTv, tipTv,
          videoPlayer, videoTv);
    }
    // Turns the numeric ID left in id into its full resource name, so the exception text says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
