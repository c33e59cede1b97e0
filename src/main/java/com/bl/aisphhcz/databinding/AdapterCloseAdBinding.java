/*
 * Gives typed access to an adapter_close_ad row: a check image, a title and an underline view.
 * bind resolves the three children by id in order and builds the binding only when all exist. The
 * inflate overloads just create the row first and hand it to bind.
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

public final class AdapterCloseAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCheckIv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Declared as View, so the lookup of under_line accepts any view type.
   */
  @NonNull
  public final View underLine;

  private AdapterCloseAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCheckIv,
      @NonNull TextView mTitleTv, @NonNull View underLine) {
    this.rootView = rootView;
    this.mCheckIv = mCheckIv;
    this.mTitleTv = mTitleTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root, which getRoot then returns.
    View root = inflater.inflate(R.layout.adapter_close_ad, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloseAdBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.m_check_iv;
      ImageView mCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new AdapterCloseAdBinding((LinearLayout) rootView, mCheckIv, mTitleTv, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child as a NullPointerException carrying its resource name, e.g. the
    // under_line name when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
