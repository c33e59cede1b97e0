/*
 * Binds the fifteen required child views of the audio face layout, which include text views, two
 * edit texts, an image view, several GradientView instances and two linear layouts, to final
 * fields on a binding whose root is a LinearLayout. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all fifteen are found does
 * bind call the private constructor, so a binding never holds a partial set of views.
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
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityAudioFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Replacing a view in the layout
   * means adding a new binding, not reassigning a field.
   */
  @NonNull
  public final TextView mChangeTv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final GradientView mColorTv;

  @NonNull
  public final GradientView mLeftColorTv;

  @NonNull
  public final EditText mLeftEt;

  @NonNull
  public final GradientView mLeftUseTv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final GradientView mPreviewTv;

  @NonNull
  public final GradientView mRemoveTv;

  @NonNull
  public final GradientView mRightColorTv;

  @NonNull
  public final EditText mRightEt;

  @NonNull
  public final GradientView mRightUseTv;

  @NonNull
  public final TextView mSaveTv;

  @NonNull
  public final GradientView mSequTv;

  @NonNull
  public final LinearLayout mSetLl;

  /**
   * The arguments follow the same order as the lookups in bind, and each one is stored unchanged
   * in the field of the same name.
   */
  private ActivityAudioFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView mChangeTv,
      @NonNull LinearLayout mChoiceLl, @NonNull GradientView mColorTv,
      @NonNull GradientView mLeftColorTv, @NonNull EditText mLeftEt,
      @NonNull GradientView mLeftUseTv, @NonNull ImageView mPicIv,
      @NonNull GradientView mPreviewTv, @NonNull GradientView mRemoveTv,
      @NonNull GradientView mRightColorTv, @NonNull EditText mRightEt,
      @NonNull GradientView mRightUseTv, @NonNull TextView mSaveTv, @NonNull GradientView mSequTv,
      @NonNull LinearLayout mSetLl) {
    this.rootView = rootView;
    this.mChangeTv = mChangeTv;
    this.mChoiceLl = mChoiceLl;
    this.mColorTv = mColorTv;
    this.mLeftColorTv = mLeftColorTv;
    this.mLeftEt = mLeftEt;
    this.mLeftUseTv = mLeftUseTv;
    this.mPicIv = mPicIv;
    this.mPreviewTv = mPreviewTv;
    this.mRemoveTv = mRemoveTv;
    this.mRightColorTv = mRightColorTv;
    this.mRightEt = mRightEt;
    this.mRightUseTv = mRightUseTv;
    this.mSaveTv = mSaveTv;
    this.mSequTv = mSequTv;
    this.mSetLl = mSetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's XML layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's root as the return value. Attaching is done below only on
    // request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, and a null result breaks straight to the throw below
    // with id still set. Only the first missing view is reported. For example, if m_change_tv
    // through m_pic_iv are found but m_preview_tv is not, the message names m_preview_tv, and
    // m_remove_tv through m_set_ll are never looked up.
    missingId: {
      id = R.id.m_change_tv;
      TextView mChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (mChangeTv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_color_tv;
      GradientView mColorTv = ViewBindings.findChildViewById(rootView, id);
      if (mColorTv == null) {
        break missingId;
      }

      id = R.id.m_left_color_tv;
      GradientView mLeftColorTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftColorTv == null) {
        break missingId;
      }

      id = R.id.m_left_et;
      EditText mLeftEt = ViewBindings.findChildViewById(rootView, id);
      if (mLeftEt == null) {
        break missingId;
      }

      id = R.id.m_left_use_tv;
      GradientView mLeftUseTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftUseTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.m_preview_tv;
      GradientView mPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewTv == null) {
        break missingId;
      }

      id = R.id.m_remove_tv;
      GradientView mRemoveTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveTv == null) {
        break missingId;
      }

      id = R.id.m_right_color_tv;
      GradientView mRightColorTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightColorTv == null) {
        break missingId;
      }

      id = R.id.m_right_et;
      EditText mRightEt = ViewBindings.findChildViewById(rootView, id);
      if (mRightEt == null) {
        break missingId;
      }

      id = R.id.m_right_use_tv;
      GradientView mRightUseTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightUseTv == null) {
        break missingId;
      }

      id = R.id.m_save_tv;
      TextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      id = R.id.m_sequ_tv;
      GradientView mSequTv = ViewBindings.findChildViewById(rootView, id);
      if (mSequTv == null) {
        break missingId;
      }

      id = R.id.m_set_ll;
      LinearLayout mSetLl = ViewBindings.findChildViewById(rootView, id);
      if (mSetLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityAudioFaceBinding((LinearLayout) rootView, mChangeTv, mChoiceLl, mColorTv,
          mLeftColorTv, mLeftEt, mLeftUseTv, mPicIv, mPreviewTv, mRemoveTv, mRightColorTv,
          mRightEt, mRightUseTv, mSaveTv, mSequTv, mSetLl);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so the message
    // identifies the view missing from the layout passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
