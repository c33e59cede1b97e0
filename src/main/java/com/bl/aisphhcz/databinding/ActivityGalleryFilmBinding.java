/*
 * Gives typed access to the activity_gallery_film layout: a ConstraintLayout root with 28 required
 * descendants. These are LinearLayouts, one RelativeLayout, text views, three RecyclerViews, a
 * ChineseNumberEditText and an included title bound as CommonTitle4Binding. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind, and
 * both paths end in bind. bind looks the children up in alphabetical order of their ids and stops
 * at the first one missing. On success, the private constructor stores each reference once in a
 * public final field, and getRoot hands back the root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityGalleryFilmBinding implements ViewBinding {
  /**
   * Private and set once; callers reach it only through getRoot.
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
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final LinearLayout dubbingPaceLl;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final LinearLayout editLl;

  /**
   * Typed as ChineseNumberEditText, so bind only succeeds when the view at R.id.et is that class
   * or a subclass of it.
   */
  @NonNull
  public final ChineseNumberEditText et;

  /**
   * Holds a nested binding rather than the raw included view, so title children are read through
   * includeTitle's own fields.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView materialRv;

  @NonNull
  public final RecyclerView materialTabRv;

  @NonNull
  public final TextView paceTv;

  @NonNull
  public final RelativeLayout rlIntputMenu;

  @NonNull
  public final RecyclerView rvAiTitle;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView titleStyleTv;

  @NonNull
  public final TextView tvAiText;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAudioDrop;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvLinkDrop;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoTv;

  /**
   * Many parameters share a type, so the argument order in bind's call must match this list
   * exactly: swapping two TextView arguments would still compile but wire fields to the wrong
   * views. No checks are done here; it relies on bind having found every view.
   */
  private ActivityGalleryFilmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchorLl, @NonNull LinearLayout audioLl, @NonNull TextView audioTv,
      @NonNull LinearLayout audioVideoLl, @NonNull LinearLayout bottomLl, @NonNull TextView delTv,
      @NonNull LinearLayout dubbingPaceLl, @NonNull TextView dubbingTv,
      @NonNull LinearLayout editLl, @NonNull ChineseNumberEditText et,
      @NonNull CommonTitle4Binding includeTitle, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView materialRv, @NonNull RecyclerView materialTabRv,
      @NonNull TextView paceTv, @NonNull RelativeLayout rlIntputMenu,
      @NonNull RecyclerView rvAiTitle, @NonNull LinearLayout selectDubbingLl,
      @NonNull TextView titleStyleTv, @NonNull TextView tvAiText, @NonNull TextView tvApply,
      @NonNull TextView tvAudioDrop, @NonNull TextView tvInputText, @NonNull TextView tvLinkDrop,
      @NonNull TextView tvOneClick, @NonNull TextView tvTextNum, @NonNull LinearLayout videoLl,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.anchorLl = anchorLl;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.audioVideoLl = audioVideoLl;
    this.bottomLl = bottomLl;
    this.delTv = delTv;
    this.dubbingPaceLl = dubbingPaceLl;
    this.dubbingTv = dubbingTv;
    this.editLl = editLl;
    this.et = et;
    this.includeTitle = includeTitle;
    this.llMenu = llMenu;
    this.materialRv = materialRv;
    this.materialTabRv = materialTabRv;
    this.paceTv = paceTv;
    this.rlIntputMenu = rlIntputMenu;
    this.rvAiTitle = rvAiTitle;
    this.selectDubbingLl = selectDubbingLl;
    this.titleStyleTv = titleStyleTv;
    this.tvAiText = tvAiText;
    this.tvApply = tvApply;
    this.tvAudioDrop = tvAudioDrop;
    this.tvInputText = tvInputText;
    this.tvLinkDrop = tvLinkDrop;
    this.tvOneClick = tvOneClick;
    this.tvTextNum = tvTextNum;
    this.videoLl = videoLl;
    this.videoTv = videoTv;
  }

  /**
   * Returns the same root on every call; the covariant ConstraintLayout return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is what bind needs. Attaching is then done with addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFilmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: every null check breaks out of it and skips the
    // return, so only a complete set of views reaches the constructor.
    missingId: {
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

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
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

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById returns whatever type the assignment asks for, so a view of some other
      // class under R.id.et surfaces as a ClassCastException here, not as a missing id.
      ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups; if a later one fails, it is simply dropped along with everything else.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      id = R.id.rl_intput_menu;
      RelativeLayout rlIntputMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputMenu == null) {
        break missingId;
      }

      id = R.id.rv_ai_title;
      RecyclerView rvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTitle == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.title_style_tv;
      TextView titleStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleStyleTv == null) {
        break missingId;
      }

      id = R.id.tv_ai_text;
      TextView tvAiText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiText == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_audio_drop;
      TextView tvAudioDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDrop == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_link_drop;
      TextView tvLinkDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDrop == null) {
        break missingId;
      }

      id = R.id.tv_one_click;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityGalleryFilmBinding((ConstraintLayout) rootView, anchorLl, audioLl,
          audioTv, audioVideoLl, bottomLl, delTv, dubbingPaceLl, dubbingTv, editLl, et,
          binding_includeTitle, llMenu, materialRv, materialTabRv, paceTv, rlIntputMenu, rvAiTitle,
          selectDubbingLl, titleStyleTv, tvAiText, tvApply, tvAudioDrop, tvInputText, tvLinkDrop,
          tvOneClick, tvTextNum, videoLl, videoTv);
    }
    // If anchor_ll exists but audio_ll does not, id was last set to R.id.audio_ll, so the message
    // names audio_ll and none of the 26 later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either give a fully
    // populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
