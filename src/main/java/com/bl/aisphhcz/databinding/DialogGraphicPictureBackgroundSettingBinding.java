/*
 * Binds the dialog_graphic_picture_background_setting layout to typed fields: two text labels, a
 * close image, two RecyclerViews, a SeekBar and its text. Callers either inflate the layout
 * through one of the inflate methods, both of which end in bind, or pass an already inflated root
 * to bind directly. bind finds all seven children in a fixed order and builds the binding only
 * when none is missing. Otherwise it throws with the resource name of the first missing child.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogGraphicPictureBackgroundSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorBgTv;

  @NonNull
  public final TextView imgBgTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Reached only from bind, so every argument has already been checked for null. The fields are
   * final and set once here.
   */
  private DialogGraphicPictureBackgroundSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorBgTv, @NonNull TextView imgBgTv, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewColor,
      @NonNull SeekBar sbSpeed, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.colorBgTv = colorBgTv;
    this.imgBgTv = imgBgTv;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewColor = recyclerViewColor;
    this.sbSpeed = sbSpeed;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not applied, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because addView below does the attaching.
    // Passing parent still gives the root layout parameters. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_graphic_picture_background_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphicPictureBackgroundSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the field order. If both img_bg_tv and tv_speed are missing, img_bg_tv is
    // checked first, so the break happens there and the message names img_bg_tv, not tv_speed.
    missingId: {
      id = R.id.color_bg_tv;
      TextView colorBgTv = ViewBindings.findChildViewById(rootView, id);
      if (colorBgTv == null) {
        break missingId;
      }

      id = R.id.img_bg_tv;
      TextView imgBgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      // The generic lookup casts to the declared type. A view with this id that is not a SeekBar
      // throws ClassCastException instead of breaking to the error path.
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogGraphicPictureBackgroundSettingBinding((ConstraintLayout) rootView, colorBgTv,
          imgBgTv, ivClose, recyclerView, recyclerViewColor, sbSpeed, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
