/*
 * Binds the fragment_mine layout, whose root is a ScrollView, to an object with one final field
 * for each of nineteen views found by id beneath it. inflate inflates the layout without
 * attaching, adds the root to the parent only when attachToParent is true, and hands the root to
 * bind. bind looks the ids up in field order and stops at the first that is absent, throwing
 * NullPointerException with that id's resource name. When all are present, bind passes them to the
 * private constructor, so every instance has all fields non-null, and getRoot returns the root
 * bind received.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as ScrollView, so callers can use scrolling methods
   * on it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bindAccountTv;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView mBanIv;

  @NonNull
  public final RelativeLayout mChargeRl;

  /**
   * Typed as CircleImageView because bind asks for that class; if the layout used another class
   * for m_head_iv, bind would throw ClassCastException.
   */
  @NonNull
  public final CircleImageView mHeadIv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final LinearLayout mRightsLl;

  @NonNull
  public final LinearLayout mUserinfoLl;

  @NonNull
  public final TextView mUserinfoTv;

  @NonNull
  public final TextView mViptimeTv;

  @NonNull
  public final LinearLayout mWorksLl;

  @NonNull
  public final TextView refreshVipTv;

  @NonNull
  public final TextView rightsNumTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvJqcz;

  @NonNull
  public final TextView tvQsy;

  @NonNull
  public final TextView tvQzm;

  @NonNull
  public final TextView tvWatq;

  /**
   * Private; every argument arrives from bind already checked non-null, and the twenty values are
   * stored without further work.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull TextView bindAccountTv,
      @NonNull ImageView ivCoupon, @NonNull TextView mBanIv, @NonNull RelativeLayout mChargeRl,
      @NonNull CircleImageView mHeadIv, @NonNull TextView mNameTv,
      @NonNull LinearLayout mRightsLl, @NonNull LinearLayout mUserinfoLl,
      @NonNull TextView mUserinfoTv, @NonNull TextView mViptimeTv, @NonNull LinearLayout mWorksLl,
      @NonNull TextView refreshVipTv, @NonNull TextView rightsNumTv, @NonNull RecyclerView rv,
      @NonNull TextView tvCopyUserId, @NonNull TextView tvJqcz, @NonNull TextView tvQsy,
      @NonNull TextView tvQzm, @NonNull TextView tvWatq) {
    this.rootView = rootView;
    this.bindAccountTv = bindAccountTv;
    this.ivCoupon = ivCoupon;
    this.mBanIv = mBanIv;
    this.mChargeRl = mChargeRl;
    this.mHeadIv = mHeadIv;
    this.mNameTv = mNameTv;
    this.mRightsLl = mRightsLl;
    this.mUserinfoLl = mUserinfoLl;
    this.mUserinfoTv = mUserinfoTv;
    this.mViptimeTv = mViptimeTv;
    this.mWorksLl = mWorksLl;
    this.refreshVipTv = refreshVipTv;
    this.rightsNumTv = rightsNumTv;
    this.rv = rv;
    this.tvCopyUserId = tvCopyUserId;
    this.tvJqcz = tvJqcz;
    this.tvQsy = tvQsy;
    this.tvQzm = tvQzm;
    this.tvWatq = tvWatq;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes get no parent LayoutParams, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, since attaching in the inflater would return the parent instead of the
    // ScrollView root that bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that failed.
    missingId: {
      id = R.id.bind_account_tv;
      TextView bindAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountTv == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.m_ban_iv;
      // The declared local type decides the cast of the lookup result, so m_ban_iv must be a
      // TextView in the layout or this line throws ClassCastException.
      TextView mBanIv = ViewBindings.findChildViewById(rootView, id);
      if (mBanIv == null) {
        break missingId;
      }

      id = R.id.m_charge_rl;
      RelativeLayout mChargeRl = ViewBindings.findChildViewById(rootView, id);
      if (mChargeRl == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      CircleImageView mHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_rights_ll;
      LinearLayout mRightsLl = ViewBindings.findChildViewById(rootView, id);
      if (mRightsLl == null) {
        break missingId;
      }

      id = R.id.m_userinfo_ll;
      LinearLayout mUserinfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mUserinfoLl == null) {
        break missingId;
      }

      id = R.id.m_userinfo_tv;
      TextView mUserinfoTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserinfoTv == null) {
        break missingId;
      }

      id = R.id.m_viptime_tv;
      TextView mViptimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mViptimeTv == null) {
        break missingId;
      }

      id = R.id.m_works_ll;
      LinearLayout mWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (mWorksLl == null) {
        break missingId;
      }

      id = R.id.refresh_vip_tv;
      TextView refreshVipTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshVipTv == null) {
        break missingId;
      }

      id = R.id.rights_num_tv;
      TextView rightsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rightsNumTv == null) {
        break missingId;
      }

      // Lookups from here on run only if all thirteen earlier ones succeeded; e.g. with rv and
      // tv_qzm both absent, the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_jqcz;
      TextView tvJqcz = ViewBindings.findChildViewById(rootView, id);
      if (tvJqcz == null) {
        break missingId;
      }

      id = R.id.tv_qsy;
      TextView tvQsy = ViewBindings.findChildViewById(rootView, id);
      if (tvQsy == null) {
        break missingId;
      }

      id = R.id.tv_qzm;
      TextView tvQzm = ViewBindings.findChildViewById(rootView, id);
      if (tvQzm == null) {
        break missingId;
      }

      id = R.id.tv_watq;
      TextView tvWatq = ViewBindings.findChildViewById(rootView, id);
      if (tvWatq == null) {
        break missingId;
      }

      // All nineteen views were found; the ScrollView cast fails with ClassCastException for a
      // root of another class passed straight to bind.
      return new FragmentMineBinding((ScrollView) rootView, bindAccountTv, ivCoupon, mBanIv,
          mChargeRl, mHeadIv, mNameTv, mRightsLl, mUserinfoLl, mUserinfoTv, mViptimeTv, mWorksLl,
          refreshVipTv, rightsNumTv, rv, tvCopyUserId, tvJqcz, tvQsy, tvQzm, tvWatq);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
