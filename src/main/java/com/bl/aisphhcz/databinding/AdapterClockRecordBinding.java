/*
 * Holds the adapter_clock_record row and its three child views, an image and two texts, as final
 * typed fields. Callers either inflate the layout, which then calls bind, or call bind on a view
 * they already have. bind either returns a binding with every field set or throws.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterClockRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCoinIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  private AdapterClockRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCoinIv,
      @NonNull TextView mRightTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCoinIv = mCoinIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the return value as the row root
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_clock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClockRecordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // id holds the id of the lookup in progress, which the code after the block reads when a break
    // happens.
    missingId: {
      id = R.id.m_coin_iv;
      ImageView mCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoinIv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new AdapterClockRecordBinding((LinearLayout) rootView, mCoinIv, mRightTv, mTitleTv);
    }
    // Converts the id to its resource name. This is only reached by a break, since a full match
    // returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
