/*
 * Wraps the fragment_ai_draw_image_to_image layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate methods build the view tree and hand its
 * root to bind. bind finds each required child by id in a fixed order, and either returns a
 * binding with every field filled or throws on the first id it cannot find. Once built, the
 * binding keeps one reference per view, and getRoot returns the LinearLayout that the fragment
 * displays.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

/**
 * Instances come only from bind, because the constructor is private, so every field is already
 * non-null when a caller first sees the object.
 */
public final class FragmentAiDrawImageToImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a layout whose
   * root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addImageTipTv;

  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final TextView aisleTv;

  @NonNull
  public final TextView aisleTv2;

  @NonNull
  public final ImageView bgIv2;

  /**
   * Declared as a ConstraintLayout rather than an ImageView, so ImageView methods cannot be called
   * on it.
   */
  @NonNull
  public final ConstraintLayout bgIv4;

  @NonNull
  public final ImageView bgIv5;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final ImageView describeIv;

  @NonNull
  public final ImageView describeIv2;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final GradientView gvSubmit;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView pictureScaleRv;

  @NonNull
  public final TextView pictureScaleTv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final TextView styleTv;

  @NonNull
  public final TextView styleTv2;

  @NonNull
  public final ImageView upImageIv;

  @NonNull
  public final TextView upImageTv;

  /**
   * Stores the views exactly as bind found them, in parameter order. Adding a view means adding a
   * field, a parameter here, and a matching lookup and argument in bind.
   */
  private FragmentAiDrawImageToImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addImageTipTv, @NonNull TextView addImageTv, @NonNull TextView aisleTv,
      @NonNull TextView aisleTv2, @NonNull ImageView bgIv2, @NonNull ConstraintLayout bgIv4,
      @NonNull ImageView bgIv5, @NonNull TextView clearTv, @NonNull ImageView describeIv,
      @NonNull ImageView describeIv2, @NonNull TextView describeTv, @NonNull GradientView gvSubmit,
      @NonNull EditText inputEt, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView numberTv, @NonNull RecyclerView pictureScaleRv,
      @NonNull TextView pictureScaleTv, @NonNull RecyclerView styleRv, @NonNull TextView styleTv,
      @NonNull TextView styleTv2, @NonNull ImageView upImageIv, @NonNull TextView upImageTv) {
    this.rootView = rootView;
    this.addImageTipTv = addImageTipTv;
    this.addImageTv = addImageTv;
    this.aisleTv = aisleTv;
    this.aisleTv2 = aisleTv2;
    this.bgIv2 = bgIv2;
    this.bgIv4 = bgIv4;
    this.bgIv5 = bgIv5;
    this.clearTv = clearTv;
    this.describeIv = describeIv;
    this.describeIv2 = describeIv2;
    this.describeTv = describeTv;
    this.gvSubmit = gvSubmit;
    this.inputEt = inputEt;
    this.nestedScrollview = nestedScrollview;
    this.numberTv = numberTv;
    this.pictureScaleRv = pictureScaleRv;
    this.pictureScaleTv = pictureScaleTv;
    this.styleRv = styleRv;
    this.styleTv = styleTv;
    this.styleTv2 = styleTv2;
    this.upImageIv = upImageIv;
    this.upImageTv = upImageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDrawImageToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDrawImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while keeping it detached. addView below then attaches it only on request. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_draw_image_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawImageToImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block with id holding the missing view's id, skips the return,
    // and falls through to the throw. For example, if bg_iv2 is absent, the four text view lookups
    // succeed, id is R.id.bg_iv2 when the break runs, and the message ends with a name of the form
    // package:id/bg_iv2.
    missingId: {
      id = R.id.add_image_tip_tv;
      // findChildViewById is generic, so the cast to each declared type happens at the assignment.
      // A view with the right id but a different class fails there with a ClassCastException, not
      // with the missing-view error.
      TextView addImageTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTipTv == null) {
        break missingId;
      }

      id = R.id.add_image_tv;
      TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTv == null) {
        break missingId;
      }

      id = R.id.aisle_tv;
      TextView aisleTv = ViewBindings.findChildViewById(rootView, id);
      if (aisleTv == null) {
        break missingId;
      }

      id = R.id.aisle_tv2;
      TextView aisleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aisleTv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.bg_iv4;
      ConstraintLayout bgIv4 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv4 == null) {
        break missingId;
      }

      id = R.id.bg_iv5;
      ImageView bgIv5 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv5 == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.describe_iv;
      ImageView describeIv = ViewBindings.findChildViewById(rootView, id);
      if (describeIv == null) {
        break missingId;
      }

      id = R.id.describe_iv2;
      ImageView describeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (describeIv2 == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.gv_submit;
      GradientView gvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (gvSubmit == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.picture_scale_rv;
      RecyclerView pictureScaleRv = ViewBindings.findChildViewById(rootView, id);
      if (pictureScaleRv == null) {
        break missingId;
      }

      id = R.id.picture_scale_tv;
      TextView pictureScaleTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureScaleTv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.style_tv;
      TextView styleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.style_tv2;
      TextView styleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (styleTv2 == null) {
        break missingId;
      }

      id = R.id.up_image_iv;
      ImageView upImageIv = ViewBindings.findChildViewById(rootView, id);
      if (upImageIv == null) {
        break missingId;
      }

      id = R.id.up_image_tv;
      TextView upImageTv = ViewBindings.findChildViewById(rootView, id);
      if (upImageTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view.
      return new FragmentAiDrawImageToImageBinding((LinearLayout) rootView, addImageTipTv,
          addImageTv, aisleTv, aisleTv2, bgIv2, bgIv4, bgIv5, clearTv, describeIv, describeIv2,
          describeTv, gvSubmit, inputEt, nestedScrollview, numberTv, pictureScaleRv,
          pictureScaleTv, styleRv, styleTv, styleTv2, upImageIv, upImageTv);
    }
    // Converts the numeric id into a readable resource name for the message. This line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
