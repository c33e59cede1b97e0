/*
 * Wraps the item_task_layout layout in a ViewBinding giving direct access to three TextViews, an
 * ImageView and a plain View under a LinearLayout root. The inflate overloads create the tree and
 * hand the root to bind. bind resolves five children in a fixed order and throws naming the first
 * that cannot be found. The binding holds view references and no other state.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTv;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTv,
      @NonNull View mLineView, @NonNull ImageView mPicIv, @NonNull TextView mTipTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mLineView = mLineView;
    this.mPicIv = mPicIv;
    this.mTipTv = mTipTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the new root.
    View root = inflater.inflate(R.layout.item_task_layout, parent, false);
    // With true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is m_content_tv, m_line_view, m_pic_iv, m_tip_tv, m_title_tv. For example, with
    // m_pic_iv missing, id is R.id.m_pic_iv at the break and the last two are never searched.
    missingId: {
      id = R.id.m_content_tv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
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

      return new ItemTaskLayoutBinding((LinearLayout) rootView, mContentTv, mLineView, mPicIv,
          mTipTv, mTitleTv);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
