/*
 * Binds layout_luxury_car_indicator, a LinearLayout root with a ConstraintLayout indicator_cl, a
 * View indicator_ima and a TextView indicator_text. Both inflate overloads end in bind, which
 * locates the three views. The private constructor stores them with the root in final fields,
 * which getRoot and the public fields expose.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutLuxuryCarIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorCl;

  @NonNull
  public final View indicatorIma;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public static LayoutLuxuryCarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is called with attachToRoot false so it returns the inflated LinearLayout
   * rather than parent, which bind needs for its cast. Attaching, if requested, follows with
   * parent.addView.
   */
  @NonNull
  public static LayoutLuxuryCarIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_luxury_car_indicator, parent, false);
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

  private LayoutLuxuryCarIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout indicatorCl, @NonNull View indicatorIma,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorCl = indicatorCl;
    this.indicatorIma = indicatorIma;
    this.indicatorText = indicatorText;
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout and all three ids
   * are found beneath it. The cast comes last, so a missing id is reported before a wrong root
   * type.
   */
  @NonNull
  public static LayoutLuxuryCarIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.indicator_cl;
      ConstraintLayout indicatorCl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCl == null) {
        break missingId;
      }

      id = R.id.indicator_ima;
      View indicatorIma = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIma == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new LayoutLuxuryCarIndicatorBinding((LinearLayout) rootView, indicatorCl,
          indicatorIma, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
