/*
 * Binds the adapter_compare row to its two text views, a rate and a text field. inflate creates
 * the row and calls bind, which finds both children or throws, so a returned binding never has a
 * null field.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRateTv;

  @NonNull
  public final TextView mTxtTv;

  private AdapterCompareBinding(@NonNull LinearLayout rootView, @NonNull TextView mRateTv,
      @NonNull TextView mTxtTv) {
    this.rootView = rootView;
    this.mRateTv = mRateTv;
    this.mTxtTv = mTxtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdapterCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompareBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // With two lookups, the thrown message names m_rate_tv when that view is absent, even if
    // m_txt_tv is absent too. It names m_txt_tv only when that is the sole missing view.
    missingId: {
      id = R.id.m_rate_tv;
      TextView mRateTv = ViewBindings.findChildViewById(rootView, id);
      if (mRateTv == null) {
        break missingId;
      }

      id = R.id.m_txt_tv;
      TextView mTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTv == null) {
        break missingId;
      }

      return new AdapterCompareBinding((LinearLayout) rootView, mRateTv, mTxtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
