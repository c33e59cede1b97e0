/*
 * Binds the dialog_graphic_picture_font_setting layout to typed fields. The fields are three
 * RecyclerViews, a close image, two LinearLayouts, and six SeekBars, each with a TextView of the
 * same prefix (font interval, font size, left, right and top margin, line interval). inflate
 * builds the view tree and hands it to bind. bind finds all eighteen children in alphabetical
 * order of their ids and calls the private constructor only when every one exists. A missing child
 * stops the sequence, and bind throws with that child's resource name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * The root and all eighteen child views are fixed at construction, so one instance stays tied to
 * one inflated view tree for its whole life.
 */
public final class DialogGraphicPictureFontSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final SeekBar fontIntervalSb;

  @NonNull
  public final TextView fontIntervalTv;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final SeekBar fontSizeSb;

  @NonNull
  public final TextView fontSizeTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar leftMarginSb;

  @NonNull
  public final TextView leftMarginTv;

  @NonNull
  public final SeekBar lineIntervalSb;

  @NonNull
  public final TextView lineIntervalTv;

  @NonNull
  public final LinearLayout marginLl;

  @NonNull
  public final LinearLayout permutationLl;

  @NonNull
  public final SeekBar rightMarginSb;

  @NonNull
  public final TextView rightMarginTv;

  @NonNull
  public final RecyclerView titleRv;

  @NonNull
  public final SeekBar topMarginSb;

  @NonNull
  public final TextView topMarginTv;

  /**
   * Private, so the only way in is bind, which guarantees each of the nineteen arguments is
   * non-null and of the declared type.
   */
  private DialogGraphicPictureFontSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRv, @NonNull SeekBar fontIntervalSb,
      @NonNull TextView fontIntervalTv, @NonNull RecyclerView fontRv, @NonNull SeekBar fontSizeSb,
      @NonNull TextView fontSizeTv, @NonNull ImageView ivClose, @NonNull SeekBar leftMarginSb,
      @NonNull TextView leftMarginTv, @NonNull SeekBar lineIntervalSb,
      @NonNull TextView lineIntervalTv, @NonNull LinearLayout marginLl,
      @NonNull LinearLayout permutationLl, @NonNull SeekBar rightMarginSb,
      @NonNull TextView rightMarginTv, @NonNull RecyclerView titleRv, @NonNull SeekBar topMarginSb,
      @NonNull TextView topMarginTv) {
    this.rootView = rootView;
    this.colorRv = colorRv;
    this.fontIntervalSb = fontIntervalSb;
    this.fontIntervalTv = fontIntervalTv;
    this.fontRv = fontRv;
    this.fontSizeSb = fontSizeSb;
    this.fontSizeTv = fontSizeTv;
    this.ivClose = ivClose;
    this.leftMarginSb = leftMarginSb;
    this.leftMarginTv = leftMarginTv;
    this.lineIntervalSb = lineIntervalSb;
    this.lineIntervalTv = lineIntervalTv;
    this.marginLl = marginLl;
    this.permutationLl = permutationLl;
    this.rightMarginSb = rightMarginSb;
    this.rightMarginTv = rightMarginTv;
    this.titleRv = titleRv;
    this.topMarginSb = topMarginSb;
    this.topMarginTv = topMarginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphicPictureFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root then has no layout
    // parameters from a parent, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphicPictureFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root. Attaching happens
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_graphic_picture_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphicPictureFontSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id on the child that
    // failed. For example, if font_rv and top_margin_tv are both missing, font_rv comes earlier in
    // the sequence and is the one named.
    missingId: {
      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.font_interval_sb;
      SeekBar fontIntervalSb = ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalSb == null) {
        break missingId;
      }

      id = R.id.font_interval_tv;
      TextView fontIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (fontIntervalTv == null) {
        break missingId;
      }

      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.font_size_sb;
      SeekBar fontSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSb == null) {
        break missingId;
      }

      id = R.id.font_size_tv;
      TextView fontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTv == null) {
        break missingId;
      }

      // iv_close is looked up under this root only, so this layout needs its own child with that
      // id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_margin_sb;
      SeekBar leftMarginSb = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginSb == null) {
        break missingId;
      }

      id = R.id.left_margin_tv;
      TextView leftMarginTv = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginTv == null) {
        break missingId;
      }

      id = R.id.line_interval_sb;
      SeekBar lineIntervalSb = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalSb == null) {
        break missingId;
      }

      id = R.id.line_interval_tv;
      TextView lineIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (lineIntervalTv == null) {
        break missingId;
      }

      // The two LinearLayouts are required too. Removing either from the layout fails bind even if
      // every SeekBar and TextView is still present.
      id = R.id.margin_ll;
      LinearLayout marginLl = ViewBindings.findChildViewById(rootView, id);
      if (marginLl == null) {
        break missingId;
      }

      id = R.id.permutation_ll;
      LinearLayout permutationLl = ViewBindings.findChildViewById(rootView, id);
      if (permutationLl == null) {
        break missingId;
      }

      id = R.id.right_margin_sb;
      SeekBar rightMarginSb = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginSb == null) {
        break missingId;
      }

      id = R.id.right_margin_tv;
      TextView rightMarginTv = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginTv == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.top_margin_sb;
      SeekBar topMarginSb = ViewBindings.findChildViewById(rootView, id);
      if (topMarginSb == null) {
        break missingId;
      }

      id = R.id.top_margin_tv;
      TextView topMarginTv = ViewBindings.findChildViewById(rootView, id);
      if (topMarginTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, so a swap would still compile but bind the wrong view. The cast needs a
      // ConstraintLayout root.
      return new DialogGraphicPictureFontSettingBinding((ConstraintLayout) rootView, colorRv,
          fontIntervalSb, fontIntervalTv, fontRv, fontSizeSb, fontSizeTv, ivClose, leftMarginSb,
          leftMarginTv, lineIntervalSb, lineIntervalTv, marginLl, permutationLl, rightMarginSb,
          rightMarginTv, titleRv, topMarginSb, topMarginTv);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
