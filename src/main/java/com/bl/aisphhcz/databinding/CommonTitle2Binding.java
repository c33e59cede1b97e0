/*
 * Holds typed references to the views inside the common_title3 layout so callers can reach them
 * without repeated lookups. The inflate overloads inflate that layout and pass its root to bind,
 * and bind also accepts a root inflated elsewhere. bind looks up each view in a fixed order and
 * throws at the first one it cannot find, so a returned binding never has a null field. The root
 * must be a LinearLayout, because getRoot and mRootLl both return that same cast root.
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

/**
 * Each bind call makes a new instance over the given root, and every field is final, so rebinding
 * a root gives a separate object that refers to the same views.
 */
public final class CommonTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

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

  private CommonTitle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ImageView mRightIv, @NonNull TextView mRightTv, @NonNull LinearLayout mRootLl,
      @NonNull ImageView mShareIv, @NonNull TextView mTitleTv, @NonNull View partline,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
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
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. Attaching
    // is done here by addView when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The exception
    // below therefore names the first absent view in lookup order: if m_share_iv is absent, the
    // message names it even when title_layout is absent too.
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

      // mRootLl is the root itself, not a child. This cast throws ClassCastException if the root
      // is not a LinearLayout, and it runs only after the first three lookups succeed.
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

      return new CommonTitle2Binding((LinearLayout) rootView, mBackIv, mRightIv, mRightTv, mRootLl,
          mShareIv, mTitleTv, partline, titleLayout);
    }
    // Converts the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
