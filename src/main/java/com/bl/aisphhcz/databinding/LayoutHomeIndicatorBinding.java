/*
 * Binds layout_home_indicator, a LinearLayout root holding an ImageView home_indicator_ima and a
 * TextView home_indicator_text. Callers either use inflate, which builds the tree and forwards it
 * to bind, or call bind directly on a tree inflated elsewhere. In both paths bind must find both
 * ids before an instance exists.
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

public final class LayoutHomeIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIndicatorIma;

  @NonNull
  public final TextView homeIndicatorText;

  @NonNull
  public static LayoutHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is passed to the inflater only so the root gets layout params that fit it.
   * Attaching is done separately by addView when attachToParent is true, which then requires
   * parent to be non-null.
   */
  @NonNull
  public static LayoutHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_indicator, parent, false);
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

  private LayoutHomeIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeIndicatorIma, @NonNull TextView homeIndicatorText) {
    this.rootView = rootView;
    this.homeIndicatorIma = homeIndicatorIma;
    this.homeIndicatorText = homeIndicatorText;
  }

  @NonNull
  public static LayoutHomeIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checking home_indicator_ima before home_indicator_text decides which id is named in the
    // error when both are missing.
    missingId: {
      id = R.id.home_indicator_ima;
      ImageView homeIndicatorIma = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicatorIma == null) {
        break missingId;
      }

      id = R.id.home_indicator_text;
      TextView homeIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicatorText == null) {
        break missingId;
      }

      return new LayoutHomeIndicatorBinding((LinearLayout) rootView, homeIndicatorIma,
          homeIndicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
