/*
 * Binds the adapter_permission layout, a LinearLayout root with two TextViews for the permission
 * and a tip, to typed fields. inflate builds the view tree and bind resolves m_permission_tv then
 * m_tip_tv, building the binding only when both are present.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mPermissionTv;

  @NonNull
  public final TextView mTipTv;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is null.
   */
  private AdapterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mPermissionTv, @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.mPermissionTv = mPermissionTv;
    this.mTipTv = mTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; addView below attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m_permission_tv;
      TextView mPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      return new AdapterPermissionBinding((LinearLayout) rootView, mPermissionTv, mTipTv);
    }
    // Example: with m_permission_tv found and m_tip_tv absent, the break leaves id as
    // R.id.m_tip_tv, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
