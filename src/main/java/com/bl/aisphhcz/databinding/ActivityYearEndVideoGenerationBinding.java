/*
 * Binds the year-end video generation layout to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to a parent, then hands its root to bind. bind looks up
 * twenty-seven required views by id, wraps the included title in its own binding, and passes
 * everything to the private constructor, so an instance exists only when every lookup succeeded.
 * Callers then reach views through the public final fields and the root through getRoot. No field
 * changes after construction.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityYearEndVideoGenerationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anchorLl;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final LinearLayout audioVideoLl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final LinearLayout dubbingPaceLl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * Holds a nested binding for the included title layout, not a View; bind builds it from the view
   * found under include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final RecyclerView materialRv;

  @NonNull
  public final RecyclerView materialTabRv;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView titleStyleTv;

  @NonNull
  public final ChineseNumberEditText topicsEt;

  @NonNull
  public final TextView topicsTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView videoDurationRv;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  private ActivityYearEndVideoGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchorLl, @NonNull LinearLayout audioLl, @NonNull TextView audioTv,
      @NonNull LinearLayout audioVideoLl, @NonNull ImageView bgIv, @NonNull TextView contentTv,
      @NonNull TextView delTv, @NonNull LinearLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull RecyclerView materialRv,
      @NonNull RecyclerView materialTabRv, @NonNull TextView paceTv,
      @NonNull LinearLayout selectDubbingLl, @NonNull TextView textNumTv,
      @NonNull TextView titleStyleTv, @NonNull ChineseNumberEditText topicsEt,
      @NonNull TextView topicsTv, @NonNull TextView tvApply, @NonNull RecyclerView videoDurationRv,
      @NonNull TextView videoDurationTv, @NonNull LinearLayout videoLl, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.anchorLl = anchorLl;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.audioVideoLl = audioVideoLl;
    this.bgIv = bgIv;
    this.contentTv = contentTv;
    this.delTv = delTv;
    this.dubbingPaceLl = dubbingPaceLl;
    this.dubbingTv = dubbingTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.paceTv = paceTv;
    this.selectDubbingLl = selectDubbingLl;
    this.textNumTv = textNumTv;
    this.titleStyleTv = titleStyleTv;
    this.topicsEt = topicsEt;
    this.topicsTv = topicsTv;
    this.tvApply = tvApply;
    this.videoDurationRv = videoDurationRv;
    this.videoDurationTv = videoDurationTv;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityYearEndVideoGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearEndVideoGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false because LayoutInflater.inflate returns the parent
    // instead of the inflated view when it attaches, and bind needs the layout's own root. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_year_end_video_generation, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same view tree as letting the inflater attach, while root
      // stays the layout root.
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityYearEndVideoGenerationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving the block by break skips the return, so the throw after it runs only on a failed
    // lookup. The block cannot fall through its end because it ends in return.
    missingId: {
      // Assigns id before each lookup so that a break reports the view just found missing. The
      // order of these pairs decides which id is reported when several are absent: if both
      // anchor_ll and video_tv are missing, only anchor_ll is named.
      id = R.id.anchor_ll;
      LinearLayout anchorLl = ViewBindings.findChildViewById(rootView, id);
      if (anchorLl == null) {
        break missingId;
      }

      id = R.id.audio_ll;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, id);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.audio_video_ll;
      LinearLayout audioVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoLl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dubbing_pace_ll;
      LinearLayout dubbingPaceLl = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPaceLl == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.example_rv;
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetches the include's root as a plain View and checks it for null, so
      // CommonTitle4Binding.bind is only handed a found view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.material_rv;
      RecyclerView materialRv = ViewBindings.findChildViewById(rootView, id);
      if (materialRv == null) {
        break missingId;
      }

      id = R.id.material_tab_rv;
      RecyclerView materialTabRv = ViewBindings.findChildViewById(rootView, id);
      if (materialTabRv == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, id);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.title_style_tv;
      TextView titleStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleStyleTv == null) {
        break missingId;
      }

      id = R.id.topics_et;
      ChineseNumberEditText topicsEt = ViewBindings.findChildViewById(rootView, id);
      if (topicsEt == null) {
        break missingId;
      }

      id = R.id.topics_tv;
      TextView topicsTv = ViewBindings.findChildViewById(rootView, id);
      if (topicsTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.video_duration_rv;
      RecyclerView videoDurationRv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationRv == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, even though every lookup passed.
      return new ActivityYearEndVideoGenerationBinding((ConstraintLayout) rootView, anchorLl,
          audioLl, audioTv, audioVideoLl, bgIv, contentTv, delTv, dubbingPaceLl, dubbingTv,
          exampleRv, exampleTv, binding_includeTitle, inputCl, inputEt, materialRv, materialTabRv,
          paceTv, selectDubbingLl, textNumTv, titleStyleTv, topicsEt, topicsTv, tvApply,
          videoDurationRv, videoDurationTv, videoLl, videoTv);
    }
    // Converts the numeric id into its resource name so the message is readable. For example, a
    // missing anchor_ll gives a message ending in id/anchor_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as this NullPointerException; no binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
