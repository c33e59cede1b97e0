/*
 * Binds the activity_feedback_result layout: a ConstraintLayout holding a content ImageView, a
 * TextView named tv, and an included title wrapped in a CommonTitle4Binding. Inflation goes
 * through bind, which finds the three children in order and throws with the name of the first one
 * missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentIv;

  /**
   * Nested binding for the included title layout; views inside the include are reached through it,
   * not from this root.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final TextView tv;

  private ActivityFeedbackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentIv, @NonNull CommonTitle4Binding includeTitle, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.includeTitle = includeTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, a missing include_title stops the search before tv is looked for.
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View, and only after it is found is it passed to
      // CommonTitle4Binding.bind to build the nested binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityFeedbackResultBinding((ConstraintLayout) rootView, contentIv,
          binding_includeTitle, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
