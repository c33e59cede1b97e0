/*
 * Binds the adapter_sort layout: a LinearLayout root with two ImageViews and three TextViews.
 * inflate builds the tree and calls bind, which finds the five children by id in a fixed order and
 * creates the instance only when every one exists; the first missing id instead ends in a
 * NullPointerException naming it.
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

public final class AdapterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final TextView mSortTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView picTv;

  /**
   * Only bind calls this, after all five children were found, so no public field is null.
   */
  private AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIv,
      @NonNull ImageView mPicIv, @NonNull TextView mSortTv, @NonNull TextView mTipTv,
      @NonNull TextView picTv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.mPicIv = mPicIv;
    this.mSortTv = mSortTv;
    this.mTipTv = mTipTv;
    this.picTv = picTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params without attaching; addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Order is collect_iv, m_pic_iv, m_sort_tv, m_tip_tv, pic_tv; if m_sort_tv and pic_tv are both
    // absent, the break at m_sort_tv leaves id there, so only m_sort_tv is named.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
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

      id = R.id.pic_tv;
      TextView picTv = ViewBindings.findChildViewById(rootView, id);
      if (picTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all five lookups pass.
      return new AdapterSortBinding((LinearLayout) rootView, collectIv, mPicIv, mSortTv, mTipTv,
          picTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
