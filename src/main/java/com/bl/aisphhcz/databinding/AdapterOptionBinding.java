/*
 * Binds the adapter_option layout, a LinearLayout root with hint and name TextViews and a picture
 * ImageView, to typed fields. It matches the adapter_option2 binding plus the m_hint_tv lookup.
 * bind checks m_hint_tv first, before m_name_tv and m_pic_iv.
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

public final class AdapterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHintTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mPicIv;

  /**
   * Fields are set once here, and only bind calls this after each lookup succeeded, so none of the
   * three is null.
   */
  private AdapterOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView mHintTv,
      @NonNull TextView mNameTv, @NonNull ImageView mPicIv) {
    this.rootView = rootView;
    this.mHintTv = mHintTv;
    this.mNameTv = mNameTv;
    this.mPicIv = mPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m_hint_tv;
      TextView mHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      return new AdapterOptionBinding((LinearLayout) rootView, mHintTv, mNameTv, mPicIv);
    }
    // For example, if only m_pic_iv is missing, the first two checks pass and id is R.id.m_pic_iv.
    // Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
