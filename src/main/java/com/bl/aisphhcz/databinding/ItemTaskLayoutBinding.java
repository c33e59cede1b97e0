package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for item_task_layout. All five child views are required, so bind either fills every
 * field or throws.
 */
public final class ItemTaskLayoutBinding implements Oo0_2 {
  @u30070O880OO_2
  private final LinearLayout rootView;

  @u30070O880OO_2
  public final TextView mContentTv;

  @u30070O880OO_2
  public final View mLineView;

  @u30070O880OO_2
  public final ImageView mPicIv;

  @u30070O880OO_2
  public final TextView mTipTv;

  @u30070O880OO_2
  public final TextView mTitleTv;

  private ItemTaskLayoutBinding(@u30070O880OO_2 LinearLayout rootView, @u30070O880OO_2 TextView mContentTv,
      @u30070O880OO_2 View mLineView, @u30070O880OO_2 ImageView mPicIv, @u30070O880OO_2 TextView mTipTv,
      @u30070O880OO_2 TextView mTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mLineView = mLineView;
    this.mPicIv = mPicIv;
    this.mTipTv = mTipTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @u30070O880OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u30070O880OO_2
  public static ItemTaskLayoutBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u30070O880OO_2
  public static ItemTaskLayoutBinding inflate(@u30070O880OO_2 LayoutInflater inflater,
      @oo8O_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the result is always the layout's own
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u30070O880OO_2
  public static ItemTaskLayoutBinding bind(@u30070O880OO_2 View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups stop at the first absent id in field order, and that id is the one named in the
    // exception.
    missingId: {
      id = R.id.m_content_tv;
      TextView mContentTv = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      // m_line_view is kept as a plain View with no cast, so any view type under that id is
      // accepted.
      View mLineView = u30070u3007oO08_2.Oo0(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemTaskLayoutBinding((LinearLayout) rootView, mContentTv, mLineView, mPicIv,
          mTipTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
