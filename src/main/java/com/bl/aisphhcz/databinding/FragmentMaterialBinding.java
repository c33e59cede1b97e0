/*
 * Binds the fragment_material layout, a LinearLayout root holding the SlidingTabLayout mSlideTab
 * and the ViewPager viewpager, to one object. The inflate overloads inflate the layout, add the
 * root to the parent only when asked, and pass the root to bind. bind finds both views by id or
 * throws NullPointerException naming the one that is absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlideTab;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mSlideTab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mSlideTab = mSlideTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root that bind expects; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.m_slide_tab;
      SlidingTabLayout mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // from another layout passed directly to bind.
      return new FragmentMaterialBinding((LinearLayout) rootView, mSlideTab, viewpager);
    }
    // If m_slide_tab is absent, the lookup for viewpager never runs and only m_slide_tab is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
