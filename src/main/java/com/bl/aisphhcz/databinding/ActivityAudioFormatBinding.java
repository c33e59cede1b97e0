/*
 * Gives typed, non-null access to the views of the activity_audio_format layout, so callers need
 * no findViewById casts. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up thirteen child views by ID in a fixed order and stops at the first one absent,
 * throwing with that ID's resource name. On success the constructor stores the root and each found
 * view in final fields, so one instance stays tied to one inflated tree. The included title
 * section is wrapped in its own CommonTitle4Binding rather than exposed as a raw View.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityAudioFormatBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Wraps the included title layout; its views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  private ActivityAudioFormatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ImageView ivAudio,
      @NonNull ImageView playBtn, @NonNull RelativeLayout playLayout,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekbar, @NonNull TextView submitTv,
      @NonNull TextView switchTv, @NonNull TextView tvAudioName, @NonNull TextView tvAudioType,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.ivAudio = ivAudio;
    this.playBtn = playBtn;
    this.playLayout = playLayout;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.submitTv = submitTv;
    this.switchTv = switchTv;
    this.tvAudioName = tvAudioName;
    this.tvAudioType = tvAudioType;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached
    // until the caller adds it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    // A true flag with a null parent calls addView on null and throws a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends each failed lookup to one shared error path; id is set before each
    // lookup so that path names exactly the view that was missing.
    missingId: {
      id = R.id.bg_iv;
      // findChildViewById searches only below rootView's direct children, so the root itself never
      // matches, and a root that is not a ViewGroup yields null here.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind receives a non-null root.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_layout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_type;
      TextView tvAudioType = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here,
      // after all lookups passed.
      return new ActivityAudioFormatBinding((RelativeLayout) rootView, bgIv, binding_includeTitle,
          ivAudio, playBtn, playLayout, recyclerView, seekbar, submitTv, switchTv, tvAudioName,
          tvAudioType, tvDuration, tvPosition);
    }
    // Reached only by break; if tv_duration were absent, the message would end with its full name,
    // com.bl.aisphhcz:id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
