/*
 * Caches the views of the activity_make_money_strategy layout: an included title, two image views
 * and a RecyclerView. The inflate overloads build the tree and defer to bind. bind looks up each
 * view by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException with that id's resource name. When all four are present it wraps them in an
 * immutable holder whose getRoot returns the ConstraintLayout root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 赚钱攻略页面
 */

public final class ActivityMakeMoneyStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included title through CommonTitle4Binding instead of exposing the title view
   * itself.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMakeMoneyStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.iv = iv;
    this.iv2 = iv2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; with attachToParent
    // set to true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_make_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyStrategyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title is found, before iv, iv2 and the RecyclerView
      // are looked up.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMakeMoneyStrategyBinding((ConstraintLayout) rootView, binding_includeTitle,
          iv, iv2, recyclerView);
    }
    // Only a break lands here, and lookups run in order, so a tree that lacks both iv2 and
    // recycler_view reports iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
