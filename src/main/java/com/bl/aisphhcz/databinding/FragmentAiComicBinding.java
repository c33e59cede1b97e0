/*
 * Binds the views of the fragment_ai_comic layout to typed final fields, so callers can reach them
 * without looking each one up. The inflate overloads build the view tree and pass it to bind. bind
 * finds each of the eleven child views by id in a fixed order, then passes them with the root,
 * cast to CoordinatorLayout, to the private constructor. If any lookup returns null, bind throws
 * with that view's resource name, so a returned instance always has every field set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.aisphhcz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAiComicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot with its concrete
   * CoordinatorLayout type rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivCreateBanner;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager2 vpComics;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it stores
   * the references as given and checks nothing itself.
   */
  private FragmentAiComicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout categoryContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout headerContainer,
      @NonNull ImageView ivCreateBanner, @NonNull ImageView ivHeader, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvEmpty, @NonNull ViewPager2 vpComics) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryContainer = categoryContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.ivCreateBanner = ivCreateBanner;
    this.ivHeader = ivHeader;
    this.pbLoading = pbLoading;
    this.rvCategories = rvCategories;
    this.tvEmpty = tvEmpty;
    this.vpComics = vpComics;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so the parent only supplies layout
    // params; attaching, if asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_ai_comic, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiComicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical field order and stop at the first null, so the error names only
    // that view; if both tv_empty and vp_comics are absent, the message names tv_empty.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_create_banner;
      ImageView ivCreateBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBanner == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp_comics;
      ViewPager2 vpComics = ViewBindings.findChildViewById(rootView, id);
      if (vpComics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout, even
      // when every child id was found.
      return new FragmentAiComicBinding((CoordinatorLayout) rootView, appBar, categoryContainer,
          collapsingToolbar, contentContainer, headerContainer, ivCreateBanner, ivHeader, pbLoading,
          rvCategories, tvEmpty, vpComics);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
