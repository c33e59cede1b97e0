/*
 * Wraps the activity_publicity layout, which has no child views bound by id, so the binding holds
 * only the root LinearLayout. inflate creates the tree, optionally adds it to the parent, and
 * passes it to bind, which checks for null and casts.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.aisphhcz.R;

public final class ActivityPublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publicity, parent, false);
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

  private ActivityPublicityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityPublicityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPublicityBinding((LinearLayout) rootView);
  }
}
