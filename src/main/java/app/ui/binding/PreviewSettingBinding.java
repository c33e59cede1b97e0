/*
 * Collects fifteen required child views of one inflated layout into public final fields, alongside
 * the root. Creation always goes through bind, either directly on an existing tree or through the
 * inflate overloads, which inflate without attaching and then attach by hand if asked. bind checks
 * each snake_case id in a fixed order and throws NullPointerException naming the first missing
 * one, so a returned binding never holds a null field. getRoot returns the same ConstraintLayout
 * each time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewSettingBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; it is the view passed to bind, after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, bound to a snake_case id, here iv_camera_setting, and assigned once in
   * the constructor.
   */
  @NonNull
  public final ImageView ivCameraSetting;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivTimeLapse;

  @NonNull
  public final ImageView ivTouchTake;

  /**
   * Bound to layout_camera_setting; the four layout fields are typed LinearLayout, so those ids
   * must name LinearLayout views or subclasses of it.
   */
  @NonNull
  public final LinearLayout layoutCameraSetting;

  @NonNull
  public final LinearLayout layoutFlash;

  @NonNull
  public final LinearLayout layoutTimeLapse;

  @NonNull
  public final LinearLayout layoutTouchTake;

  @NonNull
  public final Switch swEdgeBlur;

  @NonNull
  public final Switch swLuminousCompensation;

  @NonNull
  public final TextView tvCameraSetting;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvLuminousCompensation;

  @NonNull
  public final TextView tvTimeLapse;

  @NonNull
  public final TextView tvTouchTake;

  /**
   * Private, so a binding exists only after bind has found all fifteen views.
   */
  private PreviewSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCameraSetting, @NonNull ImageView ivFlash,
      @NonNull ImageView ivTimeLapse, @NonNull ImageView ivTouchTake,
      @NonNull LinearLayout layoutCameraSetting, @NonNull LinearLayout layoutFlash,
      @NonNull LinearLayout layoutTimeLapse, @NonNull LinearLayout layoutTouchTake,
      @NonNull Switch swEdgeBlur, @NonNull Switch swLuminousCompensation,
      @NonNull TextView tvCameraSetting, @NonNull TextView tvFlash,
      @NonNull TextView tvLuminousCompensation, @NonNull TextView tvTimeLapse,
      @NonNull TextView tvTouchTake) {
    this.rootView = rootView;
    this.ivCameraSetting = ivCameraSetting;
    this.ivFlash = ivFlash;
    this.ivTimeLapse = ivTimeLapse;
    this.ivTouchTake = ivTouchTake;
    this.layoutCameraSetting = layoutCameraSetting;
    this.layoutFlash = layoutFlash;
    this.layoutTimeLapse = layoutTimeLapse;
    this.layoutTouchTake = layoutTouchTake;
    this.swEdgeBlur = swEdgeBlur;
    this.swLuminousCompensation = swLuminousCompensation;
    this.tvCameraSetting = tvCameraSetting;
    this.tvFlash = tvFlash;
    this.tvLuminousCompensation = tvLuminousCompensation;
    this.tvTimeLapse = tvTimeLapse;
    this.tvTouchTake = tvTouchTake;
  }

  /**
   * Returns the stored root without re-inflating; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the returned root is detached and its layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static PreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind; the parent,
    // if given, still sets LayoutParams, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_preview_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, such as a view already inflated elsewhere, not only on
   * what inflate produced.
   */
  @NonNull
  public static PreviewSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups follow field-name order: with iv_flash and tv_touch_take both absent, only
      // iv_flash is named in the error.
      id = R.id.iv_camera_setting;
      ImageView ivCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSetting == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_time_lapse;
      ImageView ivTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLapse == null) {
        break missingId;
      }

      id = R.id.iv_touch_take;
      ImageView ivTouchTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchTake == null) {
        break missingId;
      }

      id = R.id.layout_camera_setting;
      LinearLayout layoutCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSetting == null) {
        break missingId;
      }

      id = R.id.layout_flash;
      LinearLayout layoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.layout_time_lapse;
      LinearLayout layoutTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLapse == null) {
        break missingId;
      }

      id = R.id.layout_touch_take;
      LinearLayout layoutTouchTake = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchTake == null) {
        break missingId;
      }

      // A view under sw_edge_blur that is not an android.widget.Switch fails with
      // ClassCastException at this assignment, before the null check.
      id = R.id.sw_edge_blur;
      Switch swEdgeBlur = ViewBindings.findChildViewById(rootView, id);
      if (swEdgeBlur == null) {
        break missingId;
      }

      id = R.id.sw_luminous_compensation;
      Switch swLuminousCompensation = ViewBindings.findChildViewById(rootView, id);
      if (swLuminousCompensation == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting;
      TextView tvCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSetting == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_luminous_compensation;
      TextView tvLuminousCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminousCompensation == null) {
        break missingId;
      }

      id = R.id.tv_time_lapse;
      TextView tvTimeLapse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLapse == null) {
        break missingId;
      }

      id = R.id.tv_touch_take;
      TextView tvTouchTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTake == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new PreviewSettingBinding((ConstraintLayout) rootView, ivCameraSetting, ivFlash,
          ivTimeLapse, ivTouchTake, layoutCameraSetting, layoutFlash, layoutTimeLapse,
          layoutTouchTake, swEdgeBlur, swLuminousCompensation, tvCameraSetting, tvFlash,
          tvLuminousCompensation, tvTimeLapse, tvTouchTake);
    }
    // Runs only through a break, since success returns inside the block; id still holds the failed
    // id, so getResourceName gives a name such as package:id/tv_time_lapse for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
