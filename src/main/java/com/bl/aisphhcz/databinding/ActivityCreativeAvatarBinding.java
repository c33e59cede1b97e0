/*
 * Holds typed references to the children of the activity_creative_avatar layout, whose root must
 * be a ConstraintLayout. inflate creates the view tree detached, optionally adds it to a parent,
 * and passes it to bind. bind looks up each required child in a fixed order and stops at the first
 * one that is absent. Only when all are present does it call the private constructor. The included
 * title section is kept as a nested CommonTitle4Binding rather than as a raw view. Every field is
 * final and set once, so one binding describes one inflated tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityCreativeAvatarBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fixes its type, so a root of another class raises
   * ClassCastException there rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImgeTv;

  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bgIv2;

  @NonNull
  public final ImageView bgIv3;

  @NonNull
  public final LinearLayout captionColorLl;

  @NonNull
  public final LinearLayout captionFontLl;

  @NonNull
  public final LinearLayout captionLl;

  @NonNull
  public final LinearLayout captionPositionLl;

  @NonNull
  public final LinearLayout captionSizeLl;

  @NonNull
  public final SeekBar captionSizeSb;

  @NonNull
  public final TextView captionSizeTv;

  @NonNull
  public final TextView changePictureTv;

  @NonNull
  public final RecyclerView decorationRv;

  @NonNull
  public final ImageView fontColorIv;

  @NonNull
  public final RecyclerView fontRv;

  /**
   * Nested binding made by CommonTitle4Binding.bind from the view with id include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RecyclerView stylesRv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final LinearLayout typefaceLl;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup has
   * succeeded. It just stores its arguments.
   */
  private ActivityCreativeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImgeTv, @NonNull LinearLayout applyLl, @NonNull ImageView bgIv,
      @NonNull ImageView bgIv2, @NonNull ImageView bgIv3, @NonNull LinearLayout captionColorLl,
      @NonNull LinearLayout captionFontLl, @NonNull LinearLayout captionLl,
      @NonNull LinearLayout captionPositionLl, @NonNull LinearLayout captionSizeLl,
      @NonNull SeekBar captionSizeSb, @NonNull TextView captionSizeTv,
      @NonNull TextView changePictureTv, @NonNull RecyclerView decorationRv,
      @NonNull ImageView fontColorIv, @NonNull RecyclerView fontRv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ChineseNumberEditText inputEt,
      @NonNull StickerView stickerView, @NonNull RecyclerView stylesRv,
      @NonNull RecyclerView tabRv, @NonNull TextView tvApply, @NonNull LinearLayout typefaceLl) {
    this.rootView = rootView;
    this.addImgeTv = addImgeTv;
    this.applyLl = applyLl;
    this.bgIv = bgIv;
    this.bgIv2 = bgIv2;
    this.bgIv3 = bgIv3;
    this.captionColorLl = captionColorLl;
    this.captionFontLl = captionFontLl;
    this.captionLl = captionLl;
    this.captionPositionLl = captionPositionLl;
    this.captionSizeLl = captionSizeLl;
    this.captionSizeSb = captionSizeSb;
    this.captionSizeTv = captionSizeTv;
    this.changePictureTv = changePictureTv;
    this.decorationRv = decorationRv;
    this.fontColorIv = fontColorIv;
    this.fontRv = fontRv;
    this.includeTitle = includeTitle;
    this.inputEt = inputEt;
    this.stickerView = stickerView;
    this.stylesRv = stylesRv;
    this.tabRv = tabRv;
    this.tvApply = tvApply;
    this.typefaceLl = typefaceLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreativeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here and attachment is done by hand below. This way bind always receives the
    // inflated root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_creative_avatar, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate, provided all 23 ids are found beneath it
   * and the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityCreativeAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves the block with
    // this value intact, and the error message reports it.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one is
      // reported, starting with add_imge_tv.
      id = R.id.add_imge_tv;
      TextView addImgeTv = ViewBindings.findChildViewById(rootView, id);
      if (addImgeTv == null) {
        break missingId;
      }

      id = R.id.apply_ll;
      LinearLayout applyLl = ViewBindings.findChildViewById(rootView, id);
      if (applyLl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv3;
      ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv3 == null) {
        break missingId;
      }

      id = R.id.caption_color_ll;
      LinearLayout captionColorLl = ViewBindings.findChildViewById(rootView, id);
      if (captionColorLl == null) {
        break missingId;
      }

      id = R.id.caption_font_ll;
      LinearLayout captionFontLl = ViewBindings.findChildViewById(rootView, id);
      if (captionFontLl == null) {
        break missingId;
      }

      id = R.id.caption_ll;
      LinearLayout captionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionLl == null) {
        break missingId;
      }

      id = R.id.caption_position_ll;
      LinearLayout captionPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionPositionLl == null) {
        break missingId;
      }

      id = R.id.caption_size_ll;
      LinearLayout captionSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeLl == null) {
        break missingId;
      }

      id = R.id.caption_size_sb;
      SeekBar captionSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeSb == null) {
        break missingId;
      }

      id = R.id.caption_size_tv;
      TextView captionSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeTv == null) {
        break missingId;
      }

      id = R.id.change_picture_tv;
      TextView changePictureTv = ViewBindings.findChildViewById(rootView, id);
      if (changePictureTv == null) {
        break missingId;
      }

      id = R.id.decoration_rv;
      RecyclerView decorationRv = ViewBindings.findChildViewById(rootView, id);
      if (decorationRv == null) {
        break missingId;
      }

      id = R.id.font_color_iv;
      ImageView fontColorIv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorIv == null) {
        break missingId;
      }

      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because only its root is needed here. The nested
      // binding is created from it once it is known to exist.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even if a later
      // lookup fails. In that case it is discarded along with everything else.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.styles_rv;
      RecyclerView stylesRv = ViewBindings.findChildViewById(rootView, id);
      if (stylesRv == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.typeface_ll;
      LinearLayout typefaceLl = ViewBindings.findChildViewById(rootView, id);
      if (typefaceLl == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all children were found.
      return new ActivityCreativeAvatarBinding((ConstraintLayout) rootView, addImgeTv, applyLl,
          bgIv, bgIv2, bgIv3, captionColorLl, captionFontLl, captionLl, captionPositionLl,
          captionSizeLl, captionSizeSb, captionSizeTv, changePictureTv, decorationRv, fontColorIv,
          fontRv, binding_includeTitle, inputEt, stickerView, stylesRv, tabRv, tvApply, typefaceLl);
    }
    // Example: every view up to caption_size_ll is found but caption_size_sb is not. Then id
    // equals R.id.caption_size_sb, and getResourceName yields a full name of the form
    // package:id/caption_size_sb for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
