/*
 * Binds the activity_luxury_car_list layout: inflate inflates it without attaching and passes the
 * root to bind, which finds the indicator, pager, back image, inner root and title views by id.
 * The first id missing from the tree stops binding with an error naming that id, and the outer
 * root must be a ConstraintLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLuxuryCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator luxuryCarClassify;

  @NonNull
  public final ViewPager luxuryCarPager;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  private ActivityLuxuryCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator luxuryCarClassify, @NonNull ViewPager luxuryCarPager,
      @NonNull ImageView mBackIv, @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.luxuryCarClassify = luxuryCarClassify;
    this.luxuryCarPager = luxuryCarPager;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuxuryCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuxuryCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, and addView below
    // attaches it only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_luxury_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuxuryCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first missing
    // view in order, for example luxury_car_pager when luxury_car_classify was found but the pager
    // was not.
    missingId: {
      id = R.id.luxury_car_classify;
      MagicIndicator luxuryCarClassify = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarClassify == null) {
        break missingId;
      }

      id = R.id.luxury_car_pager;
      ViewPager luxuryCarPager = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarPager == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; casting rootView to ConstraintLayout here
      // throws ClassCastException if the layout's root is some other type.
      return new ActivityLuxuryCarListBinding((ConstraintLayout) rootView, luxuryCarClassify,
          luxuryCarPager, mBackIv, mRootLl, mTitleTv);
    }
    // The resource name, not the bare integer, goes into the message so the failing id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
