/*
 * Gives typed access to the views of the activity_ai_copy_generation layout, so callers read
 * fields instead of searching the tree themselves. An instance comes either from inflate, which
 * builds the tree from the layout and passes its root to bind, or from bind called directly on a
 * tree that is already inflated. bind checks every required id under the root in a fixed order and
 * constructs the object only when all of them are found. Otherwise it throws, naming the first id
 * that is absent.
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

/**
 * AI文案生成页面
 * AI文案生成界面
 */
public final class ActivityAiCopyGenerationBinding implements ViewBinding {
  /**
   * The root of the tree. The cast in bind requires the view passed to bind to be a
   * ConstraintLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * Holds the object that CommonTitle4Binding.bind returned for the include_title view, not the
   * raw view.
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
  public final ChineseNumberEditText topicsEt;

  @NonNull
  public final TextView topicsTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView videoDurationRv;

  @NonNull
  public final TextView videoDurationTv;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, which keeps each field non-null.
   */
  private ActivityAiCopyGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView contentTv, @NonNull TextView delTv,
      @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView textNumTv,
      @NonNull ChineseNumberEditText topicsEt, @NonNull TextView topicsTv,
      @NonNull TextView tvApply, @NonNull RecyclerView videoDurationRv,
      @NonNull TextView videoDurationTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentTv = contentTv;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.textNumTv = textNumTv;
    this.topicsEt = topicsEt;
    this.topicsTv = topicsTv;
    this.tvApply = tvApply;
    this.videoDurationRv = videoDurationRv;
    this.videoDurationTv = videoDurationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, and the caller must
   * attach it.
   */
  @NonNull
  public static ActivityAiCopyGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCopyGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_copy_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCopyGenerationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Full success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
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
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so CommonTitle4Binding.bind always receives a view
      // that was found.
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

      return new ActivityAiCopyGenerationBinding((ConstraintLayout) rootView, bgIv, contentTv,
          delTv, exampleRv, exampleTv, binding_includeTitle, inputCl, inputEt, textNumTv, topicsEt,
          topicsTv, tvApply, videoDurationRv, videoDurationTv);
    }
    // id still holds the id that failed. getResourceName gives it in package:type/entry form. For
    // example, if content_tv and tv_apply are both absent, the message ends in
    // com.bl.aisphhcz:id/content_tv, because content_tv is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
