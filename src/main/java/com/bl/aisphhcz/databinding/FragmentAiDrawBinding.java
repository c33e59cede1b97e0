/*
 * Binds the fragment_ai_draw layout to final fields: a RelativeLayout root holding a banner, an
 * app bar with a collapsing toolbar and toolbar, a ViewPager with its indicator, and a further
 * RelativeLayout. inflate builds the tree and hands it to bind, which looks up seven ids in a
 * fixed order. Only when all seven are found does bind call the private constructor; otherwise it
 * throws with the resource name of the first id that came back null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bl.aisphhcz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAiDrawBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a RelativeLayout; it is a different field from rlDraw even
   * though both have the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final CollapsingToolbarLayout creationCollapsingToolBar;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final Toolbar homeToolBar;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlDraw;

  /**
   * Reachable only from bind, which passes every view already checked for null, so callers can use
   * each field without null checks.
   */
  private FragmentAiDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner bannerView,
      @NonNull CollapsingToolbarLayout creationCollapsingToolBar,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull Toolbar homeToolBar,
      @NonNull ViewPager homeViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlDraw) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.creationCollapsingToolBar = creationCollapsingToolBar;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeToolBar = homeToolBar;
    this.homeViewPager = homeViewPager;
    this.magicIndicator = magicIndicator;
    this.rlDraw = rlDraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, since attach is false; the view is added
    // to the parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order banner_view, creation_collapsing_tool_bar, home_app_bar_layout,
    // home_tool_bar, home_view_pager, magic_indicator, rl_draw; if home_tool_bar and rl_draw are
    // both missing, the error names home_tool_bar.
    missingId: {
      id = R.id.banner_view;
      ConvenientBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.creation_collapsing_tool_bar;
      CollapsingToolbarLayout creationCollapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (creationCollapsingToolBar == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      Toolbar homeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolBar == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentAiDrawBinding((RelativeLayout) rootView, bannerView,
          creationCollapsingToolBar, homeAppBarLayout, homeToolBar, homeViewPager, magicIndicator,
          rlDraw);
    }
    // Reached only by break; id still holds the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
