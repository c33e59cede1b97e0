/*
 * Gives typed access to the views of the activity_ai_draw layout, so callers don't look each one
 * up by id. Both inflate methods build the view tree and pass its root to bind. bind finds the
 * three required children and returns a holder only when all of them exist. Callers then set
 * getRoot as the content view and use the public fields to reach the indicator, the pager and the
 * gradient view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAiDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientView mDecsTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, but parent still supplies the
    // root's layout params. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAiDrawBinding(@NonNull RelativeLayout rootView, @NonNull GradientView mDecsTv,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mDecsTv = mDecsTv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a break leaves this block, id therefore
    // holds the first view that was not found, and the exception below names it.
    missingId: {
      id = R.id.m_decs_tv;
      GradientView mDecsTv = ViewBindings.findChildViewById(rootView, id);
      if (mDecsTv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAiDrawBinding((RelativeLayout) rootView, mDecsTv, magicIndicator, viewPager
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
