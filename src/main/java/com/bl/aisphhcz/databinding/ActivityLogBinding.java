/*
 * Holds direct references to three LinearLayout views under a LinearLayout root. inflate builds
 * the view tree and passes it to bind, which finds all three views or throws before any instance
 * exists.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAlLogLl;

  @NonNull
  public final LinearLayout mClearLl;

  @NonNull
  public final LinearLayout mLogLl;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mAlLogLl,
      @NonNull LinearLayout mClearLl, @NonNull LinearLayout mLogLl) {
    this.rootView = rootView;
    this.mAlLogLl = mAlLogLl;
    this.mClearLl = mClearLl;
    this.mLogLl = mLogLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. The first one that returns null breaks out with its id still
    // held in id, and the error message below is built from that id.
    missingId: {
      id = R.id.m_al_log_ll;
      LinearLayout mAlLogLl = ViewBindings.findChildViewById(rootView, id);
      if (mAlLogLl == null) {
        break missingId;
      }

      id = R.id.m_clear_ll;
      LinearLayout mClearLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearLl == null) {
        break missingId;
      }

      id = R.id.m_log_ll;
      LinearLayout mLogLl = ViewBindings.findChildViewById(rootView, id);
      if (mLogLl == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLogBinding((LinearLayout) rootView, mAlLogLl, mClearLl, mLogLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
