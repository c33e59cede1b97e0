/*
 * Binds the activity_wxpay_result layout, exposing its two TextViews, the one under
 * wxpay_result_ok and the one under wxpay_result_title, once bind has found both beneath the root.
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

public final class ActivityWxpayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wxpayResultOk;

  @NonNull
  public final TextView wxpayResultTitle;

  private ActivityWxpayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wxpayResultOk, @NonNull TextView wxpayResultTitle) {
    this.rootView = rootView;
    this.wxpayResultOk = wxpayResultOk;
    this.wxpayResultTitle = wxpayResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxpay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayResultBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Only two views are required; if wxpay_result_ok is missing the title is never searched for,
    // and the message names wxpay_result_ok.
    missingId: {
      id = R.id.wxpay_result_ok;
      TextView wxpayResultOk = ViewBindings.findChildViewById(rootView, id);
      if (wxpayResultOk == null) {
        break missingId;
      }

      id = R.id.wxpay_result_title;
      TextView wxpayResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxpayResultTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type makes the cast throw.
      return new ActivityWxpayResultBinding((LinearLayout) rootView, wxpayResultOk,
          wxpayResultTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception says
    // which view the layout lacks.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
