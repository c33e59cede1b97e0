/*
 * Binds the views of the activity_montage_tweet layout to typed final fields, so callers reach
 * each view without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when every one is
 * found; the constructor just stores the references. The first missing view stops binding and is
 * reported by its resource name in a NullPointerException. The included title is wrapped in its
 * own CommonTitle4Binding, so the views inside it are checked by that class's bind rather than
 * here.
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
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * assigned once, in the constructor.
 */
public final class ActivityMontageTweetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException before construction.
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

  /**
   * A nested binding rather than a view: bind finds the included layout's root by include_title
   * and hands it to CommonTitle4Binding.bind, which resolves that layout's own views.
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
  public final GradientView tvApply;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself only copies references.
   */
  private ActivityMontageTweetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiGenerateTv, @NonNull LinearLayout anchorLl, @NonNull LinearLayout audioLl,
      @NonNull TextView audioTv, @NonNull LinearLayout audioVideoLl, @NonNull ImageView bgIv,
      @NonNull TextView delTv, @NonNull LinearLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull RecyclerView materialRv,
      @NonNull RecyclerView materialTabRv, @NonNull TextView paceTv,
      @NonNull LinearLayout selectDubbingLl, @NonNull TextView textNumTv,
      @NonNull TextView titleStyleTv, @NonNull GradientView tvApply, @NonNull LinearLayout videoLl,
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
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.paceTv = paceTv;
    this.selectDubbingLl = selectDubbingLl;
    this.textNumTv = textNumTv;
    this.titleStyleTv = titleStyleTv;
    this.tvApply = tvApply;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no LayoutParams generated from a
   * parent and must be placed by the caller.
   */
  @NonNull
  public static ActivityMontageTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMontageTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match the parent's type. Passing
    // false keeps the return value as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_montage_tweet, parent, false);
    // Attaching here, instead of in the inflate call, means bind still receives the layout root.
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, not only on one produced by inflate.
   */
  @NonNull
  public static ActivityMontageTweetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out while id still holds the id just tried, so only the first
    // missing view in this order is named. For example, if input_et and video_tv are both absent,
    // the break happens at input_et and the message names input_et.
    missingId: {
      id = R.id.ai_generate_tv;
      TextView aiGenerateTv = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerateTv == null) {
        break missingId;
      }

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

      // Looked up as a plain View, because its type is whatever root the included layout declares;
      // only its presence is checked here.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Can itself throw for a view missing inside the included layout; that exception comes from
      // CommonTitle4Binding, not from the message built at the end of this method.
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

      id = R.id.tv_apply;
      GradientView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      // Reached only when all lookups succeed. The arguments must follow the constructor's
      // parameter order: several neighbouring parameters share a type, so a swap would still
      // compile.
      return new ActivityMontageTweetBinding((ConstraintLayout) rootView, aiGenerateTv, anchorLl,
          audioLl, audioTv, audioVideoLl, bgIv, delTv, dubbingPaceLl, dubbingTv, exampleRv,
          exampleTv, binding_includeTitle, inputCl, inputEt, materialRv, materialTabRv, paceTv,
          selectDubbingLl, textNumTv, titleStyleTv, tvApply, videoLl, videoTv);
    }
    // getResourceName turns the int id back into package:type/entry form, for example
    // <package>:id/input_et, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
