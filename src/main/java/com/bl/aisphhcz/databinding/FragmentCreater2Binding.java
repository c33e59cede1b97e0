/*
 * Holds the views of the fragment_creater2 layout, with five children found by ID plus the root
 * exposed as mRootLl. Each inflate overload builds the view tree and passes it to bind. bind looks
 * up every child in a fixed order and either returns a fully filled binding or throws, so no field
 * is ever null. The instance keeps no other state: callers read the final fields and use getRoot
 * as the content view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentCreater2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final SlidingTabLayout mSlideTab;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final GridView searchSortGv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private FragmentCreater2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull LinearLayout mRootLl, @NonNull SlidingTabLayout mSlideTab,
      @NonNull EditText searchEt, @NonNull GridView searchSortGv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.mRootLl = mRootLl;
    this.mSlideTab = mSlideTab;
    this.searchEt = searchEt;
    this.searchSortGv = searchSortGv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreater2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this call returns the inflated root rather than the
    // parent. A non-null parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_creater2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreater2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      // This is not a lookup but a cast of the root itself. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout mRootLl = (LinearLayout) rootView;

      id = R.id.m_slide_tab;
      SlidingTabLayout mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_sort_gv;
      GridView searchSortGv = ViewBindings.findChildViewById(rootView, id);
      if (searchSortGv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCreater2Binding((LinearLayout) rootView, contentLl, mRootLl, mSlideTab,
          searchEt, searchSortGv, viewpager);
    }
    // Reached only through a break, with id still holding the first lookup that returned null. For
    // example, if content_ll is found but m_slide_tab is not, the message carries m_slide_tab's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
