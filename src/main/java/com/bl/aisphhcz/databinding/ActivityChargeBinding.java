/*
 * Binds the activity_charge layout, whose root is a RelativeLayout, to typed final fields. The
 * fields include a ConvenientBanner, a CountdownView, a GradientView, a GridViewForScrollView, a
 * RecyclerView and several TextViews. Either inflate method produces the root and passes it to
 * bind. bind checks each child in field order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;

/**
 * Instances exist only through bind, so every public field is non-null for the life of the binding
 * object.
 */
public final class ActivityChargeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final TextView equityTv;

  @NonNull
  public final ImageView mAgreeIv;

  @NonNull
  public final TextView mCouponNameTv;

  @NonNull
  public final TextView mCouponPriceTv;

  @NonNull
  public final CountdownView mCouponTimeTv;

  @NonNull
  public final LinearLayout mGetCouponLl;

  @NonNull
  public final GradientView mPayTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final GridViewForScrollView mVipGv;

  @NonNull
  public final TextView membershipAgreementTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it once with every looked-up child, in the same order as the fields are
   * declared.
   */
  private ActivityChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull TextView equityTv,
      @NonNull ImageView mAgreeIv, @NonNull TextView mCouponNameTv,
      @NonNull TextView mCouponPriceTv, @NonNull CountdownView mCouponTimeTv,
      @NonNull LinearLayout mGetCouponLl, @NonNull GradientView mPayTv,
      @NonNull TextView mTipTv, @NonNull GridViewForScrollView mVipGv,
      @NonNull TextView membershipAgreementTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.equityTv = equityTv;
    this.mAgreeIv = mAgreeIv;
    this.mCouponNameTv = mCouponNameTv;
    this.mCouponPriceTv = mCouponPriceTv;
    this.mCouponTimeTv = mCouponTimeTv;
    this.mGetCouponLl = mGetCouponLl;
    this.mPayTv = mPayTv;
    this.mTipTv = mTipTv;
    this.mVipGv = mVipGv;
    this.membershipAgreementTv = membershipAgreementTv;
    this.recyclerView = recyclerView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make inflate
    // return the parent rather than the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, but the final cast requires the root to be a
   * RelativeLayout. Example: if m_coupon_time_tv is missing, the five lookups before it succeed
   * and id holds R.id.m_coupon_time_tv at the break. The error names that id, and m_get_coupon_ll
   * and the rest are never searched.
   */
  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block; the only normal exit is the return at its end.
    missingId: {
      id = R.id.banner_view;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, R.id.banner_view);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.equity_tv;
      TextView equityTv = ViewBindings.findChildViewById(rootView, R.id.equity_tv);
      if (equityTv == null) {
        break missingId;
      }

      id = R.id.m_agree_iv;
      ImageView mAgreeIv = ViewBindings.findChildViewById(rootView, R.id.m_agree_iv);
      if (mAgreeIv == null) {
        break missingId;
      }

      id = R.id.m_coupon_name_tv;
      TextView mCouponNameTv = ViewBindings.findChildViewById(rootView, R.id.m_coupon_name_tv);
      if (mCouponNameTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_price_tv;
      TextView mCouponPriceTv = ViewBindings.findChildViewById(rootView, R.id.m_coupon_price_tv);
      if (mCouponPriceTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      // The CountdownView type is inferred from the assignment, so a view with this id that is of
      // another class throws ClassCastException instead of returning null.
      CountdownView mCouponTimeTv = ViewBindings.findChildViewById(rootView, R.id.m_coupon_time_tv);
      if (mCouponTimeTv == null) {
        break missingId;
      }

      id = R.id.m_get_coupon_ll;
      LinearLayout mGetCouponLl = ViewBindings.findChildViewById(rootView, R.id.m_get_coupon_ll);
      if (mGetCouponLl == null) {
        break missingId;
      }

      id = R.id.m_pay_tv;
      GradientView mPayTv = ViewBindings.findChildViewById(rootView, R.id.m_pay_tv);
      if (mPayTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, R.id.m_tip_tv);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_vip_gv;
      // The same inference applies here: the view found under m_vip_gv must be a
      // GridViewForScrollView.
      GridViewForScrollView mVipGv = ViewBindings.findChildViewById(rootView, R.id.m_vip_gv);
      if (mVipGv == null) {
        break missingId;
      }

      id = R.id.membership_agreement_tv;
      TextView membershipAgreementTv = ViewBindings.findChildViewById(rootView, R.id.membership_agreement_tv);
      if (membershipAgreementTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twelve children are found; a root of
      // another type throws ClassCastException.
      return new ActivityChargeBinding((RelativeLayout) rootView, bannerView, equityTv, mAgreeIv,
          mCouponNameTv, mCouponPriceTv, mCouponTimeTv, mGetCouponLl, mPayTv, mTipTv, mVipGv,
          membershipAgreementTv, recyclerView);
    }
    // id holds the last id tried, which is always the one that came back null, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
