/*
 * Binds the adapter_rights_integrate layout, a LinearLayout root holding two LinearLayouts, six
 * TextViews and a CountdownView from the cn.iwgang countdownview library. inflate builds the tree
 * and delegates to bind, which looks up each of the nine children by id in a fixed order and
 * builds the instance through the private constructor only once all are found. A missing child
 * ends binding with a NullPointerException naming its id, so callers never receive a partly filled
 * binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;

public final class AdapterRightsIntegrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountsLl;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mOldPriceTv;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mRightsTv;

  /**
   * Typed as the library's CountdownView so callers reach it without casting; if the layout
   * declares m_time_cv as another view class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CountdownView mTimeCv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUnitTv;

  /**
   * Only bind calls this, after all nine children were found, so every public field is non-null
   * from construction on.
   */
  private AdapterRightsIntegrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountsLl, @NonNull LinearLayout layout,
      @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv, @NonNull TextView mRightsTv,
      @NonNull CountdownView mTimeCv, @NonNull TextView mTipTv, @NonNull TextView mTitleTv,
      @NonNull TextView mUnitTv) {
    this.rootView = rootView;
    this.discountsLl = discountsLl;
    this.layout = layout;
    this.mOldPriceTv = mOldPriceTv;
    this.mPriceTv = mPriceTv;
    this.mRightsTv = mRightsTv;
    this.mTimeCv = mTimeCv;
    this.mTipTv = mTipTv;
    this.mTitleTv = mTitleTv;
    this.mUnitTv = mUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightsIntegrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightsIntegrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attachment is the separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_rights_integrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightsIntegrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Order is discounts_ll, layout, then the price, rights, time, tip, title and unit views; if
    // m_time_cv is absent, id holds R.id.m_time_cv at the break and the message names it, with
    // m_tip_tv onward never searched.
    missingId: {
      id = R.id.discounts_ll;
      LinearLayout discountsLl = ViewBindings.findChildViewById(rootView, id);
      if (discountsLl == null) {
        break missingId;
      }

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

      id = R.id.m_rights_tv;
      TextView mRightsTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightsTv == null) {
        break missingId;
      }

      id = R.id.m_time_cv;
      CountdownView mTimeCv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeCv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView mUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnitTv == null) {
        break missingId;
      }

      return new AdapterRightsIntegrateBinding((LinearLayout) rootView, discountsLl, layout,
          mOldPriceTv, mPriceTv, mRightsTv, mTimeCv, mTipTv, mTitleTv, mUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
