/*
 * Wraps the fragment_ai_draw_text_to_image layout in typed final fields for its 18 required child
 * views plus the LinearLayout root. The inflate overloads create the view tree and delegate to
 * bind. bind resolves each id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Callers then read the fields directly and use getRoot as the
 * fragment's content view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.fenvero.common.widget.GradientView;

/**
 * The constructor is private, so a binding exists only after bind has found every view.
 */
public final class FragmentAiDrawTextToImageBinding implements ViewBinding {
  /**
   * bind fills this by casting the incoming root, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aisleTv;

  @NonNull
  public final TextView aisleTv2;

  @NonNull
  public final ImageView bgIv2;

  @NonNull
  public final ImageView bgIv3;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final ImageView describeIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  @NonNull
  public final GradientView gvSubmit;

  /**
   * Looked up as ChineseNumberEditText, so a plain EditText carrying the input_et id would fail
   * the cast in bind.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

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

  /**
   * Only copies references. Its parameter order must match the argument list in bind, because
   * several neighbours share a type and a swap would still compile.
   */
  private FragmentAiDrawTextToImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aisleTv, @NonNull TextView aisleTv2, @NonNull ImageView bgIv2,
      @NonNull ImageView bgIv3, @NonNull TextView clearTv, @NonNull ImageView describeIv,
      @NonNull TextView descriptionTv, @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull GradientView gvSubmit, @NonNull ChineseNumberEditText inputEt,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView numberTv,
      @NonNull RecyclerView pictureScaleRv, @NonNull TextView pictureScaleTv,
      @NonNull RecyclerView styleRv, @NonNull TextView styleTv, @NonNull TextView styleTv2) {
    this.rootView = rootView;
    this.aisleTv = aisleTv;
    this.aisleTv2 = aisleTv2;
    this.bgIv2 = bgIv2;
    this.bgIv3 = bgIv3;
    this.clearTv = clearTv;
    this.describeIv = describeIv;
    this.descriptionTv = descriptionTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.gvSubmit = gvSubmit;
    this.inputEt = inputEt;
    this.nestedScrollview = nestedScrollview;
    this.numberTv = numberTv;
    this.pictureScaleRv = pictureScaleRv;
    this.pictureScaleTv = pictureScaleTv;
    this.styleRv = styleRv;
    this.styleTv = styleTv;
    this.styleTv2 = styleTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate while passing false for attachToRoot produces layout params that
    // suit parent. The manual addView then attaches the root only when attachToParent is true, and
    // a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_draw_text_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawTextToImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return, and id then still holds the id that failed. If
    // example_rv were missing, the seven lookups before it succeed, and the exception names
    // example_rv.
    missingId: {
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

      id = R.id.bg_iv3;
      ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv3 == null) {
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

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.gv_submit;
      GradientView gvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (gvSubmit == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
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

      // All 18 lookups succeeded, and the root cast is the last check that can fail.
      return new FragmentAiDrawTextToImageBinding((LinearLayout) rootView, aisleTv, aisleTv2, bgIv2,
          bgIv3, clearTv, describeIv, descriptionTv, exampleRv, exampleTv, gvSubmit, inputEt,
          nestedScrollview, numberTv, pictureScaleRv, pictureScaleTv, styleRv, styleTv, styleTv2);
    }
    // Runs only after a break, turning the failed id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the view's resource name, not an empty field
    // discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
