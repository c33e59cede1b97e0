/*
 * Binds layout_extract_copy_indicator, a LinearLayout root with three required children: a
 * ConstraintLayout, a plain View and a TextView. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the three ids in a fixed order and either returns an
 * instance holding all of them or throws on the first one not found.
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

public final class LayoutExtractCopyIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorCl;

  /**
   * Typed as View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View indicatorIma;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public static LayoutExtractCopyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtractCopyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_extract_copy_indicator, parent, false);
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

  private LayoutExtractCopyIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout indicatorCl, @NonNull View indicatorIma,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorCl = indicatorCl;
    this.indicatorIma = indicatorIma;
    this.indicatorText = indicatorText;
  }

  @NonNull
  public static LayoutExtractCopyIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order indicator_cl, indicator_ima, indicator_text and stop at the first
    // miss. If both indicator_ima and indicator_text are absent, id still holds indicator_ima at
    // the break, so the message names only that one.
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

      return new LayoutExtractCopyIndicatorBinding((LinearLayout) rootView, indicatorCl,
          indicatorIma, indicatorText);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
