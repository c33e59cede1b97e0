/*
 * Binds the adapter_interstitial_ad layout, a LinearLayout root with a FrameLayout, an inner
 * LinearLayout and an ImageView, to typed fields. inflate produces the view tree, and bind
 * resolves the three children by id in declaration order. bind throws on the first absent child
 * instead of returning a partial binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is final and assigned once in the constructor, so a binding
   * always points at the same views.
   */
  @NonNull
  public final FrameLayout mAdFl;

  @NonNull
  public final LinearLayout mAdLl;

  @NonNull
  public final ImageView mTipIv;

  private AdapterInterstitialAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mAdFl,
      @NonNull LinearLayout mAdLl, @NonNull ImageView mTipIv) {
    this.rootView = rootView;
    this.mAdFl = mAdFl;
    this.mAdLl = mAdLl;
    this.mTipIv = mTipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView call below, so the parent still shapes layout
    // parameters without the inflater adding the view.
    View root = inflater.inflate(R.layout.adapter_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterstitialAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.m_ad_fl;
      FrameLayout mAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mAdFl == null) {
        break missingId;
      }

      id = R.id.m_ad_ll;
      LinearLayout mAdLl = ViewBindings.findChildViewById(rootView, id);
      if (mAdLl == null) {
        break missingId;
      }

      id = R.id.m_tip_iv;
      ImageView mTipIv = ViewBindings.findChildViewById(rootView, id);
      if (mTipIv == null) {
        break missingId;
      }

      return new AdapterInterstitialAdBinding((LinearLayout) rootView, mAdFl, mAdLl, mTipIv);
    }
    // Example: a layout lacking m_tip_iv passes the first two checks and breaks with id set to
    // R.id.m_tip_iv. The NullPointerException text then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
