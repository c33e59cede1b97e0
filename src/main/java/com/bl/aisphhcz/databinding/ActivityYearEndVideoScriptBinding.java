/*
 * Binds the year-end video script layout in the same way as the generation screen's binding.
 * inflate loads the layout unattached, optionally adds it to a parent, and calls bind. bind finds
 * fourteen required views by id, wraps the included title in its own binding, and builds the
 * instance only once every view is present. A missing view surfaces as an exception naming its
 * resource.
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
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityYearEndVideoScriptBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind casts it to ConstraintLayout; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * Nested binding for the included title layout rather than a View, built by bind from the view
   * under include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView topicsTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView videoAudienceRv;

  @NonNull
  public final TextView videoAudienceTv;

  @NonNull
  public final RecyclerView videoDurationRv;

  @NonNull
  public final TextView videoDurationTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * lookups returned non-null.
   */
  private ActivityYearEndVideoScriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView delTv, @NonNull RecyclerView exampleRv,
      @NonNull TextView exampleTv, @NonNull CommonTitle4Binding includeTitle,
      @NonNull ConstraintLayout inputCl, @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView textNumTv, @NonNull TextView topicsTv, @NonNull TextView tvApply,
      @NonNull RecyclerView videoAudienceRv, @NonNull TextView videoAudienceTv,
      @NonNull RecyclerView videoDurationRv, @NonNull TextView videoDurationTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.textNumTv = textNumTv;
    this.topicsTv = topicsTv;
    this.tvApply = tvApply;
    this.videoAudienceRv = videoAudienceRv;
    this.videoAudienceTv = videoAudienceTv;
    this.videoDurationRv = videoDurationRv;
    this.videoDurationTv = videoDurationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearEndVideoScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearEndVideoScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout's root rather than parent,
    // which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_year_end_video_script, parent, false);
    if (attachToParent) {
      // If bind then throws for a missing view, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearEndVideoScriptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves the block with id naming the failed lookup and skips the return; only then
    // does the throw below run.
    missingId: {
      // Sets id before each lookup so a break reports the view just missed. When several are
      // absent, the earliest in this order is named, e.g. bg_iv before video_duration_tv.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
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
      // Checks the include's root for null before CommonTitle4Binding.bind is given it.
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

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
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

      id = R.id.video_audience_rv;
      RecyclerView videoAudienceRv = ViewBindings.findChildViewById(rootView, id);
      if (videoAudienceRv == null) {
        break missingId;
      }

      id = R.id.video_audience_tv;
      TextView videoAudienceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoAudienceTv == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, after every
      // lookup has passed.
      return new ActivityYearEndVideoScriptBinding((ConstraintLayout) rootView, bgIv, delTv,
          exampleRv, exampleTv, binding_includeTitle, inputCl, inputEt, textNumTv, topicsTv, tvApply,
          videoAudienceRv, videoAudienceTv, videoDurationRv, videoDurationTv);
    }
    // Resolves the id to its resource name, so a missing bg_iv gives a message ending in id/bg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
