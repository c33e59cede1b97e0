/*
 * Binds the dialog_use_coupon_new_year layout to typed fields: a LinearLayout root with one
 * GradientView, one CountdownView, two ImageViews and six TextViews. It has the same shape as the
 * dialog_use_coupon binding, but has no desc_tv and adds m_coupon_close, m_new_coupon_price and
 * m_new_year_coupon. Inflation always goes through bind, which checks all ten ids in order and
 * only then calls the private constructor. A layout that lacks any id therefore fails at bind time
 * with a NullPointerException naming the resource, rather than later when a field is used.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * The only instances are those built by bind after every lookup succeeded, so no public field is
 * ever null.
 */
public final class DialogUseCouponNewYearBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to it, which lets getRoot return that
   * type without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientView mBuyTv;

  @NonNull
  public final TextView mCloseTv;

  @NonNull
  public final ImageView mCouponClose;

  @NonNull
  public final CountdownView mCouponTimeTv;

  @NonNull
  public final TextView mDiscountPriceTv;

  @NonNull
  public final TextView mNewCouponPrice;

  @NonNull
  public final ImageView mNewYearCoupon;

  @NonNull
  public final TextView mOldPrice2Tv;

  @NonNull
  public final TextView mOldPriceTv;

  @NonNull
  public final TextView mPriceTv;

  private DialogUseCouponNewYearBinding(@NonNull LinearLayout rootView,
      @NonNull GradientView mBuyTv, @NonNull TextView mCloseTv, @NonNull ImageView mCouponClose,
      @NonNull CountdownView mCouponTimeTv, @NonNull TextView mDiscountPriceTv,
      @NonNull TextView mNewCouponPrice, @NonNull ImageView mNewYearCoupon,
      @NonNull TextView mOldPrice2Tv, @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv) {
    this.rootView = rootView;
    this.mBuyTv = mBuyTv;
    this.mCloseTv = mCloseTv;
    this.mCouponClose = mCouponClose;
    this.mCouponTimeTv = mCouponTimeTv;
    this.mDiscountPriceTv = mDiscountPriceTv;
    this.mNewCouponPrice = mNewCouponPrice;
    this.mNewYearCoupon = mNewYearCoupon;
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
  public static DialogUseCouponNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches nor supplies LayoutParams from a parent, so the caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCouponNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams matching parent's type,
    // while inflate still returns the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_use_coupon_new_year, parent, false);
    // A true flag with a null parent would fail on addView, so callers must pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCouponNewYearBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order of the constructor's parameters, so the id reported on
      // failure is the first missing one in that order, not in layout order.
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

      id = R.id.m_coupon_close;
      ImageView mCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (mCouponClose == null) {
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

      id = R.id.m_new_coupon_price;
      TextView mNewCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (mNewCouponPrice == null) {
        break missingId;
      }

      id = R.id.m_new_year_coupon;
      ImageView mNewYearCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mNewYearCoupon == null) {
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

      // The cast throws ClassCastException if bind is handed a view other than the layout's
      // LinearLayout root, even when all ten children exist.
      return new DialogUseCouponNewYearBinding((LinearLayout) rootView, mBuyTv, mCloseTv,
          mCouponClose, mCouponTimeTv, mDiscountPriceTv, mNewCouponPrice, mNewYearCoupon,
          mOldPrice2Tv, mOldPriceTv, mPriceTv);
    }
    // Only the last id assigned before the break is named. If several views are missing, fixing
    // the reported one can expose the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
