/*
 * Binds the activity_year_end_topic layout: bind finds an included title and seven ImageViews
 * beneath the root, binds the title through CommonTitle4Binding, and builds an instance only when
 * all eight are present. inflate builds the tree from the layout and routes the root through bind,
 * so both paths share the same checks and the same error.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityYearEndTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title is kept as its own binding, built from the included view, rather than as a raw View.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ImageView yearEndCytxIv;

  @NonNull
  public final ImageView yearEndNdhgIv;

  @NonNull
  public final ImageView yearEndSpjbIv;

  @NonNull
  public final ImageView yearEndXnbz;

  @NonNull
  public final ImageView yearEndXnzfIv;

  @NonNull
  public final ImageView yearEndXnzjIv;

  @NonNull
  public final ImageView yearEndZfhbIv;

  private ActivityYearEndTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ImageView yearEndCytxIv,
      @NonNull ImageView yearEndNdhgIv, @NonNull ImageView yearEndSpjbIv,
      @NonNull ImageView yearEndXnbz, @NonNull ImageView yearEndXnzfIv,
      @NonNull ImageView yearEndXnzjIv, @NonNull ImageView yearEndZfhbIv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.yearEndCytxIv = yearEndCytxIv;
    this.yearEndNdhgIv = yearEndNdhgIv;
    this.yearEndSpjbIv = yearEndSpjbIv;
    this.yearEndXnbz = yearEndXnbz;
    this.yearEndXnzfIv = yearEndXnzfIv;
    this.yearEndXnzjIv = yearEndXnzjIv;
    this.yearEndZfhbIv = yearEndZfhbIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearEndTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearEndTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the if
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_year_end_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearEndTopicBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Eight lookups run in order, title first, and id is reassigned before each one, so a break
    // always leaves id on the view that was missing. For example, with the title and the first
    // three images present, a missing year_end_xnbz leaves id equal to R.id.year_end_xnbz and the
    // message names it.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Bound right after it is found, so this runs even if a later image lookup fails and the
      // method throws.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.year_end_cytx_iv;
      ImageView yearEndCytxIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndCytxIv == null) {
        break missingId;
      }

      id = R.id.year_end_ndhg_iv;
      ImageView yearEndNdhgIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndNdhgIv == null) {
        break missingId;
      }

      id = R.id.year_end_spjb_iv;
      ImageView yearEndSpjbIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndSpjbIv == null) {
        break missingId;
      }

      id = R.id.year_end_xnbz;
      ImageView yearEndXnbz = ViewBindings.findChildViewById(rootView, id);
      if (yearEndXnbz == null) {
        break missingId;
      }

      id = R.id.year_end_xnzf_iv;
      ImageView yearEndXnzfIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndXnzfIv == null) {
        break missingId;
      }

      id = R.id.year_end_xnzj_iv;
      ImageView yearEndXnzjIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndXnzjIv == null) {
        break missingId;
      }

      id = R.id.year_end_zfhb_iv;
      ImageView yearEndZfhbIv = ViewBindings.findChildViewById(rootView, id);
      if (yearEndZfhbIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityYearEndTopicBinding((ConstraintLayout) rootView, binding_includeTitle,
          yearEndCytxIv, yearEndNdhgIv, yearEndSpjbIv, yearEndXnbz, yearEndXnzfIv, yearEndXnzjIv,
          yearEndZfhbIv);
    }
    // Reached only by a break, never after a successful return.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
