/*
 * Exposes the seven required children of the adapter_vip layout as final fields on one holder: an
 * image, a nested LinearLayout and five text views. inflate creates the tree and always ends in
 * bind. bind resolves the children one after another, keeping the id under test in a local so a
 * failed lookup can jump out of the labeled block and report it. The holder keeps references only
 * and never copies or updates the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discountsIv;

  /**
   * Child LinearLayout with id layout; it is a different view from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mOldPriceTv;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mUnitTv;

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_vip, parent, false);
    // addView uses the layout params produced from parent during inflation, since attachToRoot was
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Argument order matches the field order; bind must pass views in this same order, because five
   * share the TextView type and a swap would still compile.
   */
  private AdapterVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView discountsIv,
      @NonNull LinearLayout layout, @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv,
      @NonNull TextView mTimeTv, @NonNull TextView mTipTv, @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.discountsIv = discountsIv;
    this.layout = layout;
    this.mOldPriceTv = mOldPriceTv;
    this.mPriceTv = mPriceTv;
    this.mTimeTv = mTimeTv;
    this.mTipTv = mTipTv;
    this.mUnitTv = mUnitTv;
  }

  @NonNull
  public static AdapterVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.discounts_iv;
      ImageView discountsIv = ViewBindings.findChildViewById(rootView, id);
      if (discountsIv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root LinearLayout itself is never
      // matched here even though this child has the same type.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView mOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // Last check: reaching the return below means all seven lookups found a view.
      id = R.id.m_unit_tv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      return new AdapterVipBinding((LinearLayout) rootView, discountsIv, layout, mOldPriceTv,
          mPriceTv, mTimeTv, mTipTv, mUnitTv);
    }
    // For example, a layout lacking m_time_tv fails after discounts_iv, layout, m_old_price_tv and
    // m_price_tv succeed, and the message names m_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
