/*
 * Wraps one adapter_bill row and exposes its five TextViews as final fields set once by the
 * private constructor. inflate creates the row and calls bind. bind checks the five ids in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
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

public final class AdapterBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView trade;

  @NonNull
  public final TextView typeTv;

  private AdapterBillBinding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull TextView desc, @NonNull TextView mTipTv, @NonNull TextView trade,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coins = coins;
    this.desc = desc;
    this.mTipTv = mTipTv;
    this.trade = trade;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row's root layout_ attributes have no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind needs to cast; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.coins;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment rather than returning null.
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new AdapterBillBinding((LinearLayout) rootView, coins, desc, mTipTv, trade, typeTv);
    }
    // getResourceName converts the int id back into its full resource name, e.g. the type_tv entry
    // when only type_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
