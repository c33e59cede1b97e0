/*
 * Binds layout_right_center_indicator, a LinearLayout root with an ImageView m_pic_iv and a
 * TextView m_title_tv. bind finds both, in that order, before building an instance. inflate is a
 * shortcut that inflates the layout, optionally adds it to a parent and then calls bind.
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

public final class LayoutRightCenterIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public static LayoutRightCenterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightCenterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_right_center_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance is built by bind after both lookups have succeeded, which is what
   * guarantees the non-null fields.
   */
  private LayoutRightCenterIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mPicIv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mPicIv = mPicIv;
    this.mTitleTv = mTitleTv;
  }

  @NonNull
  public static LayoutRightCenterIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new LayoutRightCenterIndicatorBinding((LinearLayout) rootView, mPicIv, mTitleTv);
    }
    // For example, with m_pic_iv present and m_title_tv missing, id was last set to m_title_tv, so
    // the thrown message is the fixed prefix followed by that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
