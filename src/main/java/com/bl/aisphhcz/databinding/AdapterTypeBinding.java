/*
 * Holds the adapter_type view tree and its four required children: two text views and two image
 * views. Control runs from inflate to bind to the private constructor. bind checks each child in
 * turn and either returns a fully populated holder or throws before any object is built, so a
 * returned holder never has a null field.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The result is the same as calling bind on a freshly inflated root, plus an optional addView on
   * parent.
   */
  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdapterTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
      @NonNull ImageView mPicIv, @NonNull ImageView rightIv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.mNameTv = mNameTv;
    this.mPicIv = mPicIv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
  }

  @NonNull
  public static AdapterTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Ids are probed in the order m_name_tv, m_pic_iv, right_iv, right_tv; reordering these
      // blocks changes which id the error reports when several are missing, not the success
      // result.
      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // All four lookups succeeded, so the constructor receives only non-null views; the root cast
      // needs a LinearLayout root.
      return new AdapterTypeBinding((LinearLayout) rootView, mNameTv, mPicIv, rightIv, rightTv);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
