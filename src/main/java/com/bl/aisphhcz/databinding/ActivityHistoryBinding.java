/*
 * Gives typed access to the activity_history layout, whose LinearLayout root has one required
 * ListView. inflate builds the tree and defers to bind, which checks for that ListView and wraps
 * both views in a binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mHistoryLv;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView mHistoryLv) {
    this.rootView = rootView;
    this.mHistoryLv = mHistoryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // With only one required view, the id is used directly for both the lookup and the error, so
    // no labeled block or id variable is needed.
    ListView mHistoryLv = ViewBindings.findChildViewById(rootView, R.id.m_history_lv);
    if (mHistoryLv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.m_history_lv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
    // thrown.
    return new ActivityHistoryBinding((LinearLayout) rootView, mHistoryLv);
  }
}
