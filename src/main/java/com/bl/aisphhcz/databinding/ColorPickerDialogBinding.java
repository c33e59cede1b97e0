/*
 * Binds the color_picker_dialog layout, whose root is a RelativeLayout, to a holder with thirteen
 * required children. These include a ColorPlateView, a GradientView, three cursor image views,
 * other image views and two plain views. inflate builds the tree and always returns through bind,
 * which resolves every child by id in declaration order and calls the private constructor only
 * after all thirteen are found. Any absent child aborts with a NullPointerException naming that
 * child's resource, so no holder is returned with some of its views missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.colorpicker.ColorPlateView;
import com.fenvero.common.widget.GradientView;

public final class ColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alphaCursor;

  /**
   * bottom and container are child RelativeLayouts, separate from the RelativeLayout root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottom;

  /**
   * Typed as ColorPlateView, so the layout must declare that class or a subclass at color_plate;
   * another view class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ColorPlateView colorPlate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView hueCursor;

  @NonNull
  public final ImageView imgAlphaBottom;

  @NonNull
  public final ImageView imgHue;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * Declared as GradientView, not TextView, so the layout must use GradientView or a subclass at
   * m_sure_tv.
   */
  @NonNull
  public final GradientView mSureTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView plateCursor;

  @NonNull
  public final View viewNewColor;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate pattern applies: params come from parent, attaching happens only through
    // addView, and bind always sees the inflated root.
    View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Thirteen children plus the root; bind passes them in this parameter order, and several share
   * the ImageView or View type, so a misordered call would compile yet wire the wrong view.
   */
  private ColorPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alphaCursor, @NonNull RelativeLayout bottom,
      @NonNull ColorPlateView colorPlate, @NonNull RelativeLayout container,
      @NonNull ImageView hueCursor, @NonNull ImageView imgAlphaBottom, @NonNull ImageView imgHue,
      @NonNull ImageView mCloseIv, @NonNull GradientView mSureTv, @NonNull TextView mTitleTv,
      @NonNull ImageView plateCursor, @NonNull View viewNewColor, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.alphaCursor = alphaCursor;
    this.bottom = bottom;
    this.colorPlate = colorPlate;
    this.container = container;
    this.hueCursor = hueCursor;
    this.imgAlphaBottom = imgAlphaBottom;
    this.imgHue = imgHue;
    this.mCloseIv = mCloseIv;
    this.mSureTv = mSureTv;
    this.mTitleTv = mTitleTv;
    this.plateCursor = plateCursor;
    this.viewNewColor = viewNewColor;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // First of thirteen probes; if alpha_Cursor is missing, no other child is looked up before
      // the throw.
      id = R.id.alpha_Cursor;
      ImageView alphaCursor = ViewBindings.findChildViewById(rootView, id);
      if (alphaCursor == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.color_plate;
      ColorPlateView colorPlate = ViewBindings.findChildViewById(rootView, id);
      if (colorPlate == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hue_cursor;
      ImageView hueCursor = ViewBindings.findChildViewById(rootView, id);
      if (hueCursor == null) {
        break missingId;
      }

      id = R.id.img_alpha_bottom;
      ImageView imgAlphaBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgAlphaBottom == null) {
        break missingId;
      }

      id = R.id.img_hue;
      ImageView imgHue = ViewBindings.findChildViewById(rootView, id);
      if (imgHue == null) {
        break missingId;
      }

      id = R.id.m_close_iv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.plate_cursor;
      ImageView plateCursor = ViewBindings.findChildViewById(rootView, id);
      if (plateCursor == null) {
        break missingId;
      }

      // viewNewColor and viewOverlay are typed only as View, so any view class in the layout
      // satisfies these two lookups.
      id = R.id.view_new_color;
      View viewNewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewNewColor == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root cast happens last, after every lookup, so a root that is not a RelativeLayout but
      // has all children present throws ClassCastException rather than the missing-view error.
      return new ColorPickerDialogBinding((RelativeLayout) rootView, alphaCursor, bottom, colorPlate,
          container, hueCursor, imgAlphaBottom, imgHue, mCloseIv, mSureTv, mTitleTv, plateCursor,
          viewNewColor, viewOverlay);
    }
    // For example, if only view_overlay is absent, all twelve earlier lookups succeed, id still
    // holds R.id.view_overlay, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
