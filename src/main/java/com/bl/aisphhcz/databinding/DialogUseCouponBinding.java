/*
 * Gives typed, non-null references to the views of the dialog_use_coupon layout: a LinearLayout
 * root, one GradientView, one CountdownView and six TextViews. Both inflate overloads end in bind,
 * which looks up each id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Callers then read the public final fields or call getRoot. Nothing
 * is shared between instances, and each field is set once by the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class DialogUseCouponBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final GradientView mBuyTv;

  @NonNull
  public final TextView mCloseTv;

  @NonNull
  public final CountdownView mCouponTimeTv;

  @NonNull
  public final TextView mDiscountPriceTv;

  @NonNull
  public final TextView mOldPrice2Tv;

  @NonNull
  public final TextView mOldPriceTv;

  @NonNull
  public final TextView mPriceTv;

  private DialogUseCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull GradientView mBuyTv, @NonNull TextView mCloseTv,
      @NonNull CountdownView mCouponTimeTv, @NonNull TextView mDiscountPriceTv,
      @NonNull TextView mOldPrice2Tv, @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.mBuyTv = mBuyTv;
    this.mCloseTv = mCloseTv;
    this.mCouponTimeTv = mCouponTimeTv;
    this.mDiscountPriceTv = mDiscountPriceTv;
    this.mOldPrice2Tv = mOldPrice2Tv;
    this.mOldPriceTv = mOldPriceTv;
    this.mPriceTv = mPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent only supplies LayoutParams; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.m_buy_tv;
      GradientView mBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (mBuyTv == null) {
        break missingId;
      }

      id = R.id.m_close_tv;
      TextView mCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      CountdownView mCouponTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_discount_price_tv;
      TextView mDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.m_old_price2_tv;
      TextView mOldPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mOldPrice2Tv == null) {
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

      // This is reached only when all eight lookups succeed. The cast assumes rootView is the
      // layout's LinearLayout root; any other view type throws ClassCastException.
      return new DialogUseCouponBinding((LinearLayout) rootView, descTv, mBuyTv, mCloseTv,
          mCouponTimeTv, mDiscountPriceTv, mOldPrice2Tv, mOldPriceTv, mPriceTv);
    }
    // id still holds the value assigned just before the failing break. For example, if desc_tv and
    // m_buy_tv are found but m_close_tv is not, the message carries the resource name of
    // R.id.m_close_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
