/*
 * Gives typed access to the activity_crop layout: a CropImageView, an ImageView and three
 * LinearLayout children (mLeftRotateLl, mResetLl, mRightRotateLl) under a LinearLayout root.
 * inflate inflates the tree detached and then delegates to bind. bind looks the five children up
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mConfirmIv;

  @NonNull
  public final CropImageView mCropIv;

  @NonNull
  public final LinearLayout mLeftRotateLl;

  @NonNull
  public final LinearLayout mResetLl;

  @NonNull
  public final LinearLayout mRightRotateLl;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView mConfirmIv,
      @NonNull CropImageView mCropIv, @NonNull LinearLayout mLeftRotateLl,
      @NonNull LinearLayout mResetLl, @NonNull LinearLayout mRightRotateLl) {
    this.rootView = rootView;
    this.mConfirmIv = mConfirmIv;
    this.mCropIv = mCropIv;
    this.mLeftRotateLl = mLeftRotateLl;
    this.mResetLl = mResetLl;
    this.mRightRotateLl = mRightRotateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root's XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout parameters suited to that parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // m_confirm_iv is checked first, so it is the one reported when several ids are absent.
      id = R.id.m_confirm_iv;
      ImageView mConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmIv == null) {
        break missingId;
      }

      id = R.id.m_crop_iv;
      CropImageView mCropIv = ViewBindings.findChildViewById(rootView, id);
      if (mCropIv == null) {
        break missingId;
      }

      id = R.id.m_left_rotate_ll;
      LinearLayout mLeftRotateLl = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRotateLl == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout mResetLl = ViewBindings.findChildViewById(rootView, id);
      if (mResetLl == null) {
        break missingId;
      }

      id = R.id.m_right_rotate_ll;
      LinearLayout mRightRotateLl = ViewBindings.findChildViewById(rootView, id);
      if (mRightRotateLl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCropBinding((LinearLayout) rootView, mConfirmIv, mCropIv, mLeftRotateLl,
          mResetLl, mRightRotateLl);
    }
    // For example, a layout without m_reset_ll breaks out with id equal to R.id.m_reset_ll. The
    // exception text then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
