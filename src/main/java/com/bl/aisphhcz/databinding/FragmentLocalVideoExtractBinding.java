/*
 * Wraps the views of the fragment_local_video_extract layout, whose root is a ConstraintLayout, in
 * one object with a final typed field per view. Both inflate overloads inflate the layout and hand
 * its root to bind. bind finds ten views by id under that root and passes them to the private
 * constructor. bind is the only way to create an instance, so every instance has all fields
 * non-null, and getRoot returns the view bind received.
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
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentLocalVideoExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAudioVideo;

  @NonNull
  public final ConstraintLayout choiceAudioVideo;

  @NonNull
  public final ConstraintLayout choiceAudioVideoLayout;

  @NonNull
  public final ImageView choiceHeadProfile;

  @NonNull
  public final ConstraintLayout choiceResult;

  @NonNull
  public final TextView choiceTime;

  @NonNull
  public final TextView choiceTitle;

  @NonNull
  public final GradientView extractAudioBtn;

  @NonNull
  public final LinearLayout extractTipsLayout;

  @NonNull
  public final GradientView extractTxtBtn;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentLocalVideoExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAudioVideo, @NonNull ConstraintLayout choiceAudioVideo,
      @NonNull ConstraintLayout choiceAudioVideoLayout, @NonNull ImageView choiceHeadProfile,
      @NonNull ConstraintLayout choiceResult, @NonNull TextView choiceTime,
      @NonNull TextView choiceTitle, @NonNull GradientView extractAudioBtn,
      @NonNull LinearLayout extractTipsLayout, @NonNull GradientView extractTxtBtn) {
    this.rootView = rootView;
    this.addAudioVideo = addAudioVideo;
    this.choiceAudioVideo = choiceAudioVideo;
    this.choiceAudioVideoLayout = choiceAudioVideoLayout;
    this.choiceHeadProfile = choiceHeadProfile;
    this.choiceResult = choiceResult;
    this.choiceTime = choiceTime;
    this.choiceTitle = choiceTitle;
    this.extractAudioBtn = extractAudioBtn;
    this.extractTipsLayout = extractTipsLayout;
    this.extractTxtBtn = extractTxtBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalVideoExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root element get no parent LayoutParams,
    // and the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalVideoExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout root that bind needs; the parent here only supplies LayoutParams, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_local_video_extract, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalVideoExtractBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.add_audio_video;
      // findChildViewById yields null when nothing under rootView has this id, and its result is
      // cast to the declared type, so a view of another class under the id throws
      // ClassCastException instead of breaking out.
      ImageView addAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (addAudioVideo == null) {
        break missingId;
      }

      id = R.id.choice_audio_video;
      ConstraintLayout choiceAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (choiceAudioVideo == null) {
        break missingId;
      }

      id = R.id.choice_audio_video_layout;
      ConstraintLayout choiceAudioVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceAudioVideoLayout == null) {
        break missingId;
      }

      id = R.id.choice_head_profile;
      ImageView choiceHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (choiceHeadProfile == null) {
        break missingId;
      }

      id = R.id.choice_result;
      ConstraintLayout choiceResult = ViewBindings.findChildViewById(rootView, id);
      if (choiceResult == null) {
        break missingId;
      }

      id = R.id.choice_time;
      TextView choiceTime = ViewBindings.findChildViewById(rootView, id);
      if (choiceTime == null) {
        break missingId;
      }

      id = R.id.choice_title;
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      id = R.id.extract_audio_btn;
      GradientView extractAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractAudioBtn == null) {
        break missingId;
      }

      id = R.id.extract_tips_layout;
      LinearLayout extractTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extractTipsLayout == null) {
        break missingId;
      }

      id = R.id.extract_txt_btn;
      GradientView extractTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (extractTxtBtn == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast holds for roots from inflate, but a
      // view of another class passed straight to bind throws ClassCastException.
      return new FragmentLocalVideoExtractBinding((ConstraintLayout) rootView, addAudioVideo,
          choiceAudioVideo, choiceAudioVideoLayout, choiceHeadProfile, choiceResult, choiceTime,
          choiceTitle, extractAudioBtn, extractTipsLayout, extractTxtBtn);
    }
    // id still holds the id whose lookup failed; e.g. if choice_time and extract_txt_btn are both
    // absent, only choice_time's full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
