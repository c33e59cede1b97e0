/*
 * Wraps the view tree of the fragment_home_new layout so callers can reach its widgets through
 * typed fields. inflate produces the views, and bind searches them for 20 required children by
 * R.id in a fixed order. When all are present, bind hands them to the private constructor, which
 * stores them in public final fields. The root FrameLayout is available through getRoot. Unlike
 * FragmentHomeBinding, there is no ivCreateStory field, so iv_create_story is neither looked up
 * nor required here.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bl.aisphhcz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Each field is final and filled once by the constructor, so an instance always refers to one
 * fixed inflated tree.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Private behind getRoot, which returns it as a FrameLayout rather than a bare View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CoordinatorLayout contentCl;

  @NonNull
  public final CollapsingToolbarLayout creationCollapsingToolBar;

  @NonNull
  public final ImageView declarationDialogIv;

  @NonNull
  public final MagicIndicator exampleMi;

  @NonNull
  public final TextView exampleTv;

  @NonNull
  public final ViewPager exampleVp;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final LinearLayout homeMenuLl;

  @NonNull
  public final LinearLayout homeMenuLl2;

  @NonNull
  public final ImageView homeTitleIv;

  @NonNull
  public final Toolbar homeToolBar;

  @NonNull
  public final RecyclerView hotMenuRv;

  @NonNull
  public final ImageView ivHotCopy;

  @NonNull
  public final ImageView ivShortNarrate;

  @NonNull
  public final ImageView ivShortSecond;

  @NonNull
  public final ImageView ivShortTweets;

  @NonNull
  public final ImageView ivWork;

  /**
   * Typed as View, so any widget type carrying the title_view id is accepted.
   */
  @NonNull
  public final View titleView;

  /**
   * Reachable only from bind, after every child has been confirmed non-null.
   */
  private FragmentHomeNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull ImageView bgIv,
      @NonNull CoordinatorLayout contentCl,
      @NonNull CollapsingToolbarLayout creationCollapsingToolBar,
      @NonNull ImageView declarationDialogIv, @NonNull MagicIndicator exampleMi,
      @NonNull TextView exampleTv, @NonNull ViewPager exampleVp,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull LinearLayout homeMenuLl,
      @NonNull LinearLayout homeMenuLl2, @NonNull ImageView homeTitleIv,
      @NonNull Toolbar homeToolBar, @NonNull RecyclerView hotMenuRv,
      @NonNull ImageView ivHotCopy, @NonNull ImageView ivShortNarrate,
      @NonNull ImageView ivShortSecond, @NonNull ImageView ivShortTweets,
      @NonNull ImageView ivWork, @NonNull View titleView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bgIv = bgIv;
    this.contentCl = contentCl;
    this.creationCollapsingToolBar = creationCollapsingToolBar;
    this.declarationDialogIv = declarationDialogIv;
    this.exampleMi = exampleMi;
    this.exampleTv = exampleTv;
    this.exampleVp = exampleVp;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeMenuLl = homeMenuLl;
    this.homeMenuLl2 = homeMenuLl2;
    this.homeTitleIv = homeTitleIv;
    this.homeToolBar = homeToolBar;
    this.hotMenuRv = hotMenuRv;
    this.ivHotCopy = ivHotCopy;
    this.ivShortNarrate = ivShortNarrate;
    this.ivShortSecond = ivShortSecond;
    this.ivShortTweets = ivShortTweets;
    this.ivWork = ivWork;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout_ attributes produce no layout params; prefer the
   * three-argument form when a container is known.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects. parent is still passed so its layout params can be generated.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; a null result is not possible.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it identifies exactly the child that was absent.
    int id;
    // Any break leaves this block before the constructor runs and reaches the error report that
    // follows.
    missingId: {
      id = R.id.banner_view;
      // A null result means no view beneath rootView has this id; that null ends the search at
      // once.
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      CoordinatorLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.creation_collapsing_tool_bar;
      CollapsingToolbarLayout creationCollapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (creationCollapsingToolBar == null) {
        break missingId;
      }

      id = R.id.declaration_dialog_iv;
      ImageView declarationDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (declarationDialogIv == null) {
        break missingId;
      }

      id = R.id.example_mi;
      MagicIndicator exampleMi = ViewBindings.findChildViewById(rootView, id);
      if (exampleMi == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.example_vp;
      ViewPager exampleVp = ViewBindings.findChildViewById(rootView, id);
      if (exampleVp == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_ll;
      LinearLayout homeMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLl == null) {
        break missingId;
      }

      id = R.id.home_menu_ll2;
      LinearLayout homeMenuLl2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLl2 == null) {
        break missingId;
      }

      id = R.id.home_title_iv;
      ImageView homeTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleIv == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      Toolbar homeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolBar == null) {
        break missingId;
      }

      id = R.id.hot_menu_rv;
      RecyclerView hotMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (hotMenuRv == null) {
        break missingId;
      }

      // Lookup jumps from hot_menu_rv straight to iv_hot_copy, so a layout lacking iv_create_story
      // still binds successfully.
      id = R.id.iv_hot_copy;
      ImageView ivHotCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCopy == null) {
        break missingId;
      }

      id = R.id.iv_short_narrate;
      ImageView ivShortNarrate = ViewBindings.findChildViewById(rootView, id);
      if (ivShortNarrate == null) {
        break missingId;
      }

      id = R.id.iv_short_second;
      ImageView ivShortSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivShortSecond == null) {
        break missingId;
      }

      id = R.id.iv_short_tweets;
      ImageView ivShortTweets = ViewBindings.findChildViewById(rootView, id);
      if (ivShortTweets == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; every other
      // argument has passed its null check.
      return new FragmentHomeNewBinding((FrameLayout) rootView, bannerView, bgIv, contentCl,
          creationCollapsingToolBar, declarationDialogIv, exampleMi, exampleTv, exampleVp,
          homeAppBarLayout, homeMenuLl, homeMenuLl2, homeTitleIv, homeToolBar, hotMenuRv,
          ivHotCopy, ivShortNarrate, ivShortSecond, ivShortTweets, ivWork, titleView);
    }
    // Converts the id to its resource name. For example, if only title_view is absent, every
    // earlier lookup succeeds, id holds R.id.title_view, and the message names id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required child as an exception, so no partly filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
