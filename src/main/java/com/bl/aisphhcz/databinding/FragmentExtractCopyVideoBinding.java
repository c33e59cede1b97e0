/*
 * Holds the views of the fragment_extract_copy_video layout: a LinearLayout root and eight
 * required children found by ID. Either inflate overload builds the tree and delegates to bind.
 * bind walks the eight lookups in order and returns a binding only if none is null. Otherwise it
 * throws with the resource name of the first missing view, so callers can rely on every public
 * field being non-null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentExtractCopyVideoBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is obtained by casting bind's argument, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddLl;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final GradientView mSureTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView supportTv;

  /**
   * Private, so the only path to an instance is bind, after its eight null checks.
   */
  private FragmentExtractCopyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddLl, @NonNull ImageView mChoiceIv,
      @NonNull LinearLayout mChoiceLl, @NonNull TextView mNameTv, @NonNull GradientView mSureTv,
      @NonNull TextView mTimeTv, @NonNull TextView mTipTv, @NonNull TextView supportTv) {
    this.rootView = rootView;
    this.mAddLl = mAddLl;
    this.mChoiceIv = mChoiceIv;
    this.mChoiceLl = mChoiceLl;
    this.mNameTv = mNameTv;
    this.mSureTv = mSureTv;
    this.mTimeTv = mTimeTv;
    this.mTipTv = mTipTv;
    this.supportTv = supportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root, with parent, if any, used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_extract_copy_video, parent, false);
    if (attachToParent) {
      // parent is used only here, so it may be null exactly when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout mAddLl = ViewBindings.findChildViewById(rootView, id);
      if (mAddLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView mSureTv = ViewBindings.findChildViewById(rootView, id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.support_tv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is deferred to this point, after all lookups succeed. A
      // root of another type throws ClassCastException here.
      return new FragmentExtractCopyVideoBinding((LinearLayout) rootView, mAddLl, mChoiceIv,
          mChoiceLl, mNameTv, mSureTv, mTimeTv, mTipTv, supportTv);
    }
    // Only the first missing ID is reported. For example, if the first five views resolve but
    // m_time_tv does not, the exception names m_time_tv, and m_tip_tv and support_tv are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
