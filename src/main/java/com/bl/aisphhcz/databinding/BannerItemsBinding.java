/*
 * Binds the banner_items layout, a LinearLayout root holding one required ImageView, to a small
 * immutable holder. inflate delegates to bind, and bind throws before construction if the image is
 * absent, so mBannerIv is never null on a returned holder.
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

public final class BannerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBannerIv;

  @NonNull
  public static BannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.banner_items, parent, false);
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

  private BannerItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBannerIv) {
    this.rootView = rootView;
    this.mBannerIv = mBannerIv;
  }

  @NonNull
  public static BannerItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // With a single lookup, the error, when thrown, always names m_banner_iv.
      id = R.id.m_banner_iv;
      ImageView mBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (mBannerIv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even when
      // the image is present.
      return new BannerItemsBinding((LinearLayout) rootView, mBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
