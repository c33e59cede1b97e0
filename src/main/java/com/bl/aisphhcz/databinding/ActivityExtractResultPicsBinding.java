/*
 * Binds the activity_extract_result_pics layout, a ConstraintLayout holding a title bar, a picture
 * RecyclerView, a select row with its ImageView, a TextView and a bottom bar containing an extract
 * GradientView. inflate loads the layout and defers to bind, which finds the seven children in a
 * fixed order. It builds the binding only when all of them are present, and otherwise throws
 * naming the first absent id. The resulting fields are final and non-null, so callers can use them
 * without checks.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExtractResultPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final GradientView mExtractTv;

  @NonNull
  public final RecyclerView mPicRv;

  @NonNull
  public final ImageView mSelectIv;

  @NonNull
  public final LinearLayout mSelectLl;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvText;

  private ActivityExtractResultPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull GradientView mExtractTv,
      @NonNull RecyclerView mPicRv, @NonNull ImageView mSelectIv, @NonNull LinearLayout mSelectLl,
      @NonNull FrameLayout titleBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mExtractTv = mExtractTv;
    this.mPicRv = mPicRv;
    this.mSelectIv = mSelectIv;
    this.mSelectLl = mSelectLl;
    this.titleBar = titleBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractResultPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractResultPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The view is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_extract_result_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractResultPicsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from bottom_bar through tv_text and stop at the first miss. If bottom_bar is
    // present but m_pic_rv is absent, id still holds R.id.m_pic_rv when the block is left, and the
    // four later views are never searched.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView mExtractTv = ViewBindings.findChildViewById(rootView, id);
      if (mExtractTv == null) {
        break missingId;
      }

      id = R.id.m_pic_rv;
      RecyclerView mPicRv = ViewBindings.findChildViewById(rootView, id);
      if (mPicRv == null) {
        break missingId;
      }

      id = R.id.m_select_iv;
      ImageView mSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectIv == null) {
        break missingId;
      }

      id = R.id.m_select_ll;
      LinearLayout mSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (mSelectLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new ActivityExtractResultPicsBinding((ConstraintLayout) rootView, bottomBar,
          mExtractTv, mPicRv, mSelectIv, mSelectLl, titleBar, tvText);
    }
    // getResourceName turns the int id back into its full resource name for the message. The
    // thrown type is NullPointerException, so code that wants to catch a missing view must catch
    // that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
