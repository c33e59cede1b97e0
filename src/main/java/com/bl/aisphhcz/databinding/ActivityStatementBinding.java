/*
 * Binds the activity_statement layout: a LinearLayout root holding five required TextViews exposed
 * as final public fields. Either inflate overload builds the tree and passes its root to bind.
 * bind finds each TextView by id in a fixed order and throws NullPointerException with the first
 * missing id's resource name. A returned instance therefore always has all five views non-null.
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

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancleTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mSureTv;

  @NonNull
  public final TextView mXieyiTv;

  /**
   * All five children share the TextView type, so swapping two arguments would still compile but
   * bind the wrong views; bind's argument order must match this parameter order.
   */
  private ActivityStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancleTv,
      @NonNull TextView mContentTv, @NonNull TextView mNameTv, @NonNull TextView mSureTv,
      @NonNull TextView mXieyiTv) {
    this.rootView = rootView;
    this.mCancleTv = mCancleTv;
    this.mContentTv = mContentTv;
    this.mNameTv = mNameTv;
    this.mSureTv = mSureTv;
    this.mXieyiTv = mXieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // Example: if m_cancle_tv and m_content_tv are found but m_name_tv is missing, id holds
    // R.id.m_name_tv and the message names it.
    missingId: {
      id = R.id.m_cancle_tv;
      TextView mCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancleTv == null) {
        break missingId;
      }

      id = R.id.m_content_tv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // The same id name is used in activity_splash; the search starts at this rootView, so only a
      // view in this tree can match.
      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      TextView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_xieyi_tv;
      TextView mXieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (mXieyiTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityStatementBinding((LinearLayout) rootView, mCancleTv, mContentTv, mNameTv,
          mSureTv, mXieyiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
