/*
 * Holds the views of the fragment_extract_copy_link layout: a ScrollView root and six required
 * children found by ID. The inflate overloads create the tree and pass it to bind. bind checks the
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first absent ID. The instance holds only these final references, assigned once in the private
 * constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentExtractCopyLinkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike some sibling layouts, no field aliases the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout mClearLinkLl;

  @NonNull
  public final GradientView mCopyTv;

  @NonNull
  public final GradientView mExtractTv;

  @NonNull
  public final EditText mLinkEt;

  @NonNull
  public final LinearLayout mTipLl;

  @NonNull
  public final TextView mTipTv;

  /**
   * bind is the sole caller, so every argument reaching here has passed its null check.
   */
  private FragmentExtractCopyLinkBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout mClearLinkLl, @NonNull GradientView mCopyTv,
      @NonNull GradientView mExtractTv, @NonNull EditText mLinkEt, @NonNull LinearLayout mTipLl,
      @NonNull TextView mTipTv) {
    this.rootView = rootView;
    this.mClearLinkLl = mClearLinkLl;
    this.mCopyTv = mCopyTv;
    this.mExtractTv = mExtractTv;
    this.mLinkEt = mLinkEt;
    this.mTipLl = mTipLl;
    this.mTipTv = mTipTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than parent, which matters for bind's cast of the root.
    View root = inflater.inflate(R.layout.fragment_extract_copy_link, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. This requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_clear_link_ll;
      LinearLayout mClearLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearLinkLl == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      GradientView mCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView mExtractTv = ViewBindings.findChildViewById(rootView, id);
      if (mExtractTv == null) {
        break missingId;
      }

      id = R.id.m_link_et;
      EditText mLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (mLinkEt == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout mTipLl = ViewBindings.findChildViewById(rootView, id);
      if (mTipLl == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      // The ScrollView cast happens only once all six lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentExtractCopyLinkBinding((ScrollView) rootView, mClearLinkLl, mCopyTv,
          mExtractTv, mLinkEt, mTipLl, mTipTv);
    }
    // id still holds the failed lookup. For example, if m_clear_link_ll, m_copy_tv and
    // m_extract_tv resolve but m_link_et does not, the message names m_link_et and the two tip
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
