/*
 * Wraps one adapter_example item, exposing a ConstraintLayout, a GradientView and two text views
 * as final fields. The inflate overloads create the item and defer to bind. bind looks up the four
 * children in a fixed order and builds the binding only when all are present.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by its id, not the item's root, which stays in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final GradientView mLabelTv;

  @NonNull
  public final TextView mSubtitleTv;

  @NonNull
  public final TextView mTitleTv;

  private AdapterExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull GradientView mLabelTv,
      @NonNull TextView mSubtitleTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.mLabelTv = mLabelTv;
    this.mSubtitleTv = mSubtitleTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind's input as the item root. Attachment, when asked for, is the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExampleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_label_tv;
      // The lookup's result type comes from this variable, so a view with m_label_tv of another
      // type fails the cast here instead of reaching the null check.
      GradientView mLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTv == null) {
        break missingId;
      }

      id = R.id.m_subtitle_tv;
      TextView mSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubtitleTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new AdapterExampleBinding((LinearLayout) rootView, layout, mLabelTv, mSubtitleTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
