/*
 * Binds the dialog_vfx_instruction layout, whose root is a ConstraintLayout, to nine typed child
 * views: two ImageViews, four TextViews, one RecyclerView and two MultiSampleVideo views. inflate
 * builds the view tree and hands its root to bind. bind looks up each id in a fixed sequence and
 * constructs the binding only when none is missing, otherwise it throws with the first missing
 * id's resource name. After that, callers work with the public fields and getRoot; the binding
 * itself keeps no other state.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.MultiSampleVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Construction is funnelled through bind, so any instance has all nine child references non-null
 * and a root of type ConstraintLayout.
 */
public final class DialogVfxInstructionBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot, whose covariant return type is ConstraintLayout
   * instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rawVideoTv;

  @NonNull
  public final TextView referenceVideoTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView vfxSelectRv;

  /**
   * The two player fields are distinct views looked up by the separate ids video_player and
   * video_player2.
   */
  @NonNull
  public final MultiSampleVideo videoPlayer;

  @NonNull
  public final MultiSampleVideo videoPlayer2;

  private DialogVfxInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView ivClose, @NonNull TextView rawVideoTv,
      @NonNull TextView referenceVideoTv, @NonNull TextView tipTv, @NonNull TextView titleTv,
      @NonNull RecyclerView vfxSelectRv, @NonNull MultiSampleVideo videoPlayer,
      @NonNull MultiSampleVideo videoPlayer2) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ivClose = ivClose;
    this.rawVideoTv = rawVideoTv;
    this.referenceVideoTv = referenceVideoTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.vfxSelectRv = vfxSelectRv;
    this.videoPlayer = videoPlayer;
    this.videoPlayer2 = videoPlayer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVfxInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no ViewGroup to produce LayoutParams, and
    // the caller is responsible for adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVfxInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up LayoutParams of parent's
    // type while inflate still returns the root itself, which is what bind and the cast below
    // need.
    View root = inflater.inflate(R.layout.dialog_vfx_instruction, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVfxInstructionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a break occurs, id names exactly the view
      // that was not found.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.raw_video_tv;
      TextView rawVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (rawVideoTv == null) {
        break missingId;
      }

      id = R.id.reference_video_tv;
      TextView referenceVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceVideoTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vfx_select_rv;
      RecyclerView vfxSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectRv == null) {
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

      // Only reached with all nine views present; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new DialogVfxInstructionBinding((ConstraintLayout) rootView, bgIv, ivClose,
          rawVideoTv, referenceVideoTv, tipTv, titleTv, vfxSelectRv, videoPlayer, videoPlayer2);
    }
    // For example, if every view up to vfx_select_rv exists but video_player does not, id equals
    // R.id.video_player and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
