/*
 * Wraps the activity_video_second_creation layout in an object that holds typed references to its
 * root ConstraintLayout, twenty-five child views and a nested CommonTitleBinding for the included
 * title. Both inflate overloads end in bind, which resolves every required view by ID in a fixed
 * order. If any lookup fails, bind throws and names the first missing view. If all succeed, the
 * private constructor stores the views in final fields, which do not change afterwards. Screens
 * use the fields to reach each view and use getRoot as the content view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVideoSecondCreationBinding implements ViewBinding {
  /**
   * Private root of the tree; bind casts its argument to ConstraintLayout, so the layout must have
   * that type at its root or binding fails with ClassCastException.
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
  public final TextView copyTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView dubbingTv;

  /**
   * Typed as the app's ChineseNumberEditText, so the view with ID et must be that class or a
   * subclass; a plain EditText with that ID fails the cast in bind.
   */
  @NonNull
  public final ChineseNumberEditText et;

  /**
   * Bound from the ID gv_Apply exactly as spelled in the layout; renaming that ID in the XML means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final GradientView gvApply;

  /**
   * A binding object and not a View: bind wraps the included title in CommonTitleBinding, and its
   * inner views are reached through this field.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout inputMenuLl;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout selectDubbingLl;

  @NonNull
  public final TextView uploadVideoTv;

  @NonNull
  public final TextView vfxInstructionsTv;

  @NonNull
  public final ConstraintLayout vfxSelectCl;

  @NonNull
  public final RecyclerView vfxSelectRv;

  @NonNull
  public final TextView vfxSelectTv;

  @NonNull
  public final LinearLayout videoLinkLl;

  @NonNull
  public final TextView videoLinkTv;

  @NonNull
  public final LinearLayout videoLocalLl;

  @NonNull
  public final TextView videoLocalTv;

  @NonNull
  public final ConstraintLayout videoRegulateCl;

  @NonNull
  public final RecyclerView videoRegulateRv;

  @NonNull
  public final TextView videoRegulateTv;

  /**
   * Only bind calls this, after checking each of the twenty-six arguments for null, so every
   * public field can be read without a null check for the life of the object.
   */
  private ActivityVideoSecondCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anchorLl, @NonNull LinearLayout audioLl, @NonNull TextView audioTv,
      @NonNull LinearLayout audioVideoLl, @NonNull LinearLayout bottomLl, @NonNull TextView copyTv,
      @NonNull TextView delTv, @NonNull TextView dubbingTv, @NonNull ChineseNumberEditText et,
      @NonNull GradientView gvApply, @NonNull CommonTitleBinding includeTitle,
      @NonNull LinearLayout inputMenuLl, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout selectDubbingLl, @NonNull TextView uploadVideoTv,
      @NonNull TextView vfxInstructionsTv, @NonNull ConstraintLayout vfxSelectCl,
      @NonNull RecyclerView vfxSelectRv, @NonNull TextView vfxSelectTv,
      @NonNull LinearLayout videoLinkLl, @NonNull TextView videoLinkTv,
      @NonNull LinearLayout videoLocalLl, @NonNull TextView videoLocalTv,
      @NonNull ConstraintLayout videoRegulateCl, @NonNull RecyclerView videoRegulateRv,
      @NonNull TextView videoRegulateTv) {
    this.rootView = rootView;
    this.anchorLl = anchorLl;
    this.audioLl = audioLl;
    this.audioTv = audioTv;
    this.audioVideoLl = audioVideoLl;
    this.bottomLl = bottomLl;
    this.copyTv = copyTv;
    this.delTv = delTv;
    this.dubbingTv = dubbingTv;
    this.et = et;
    this.gvApply = gvApply;
    this.includeTitle = includeTitle;
    this.inputMenuLl = inputMenuLl;
    this.llMenu = llMenu;
    this.selectDubbingLl = selectDubbingLl;
    this.uploadVideoTv = uploadVideoTv;
    this.vfxInstructionsTv = vfxInstructionsTv;
    this.vfxSelectCl = vfxSelectCl;
    this.vfxSelectRv = vfxSelectRv;
    this.vfxSelectTv = vfxSelectTv;
    this.videoLinkLl = videoLinkLl;
    this.videoLinkTv = videoLinkTv;
    this.videoLocalLl = videoLocalLl;
    this.videoLocalTv = videoLocalTv;
    this.videoRegulateCl = videoRegulateCl;
    this.videoRegulateRv = videoRegulateRv;
    this.videoRegulateTv = videoRegulateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the returned root is detached and carries no
   * parent-derived LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVideoSecondCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSecondCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; adding to
    // the parent is done separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_second_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSecondCreationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before each search, it always holds the ID whose lookup just returned null; for
    // example, if audio_tv and ll_menu are both absent, the loop stops at audio_tv and only that
    // name is reported.
    missingId: {
      id = R.id.anchor_ll;
      // Looks among the descendants of rootView and casts the result to the declared type; a view
      // found with a matching ID but an unrelated class throws ClassCastException here instead of
      // reaching the missing-view message.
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

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.et;
      ChineseNumberEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.gv_Apply;
      GradientView gvApply = ViewBindings.findChildViewById(rootView, id);
      if (gvApply == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Bound only after the include's own null check, so a missing include is reported under
      // include_title; the included view serves as the root of the nested binding.
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      id = R.id.input_menu_ll;
      LinearLayout inputMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (inputMenuLl == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.select_dubbing_ll;
      LinearLayout selectDubbingLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDubbingLl == null) {
        break missingId;
      }

      id = R.id.upload_video_tv;
      TextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      id = R.id.vfx_instructions_tv;
      TextView vfxInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (vfxInstructionsTv == null) {
        break missingId;
      }

      id = R.id.vfx_select_cl;
      ConstraintLayout vfxSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectCl == null) {
        break missingId;
      }

      id = R.id.vfx_select_rv;
      RecyclerView vfxSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectRv == null) {
        break missingId;
      }

      id = R.id.vfx_select_tv;
      TextView vfxSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (vfxSelectTv == null) {
        break missingId;
      }

      id = R.id.video_link_ll;
      LinearLayout videoLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkLl == null) {
        break missingId;
      }

      id = R.id.video_link_tv;
      TextView videoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkTv == null) {
        break missingId;
      }

      id = R.id.video_local_ll;
      LinearLayout videoLocalLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLocalLl == null) {
        break missingId;
      }

      id = R.id.video_local_tv;
      TextView videoLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLocalTv == null) {
        break missingId;
      }

      id = R.id.video_regulate_cl;
      ConstraintLayout videoRegulateCl = ViewBindings.findChildViewById(rootView, id);
      if (videoRegulateCl == null) {
        break missingId;
      }

      id = R.id.video_regulate_rv;
      RecyclerView videoRegulateRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRegulateRv == null) {
        break missingId;
      }

      id = R.id.video_regulate_tv;
      TextView videoRegulateTv = ViewBindings.findChildViewById(rootView, id);
      if (videoRegulateTv == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups and the nested bind have succeeded; the
      // argument order must match the constructor's parameter list exactly.
      return new ActivityVideoSecondCreationBinding((ConstraintLayout) rootView, anchorLl, audioLl,
          audioTv, audioVideoLl, bottomLl, copyTv, delTv, dubbingTv, et, gvApply,
          binding_includeTitle, inputMenuLl, llMenu, selectDubbingLl, uploadVideoTv,
          vfxInstructionsTv, vfxSelectCl, vfxSelectRv, vfxSelectTv, videoLinkLl, videoLinkTv,
          videoLocalLl, videoLocalTv, videoRegulateCl, videoRegulateRv, videoRegulateTv);
    }
    // Converts the numeric ID left in id into its full resource name, so the NullPointerException
    // message identifies which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
