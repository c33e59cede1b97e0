/*
 * Binds the activity_extract_result layout to typed fields: a FrameLayout root holding the copy
 * and extract GradientViews and the result EditText. Both inflate overloads end in bind, which
 * finds each required child and passes them to the private constructor, so every instance comes
 * from a tree where all three were found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExtractResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradientView mCopyTv;

  @NonNull
  public final GradientView mExtractTv;

  @NonNull
  public final EditText mResultEt;

  private ActivityExtractResultBinding(@NonNull FrameLayout rootView, @NonNull GradientView mCopyTv,
      @NonNull GradientView mExtractTv, @NonNull EditText mResultEt) {
    this.rootView = rootView;
    this.mCopyTv = mCopyTv;
    this.mExtractTv = mExtractTv;
    this.mResultEt = mResultEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach set to false, so it can build layout params from the
    // parent without adding the view; the add happens below only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_extract_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the first missing view.
    // For example, if m_copy_tv is found but m_extract_tv is not, the exception names m_extract_tv
    // and m_result_et is never searched.
    missingId: {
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

      id = R.id.m_result_et;
      EditText mResultEt = ViewBindings.findChildViewById(rootView, id);
      if (mResultEt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new ActivityExtractResultBinding((FrameLayout) rootView, mCopyTv, mExtractTv,
          mResultEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
