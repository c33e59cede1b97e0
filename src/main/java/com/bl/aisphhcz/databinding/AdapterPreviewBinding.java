/*
 * Binds the adapter_preview layout, a LinearLayout root with one required ImageView, mPicIv;
 * inflate creates the tree and hands it to bind, which looks up that child and wraps both views in
 * a new instance.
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

public final class AdapterPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPicIv;

  private AdapterPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mPicIv) {
    this.rootView = rootView;
    this.mPicIv = mPicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based layout params;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreviewBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.m_pic_iv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      // With a single lookup, reaching here means mPicIv exists; the cast to LinearLayout is the
      // only other requirement on rootView.
      return new AdapterPreviewBinding((LinearLayout) rootView, mPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
