/*
 * Binds the adapter_extract_copy_pics layout, a FrameLayout root with a picture ImageView and a
 * selection ImageView, to typed fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id and builds the instance only when all of them are
 * found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterExtractCopyPicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final ImageView mSelectIv;

  /**
   * Private, so each instance comes from bind after both child views were found.
   */
  private AdapterExtractCopyPicsBinding(@NonNull FrameLayout rootView, @NonNull ImageView mPicIv,
      @NonNull ImageView mSelectIv) {
    this.rootView = rootView;
    this.mPicIv = mPicIv;
    this.mSelectIv = mSelectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExtractCopyPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExtractCopyPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_extract_copy_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExtractCopyPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.m_select_iv;
      ImageView mSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectIv == null) {
        break missingId;
      }

      return new AdapterExtractCopyPicsBinding((FrameLayout) rootView, mPicIv, mSelectIv);
    }
    // Reached only through a break. With m_pic_iv found but m_select_iv absent, id still holds
    // R.id.m_select_iv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
