/*
 * Binds the adapter_sort2 layout: a LinearLayout root with a ConstraintLayout, an ImageView and
 * two TextViews beneath it. inflate builds the tree and calls bind, which finds the four children
 * by id in order and builds the instance only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterSort2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView mSortTv;

  @NonNull
  public final TextView mTipTv;

  /**
   * Only bind calls this with four non-null children, so callers can use every field without null
   * checks.
   */
  private AdapterSort2Binding(@NonNull LinearLayout rootView, @NonNull ImageView collectIv,
      @NonNull ConstraintLayout itemCl, @NonNull TextView mSortTv, @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.itemCl = itemCl;
    this.mSortTv = mSortTv;
    this.mTipTv = mTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; addView does the attaching on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.adapter_sort2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSort2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Order is collect_iv, item_cl, m_sort_tv, m_tip_tv; if item_cl is absent the break leaves id
    // at R.id.item_cl, so the message names it and the two TextViews are never searched.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.item_cl;
      ConstraintLayout itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.m_sort_tv;
      TextView mSortTv = ViewBindings.findChildViewById(rootView, id);
      if (mSortTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, checked by the cast only after all lookups pass.
      return new AdapterSort2Binding((LinearLayout) rootView, collectIv, itemCl, mSortTv, mTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
