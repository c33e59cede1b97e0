/*
 * Gives typed access to the views of the common_title4 layout, which adds a second right-side
 * TextView, mRightTv2, to the set held by the other title bindings. Callers use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a root they
 * already have. bind checks each required view in a fixed order and throws at the first absent
 * one, so a returned instance holds only non-null views. getRoot and mRootLl are the same
 * LinearLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class CommonTitle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mRightTv2;

  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View partline;

  @NonNull
  public final RelativeLayout titleLayout;

  private CommonTitle4Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ImageView mRightIv, @NonNull TextView mRightTv, @NonNull TextView mRightTv2,
      @NonNull LinearLayout mRootLl, @NonNull ImageView mShareIv, @NonNull TextView mTitleTv,
      @NonNull View partline, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mRightTv2 = mRightTv2;
    this.mRootLl = mRootLl;
    this.mShareIv = mShareIv;
    this.mTitleTv = mTitleTv;
    this.partline = partline;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. Attachment happens through
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_title4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle4Binding bind(@NonNull View rootView) {
    int id;
    // On each null result the code breaks out with id holding the view it just failed to find. The
    // message below then names the earliest absent view: with both m_right_tv2 and partline
    // absent, only m_right_tv2 is reported.
    missingId: {
      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      // mRightTv2 is looked up right after mRightTv, so a layout lacking it fails here before any
      // later view is checked.
      id = R.id.m_right_tv2;
      TextView mRightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv2 == null) {
        break missingId;
      }

      // The root doubles as mRootLl. The cast throws ClassCastException for a root that is not a
      // LinearLayout, and that is checked only after the first four lookups pass.
      LinearLayout mRootLl = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.partline;
      View partline = ViewBindings.findChildViewById(rootView, id);
      if (partline == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CommonTitle4Binding((LinearLayout) rootView, mBackIv, mRightIv, mRightTv,
          mRightTv2, mRootLl, mShareIv, mTitleTv, partline, titleLayout);
    }
    // The failing numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
