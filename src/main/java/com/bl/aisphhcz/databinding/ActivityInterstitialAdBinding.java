/*
 * Gives typed access to the activity_interstitial_ad layout: a LinearLayout root containing an ad
 * ConstraintLayout, FrameLayout and LinearLayout, plus two ImageViews. The inflate overloads build
 * the tree and hand it to bind. bind looks up the five children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mAdCl;

  @NonNull
  public final FrameLayout mAdFl;

  /**
   * A LinearLayout found by the m_ad_ll id; it is distinct from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mAdLl;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mTipIv;

  private ActivityInterstitialAdBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mAdCl, @NonNull FrameLayout mAdFl, @NonNull LinearLayout mAdLl,
      @NonNull ImageView mCloseIv, @NonNull ImageView mTipIv) {
    this.rootView = rootView;
    this.mAdCl = mAdCl;
    this.mAdFl = mAdFl;
    this.mAdLl = mAdLl;
    this.mCloseIv = mCloseIv;
    this.mTipIv = mTipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order m_ad_cl, m_ad_fl, m_ad_ll, m_close_iv, m_tip_iv, and id is set
    // before each one; if m_ad_ll were absent, the first two pass and the block exits with id
    // equal to R.id.m_ad_ll, so the error names that view even if later ones are also missing.
    missingId: {
      id = R.id.m_ad_cl;
      ConstraintLayout mAdCl = ViewBindings.findChildViewById(rootView, id);
      if (mAdCl == null) {
        break missingId;
      }

      id = R.id.m_ad_fl;
      FrameLayout mAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mAdFl == null) {
        break missingId;
      }

      id = R.id.m_ad_ll;
      LinearLayout mAdLl = ViewBindings.findChildViewById(rootView, id);
      if (mAdLl == null) {
        break missingId;
      }

      id = R.id.m_close_iv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_tip_iv;
      ImageView mTipIv = ViewBindings.findChildViewById(rootView, id);
      if (mTipIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityInterstitialAdBinding((LinearLayout) rootView, mAdCl, mAdFl, mAdLl,
          mCloseIv, mTipIv);
    }
    // Reached only through a break; the resource name makes the message identify the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
