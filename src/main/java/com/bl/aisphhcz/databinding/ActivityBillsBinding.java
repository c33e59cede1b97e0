/*
 * Binds the activity_bills layout, a LinearLayout root holding a ListViewForScrollView and a
 * LinearLayout, to two final fields. Inflation and lookup follow the same path as the other
 * bindings here: inflate, then bind by ID, failing on the first view not found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.ListViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView mBillLv;

  @NonNull
  public final LinearLayout mEmptyLl;

  private ActivityBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView mBillLv, @NonNull LinearLayout mEmptyLl) {
    this.rootView = rootView;
    this.mBillLv = mBillLv;
    this.mEmptyLl = mEmptyLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the view is added below, and
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // m_bill_lv is checked before m_empty_ll, so when both are absent the error names m_bill_lv.
    missingId: {
      id = R.id.m_bill_lv;
      ListViewForScrollView mBillLv = ViewBindings.findChildViewById(rootView, id);
      if (mBillLv == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout mEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityBillsBinding((LinearLayout) rootView, mBillLv, mEmptyLl);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
