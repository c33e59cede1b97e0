/*
 * Holds direct references to five views under a RelativeLayout root: two images, a sliding tab
 * strip, a title row and a pager. inflate builds the view tree and hands it to bind. bind looks up
 * every view before the constructor runs, so each public field is non-null on any instance.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityLocalMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final SlidingTabLayout mSlideTab;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLocalMaterialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView mBackIv, @NonNull SlidingTabLayout mSlideTab,
      @NonNull LinearLayout titleLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.mBackIv = mBackIv;
    this.mSlideTab = mSlideTab;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the layout root rather
    // than the parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMaterialBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the first missing view: if bg_iv
    // is found but m_back_iv is not, the error reports m_back_iv.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      SlidingTabLayout mSlideTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlideTab == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityLocalMaterialBinding((RelativeLayout) rootView, bgIv, mBackIv, mSlideTab,
          titleLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
