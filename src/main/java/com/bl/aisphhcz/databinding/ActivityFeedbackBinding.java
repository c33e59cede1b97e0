/*
 * Binds the activity_feedback layout, a LinearLayout root holding three tag TextViews, feedback
 * and mobile EditTexts, a picture grid and ImageView, and a commit TextView. bind looks up the
 * eight children in a fixed order. It builds the binding only when all of them are found, and
 * otherwise throws with the name of the first missing id. Unlike the activity_feedback2 binding,
 * it has no included title, no description or content image, and its root is a LinearLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.GridViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTag;

  @NonNull
  public final TextView mCommitTv;

  @NonNull
  public final EditText mFeedbackEt;

  @NonNull
  public final EditText mMobileEt;

  @NonNull
  public final GridViewForScrollView mPicGv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final TextView secondTag;

  @NonNull
  public final TextView thirdTag;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTag,
      @NonNull TextView mCommitTv, @NonNull EditText mFeedbackEt, @NonNull EditText mMobileEt,
      @NonNull GridViewForScrollView mPicGv, @NonNull ImageView mPicIv,
      @NonNull TextView secondTag, @NonNull TextView thirdTag) {
    this.rootView = rootView;
    this.firstTag = firstTag;
    this.mCommitTv = mCommitTv;
    this.mFeedbackEt = mFeedbackEt;
    this.mMobileEt = mMobileEt;
    this.mPicGv = mPicGv;
    this.mPicIv = mPicIv;
    this.secondTag = secondTag;
    this.thirdTag = thirdTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, leaving the root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The explicit addView
    // then runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the first missing child. If first_tag
    // through m_mobile_et are found but m_pic_gv is absent, the exception names m_pic_gv and
    // m_pic_iv and the tags after it are not searched.
    missingId: {
      id = R.id.first_tag;
      TextView firstTag = ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = R.id.m_commit_tv;
      TextView mCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommitTv == null) {
        break missingId;
      }

      id = R.id.m_feedback_et;
      EditText mFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackEt == null) {
        break missingId;
      }

      id = R.id.m_mobile_et;
      EditText mMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mMobileEt == null) {
        break missingId;
      }

      id = R.id.m_pic_gv;
      GridViewForScrollView mPicGv = ViewBindings.findChildViewById(rootView, id);
      if (mPicGv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.second_tag;
      TextView secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = R.id.third_tag;
      TextView thirdTag = ViewBindings.findChildViewById(rootView, id);
      if (thirdTag == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; otherwise it fails with
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, firstTag, mCommitTv, mFeedbackEt,
          mMobileEt, mPicGv, mPicIv, secondTag, thirdTag);
    }
    // Converts the failing int id into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
