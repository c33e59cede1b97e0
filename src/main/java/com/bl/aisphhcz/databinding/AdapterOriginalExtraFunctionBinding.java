/*
 * Binds the adapter_original_extra_function layout, a ConstraintLayout root containing an inner
 * ConstraintLayout, a TextView and an ImageView, to typed fields. Callers inflate through either
 * inflate overload or pass an existing view to bind. bind resolves item_cl, original_function_btn
 * and title_iv in that order and returns a binding only when all are found; otherwise it throws
 * with the first missing id's name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterOriginalExtraFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCl;

  /**
   * Typed as TextView: the view under original_function_btn must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView originalFunctionBtn;

  @NonNull
  public final ImageView titleIv;

  private AdapterOriginalExtraFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCl, @NonNull TextView originalFunctionBtn,
      @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.originalFunctionBtn = originalFunctionBtn;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_original_extra_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOriginalExtraFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_cl;
      ConstraintLayout itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.original_function_btn;
      TextView originalFunctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (originalFunctionBtn == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, separate from the child itemCl found by id.
      return new AdapterOriginalExtraFunctionBinding((ConstraintLayout) rootView, itemCl, originalFunctionBtn, titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
