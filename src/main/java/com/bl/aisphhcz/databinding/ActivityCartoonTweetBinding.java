/*
 * Binds the views of the activity_cartoon_tweet layout to typed, final public fields, so callers
 * reach each view without a lookup of their own. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind resolves every child id in a fixed order
 * and wraps the included title view in its own CommonTitleBinding. It then hands all of them to
 * the private constructor. The first id that cannot be found aborts the whole bind with a
 * NullPointerException that names it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.fenvero.common.widget.GradientView;

public final class ActivityCartoonTweetBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * ConstraintLayout, so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiGenerateTv;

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
  public final TextView delTv;

  @NonNull
  public final LinearLayout dubbingPaceLl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  @NonNull
  public final GradientView gvApply;

  /**
   * Holds a nested binding rather than a view: bind finds the included root by id and wraps it
   * with CommonTitleBinding.bind, so the title's own children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView titleStyleTv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  private ActivityCartoonTweetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiGenerateTv, @NonNull LinearLayout anchorLl, @NonNull LinearLayout audioLl,
      @NonNull TextView audioTv, @NonNull LinearLayout audioVideoLl, @NonNull ImageView bgIv,
      @NonNull TextView delTv, @NonNull LinearLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv, @NonNull GradientView gvApply,
      @NonNull CommonTitleBinding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView paceTv,
      @NonNull LinearLayout selectDubbingLl, @NonNull RecyclerView styleRv,
      @NonNull TextView textNumTv, @NonNull TextView titleStyleTv, @NonNull LinearLayout videoLl,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.aiGenerateTv = aiGenerateTv;
    this.anchorLl = anchorLl;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.audioVideoLl = audioVideoLl;
    this.bgIv = bgIv;
    this.delTv = delTv;
    this.dubbingPaceLl = dubbingPaceLl;
    this.dubbingTv = dubbingTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.gvApply = gvApply;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.paceTv = paceTv;
    this.selectDubbingLl = selectDubbingLl;
    this.styleRv = styleRv;
    this.textNumTv = textNumTv;
    this.titleStyleTv = titleStyleTv;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityCartoonTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach, because
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the layout's own root. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_cartoon_tweet, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here, so the parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing, the exception
    // is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first missing one ends the search. Example: if
   * audio_ll were absent, id would hold R.id.audio_ll at the break, and the lookups from audio_tv
   * onward would never run. The exception would then name audio_ll.
   */
  @NonNull
  public static ActivityCartoonTweetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a structured jump: each failed check breaks out to the error path
    // below, and a complete set of views returns from inside it. The code after the block
    // therefore runs only on failure.
    missingId: {
      id = R.id.ai_generate_tv;
      // findChildViewById is generic, so the TextView type comes from the assignment; a view with
      // this id that is of another class throws ClassCastException here instead of yielding null.
      TextView aiGenerateTv = ViewBindings.findChildViewById(rootView, R.id.ai_generate_tv);
      if (aiGenerateTv == null) {
        break missingId;
      }

      id = R.id.anchor_ll;
      LinearLayout anchorLl = ViewBindings.findChildViewById(rootView, R.id.anchor_ll);
      if (anchorLl == null) {
        break missingId;
      }

      id = R.id.audio_ll;
      LinearLayout audioLl = ViewBindings.findChildViewById(rootView, R.id.audio_ll);
      if (audioLl == null) {
        break missingId;
      }

      id = R.id.audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, R.id.audio_tv);
      if (audioTv == null) {
        break missingId;
      }

      id = R.id.audio_video_ll;
      LinearLayout audioVideoLl = ViewBindings.findChildViewById(rootView, R.id.audio_video_ll);
      if (audioVideoLl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, R.id.del_tv);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dubbing_pace_ll;
      LinearLayout dubbingPaceLl = ViewBindings.findChildViewById(rootView, R.id.dubbing_pace_ll);
      if (dubbingPaceLl == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, R.id.dubbing_tv);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.example_rv;
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, R.id.example_rv);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, R.id.example_tv);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.gv_apply;
      GradientView gvApply = ViewBindings.findChildViewById(rootView, R.id.gv_apply);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from CommonTitleBinding.bind ends this
      // bind as well.
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, R.id.input_cl);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.pace_tv;
      TextView paceTv = ViewBindings.findChildViewById(rootView, R.id.pace_tv);
      if (paceTv == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, R.id.select_dubbing_ll);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, R.id.style_rv);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, R.id.text_num_tv);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.title_style_tv;
      TextView titleStyleTv = ViewBindings.findChildViewById(rootView, R.id.title_style_tv);
      if (titleStyleTv == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, R.id.video_ll);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, R.id.video_tv);
      if (videoTv == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of any other type fails with
      // ClassCastException, and only after every child has been found.
      return new ActivityCartoonTweetBinding((ConstraintLayout) rootView, aiGenerateTv, anchorLl,
          audioLl, audioTv, audioVideoLl, bgIv, delTv, dubbingPaceLl, dubbingTv, exampleRv,
          exampleTv, gvApply, binding_includeTitle, inputCl, inputEt, paceTv, selectDubbingLl,
          styleRv, textNumTv, titleStyleTv, videoLl, videoTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // id is set before every break, so it is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
