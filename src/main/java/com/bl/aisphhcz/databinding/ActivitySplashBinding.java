/*
 * Binds the activity_splash layout: a FrameLayout root holding mNameTv, mPicIv, a RelativeLayout
 * splash and a FrameLayout splashAd. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order. If a child is missing, bind throws with that id's resource name. The
 * instance keeps all five views in final fields set once by the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final RelativeLayout splash;

  /**
   * splashAd is a child FrameLayout found by R.id.splash_ad, separate from the FrameLayout root
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout splashAd;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView mNameTv,
      @NonNull ImageView mPicIv, @NonNull RelativeLayout splash, @NonNull FrameLayout splashAd) {
    this.rootView = rootView;
    this.mNameTv = mNameTv;
    this.mPicIv = mPicIv;
    this.splash = splash;
    this.splashAd = splashAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is controlled only by the flag below; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // Lookups run name, picture, splash, then splash_ad. The first null stops the block with id
    // still naming that child, so only one missing view is ever reported.
    missingId: {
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

      id = R.id.splash;
      RelativeLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.splash_ad;
      FrameLayout splashAd = ViewBindings.findChildViewById(rootView, id);
      if (splashAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ActivitySplashBinding((FrameLayout) rootView, mNameTv, mPicIv, splash, splashAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
