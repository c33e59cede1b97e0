/*
 * Wraps the layout_aidraw_indicator layout. inflate builds the view tree, optionally adds it to a
 * parent, and then passes it to bind. bind checks that home_indicator_text exists under the root
 * and returns an object holding the root LinearLayout and that TextView. Both inflate overloads
 * end in bind, so every instance comes from a tree where the lookup succeeded.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutAidrawIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeIndicatorText;

  @NonNull
  public static LayoutAidrawIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAidrawIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand makes inflate return the
    // inflated LinearLayout rather than parent. Passing parent still lets the inflater build
    // matching layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_aidraw_indicator, parent, false);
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

  private LayoutAidrawIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeIndicatorText) {
    this.rootView = rootView;
    this.homeIndicatorText = homeIndicatorText;
  }

  @NonNull
  public static LayoutAidrawIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.home_indicator_text;
      TextView homeIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicatorText == null) {
        break missingId;
      }

      return new LayoutAidrawIndicatorBinding((LinearLayout) rootView, homeIndicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
