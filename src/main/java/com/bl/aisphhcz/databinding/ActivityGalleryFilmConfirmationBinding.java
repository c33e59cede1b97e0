/*
 * Gives typed access to the views of the activity_gallery_film_confirmation layout, so callers
 * need not look them up by id. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called on a tree inflated elsewhere. It finds each required child by id, stops
 * at the first one missing and hands the full set to the private constructor. Every field is final
 * and set once, so one binding always describes one view tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.StreamEditText;

public final class ActivityGalleryFilmConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StreamEditText et;

  /**
   * Stores a nested binding built from the included title layout rather than the raw included
   * View, so its views are reached through this object.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTextNum;

  private ActivityGalleryFilmConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull StreamEditText et,
      @NonNull CommonTitle4Binding includeTitle, @NonNull NestedScrollView nestedScrollview,
      @NonNull LinearLayout refreshLl, @NonNull TextView tipTv, @NonNull TextView tvApply,
      @NonNull TextView tvCopy, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.et = et;
    this.includeTitle = includeTitle;
    this.nestedScrollview = nestedScrollview;
    this.refreshLl = refreshLl;
    this.tipTv = tipTv;
    this.tvApply = tvApply;
    this.tvCopy = tvCopy;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFilmConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied; use the three-argument form when the target container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryFilmConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching happens explicitly below, so attachToParent set to true requires a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_gallery_film_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFilmConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id naming the
    // first absent view; if tv_copy were missing, the checks from animation_view through tv_apply
    // pass, the break runs with id equal to R.id.tv_copy, and the exception below names that
    // resource.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.et;
      StreamEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root passes the same null check as every other child before it is handed to
      // CommonTitle4Binding.bind.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityGalleryFilmConfirmationBinding((ConstraintLayout) rootView, animationView,
          et, binding_includeTitle, nestedScrollview, refreshLl, tipTv, tvApply, tvCopy, tvTextNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
