/*
 * Binds the fragment_luxury_car layout to an object holding its ConstraintLayout root, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout without attaching, adds the
 * root to the parent only when asked, and calls bind. bind looks up both views by id and throws
 * NullPointerException naming the first one absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentLuxuryCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView luxuryCarList;

  @NonNull
  public final SmartRefreshLayout luxuryCarRefresh;

  private FragmentLuxuryCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView luxuryCarList, @NonNull SmartRefreshLayout luxuryCarRefresh) {
    this.rootView = rootView;
    this.luxuryCarList = luxuryCarList;
    this.luxuryCarRefresh = luxuryCarRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuxuryCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuxuryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so that inflate returns the layout root rather than the
    // parent; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_luxury_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuxuryCarBinding bind(@NonNull View rootView) {
    // The first missing view ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.luxury_car_list;
      RecyclerView luxuryCarList = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarList == null) {
        break missingId;
      }

      id = R.id.luxury_car_refresh;
      SmartRefreshLayout luxuryCarRefresh = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarRefresh == null) {
        break missingId;
      }

      // Both views were found; rootView is cast to ConstraintLayout, so binding a view of another
      // class throws ClassCastException.
      return new FragmentLuxuryCarBinding((ConstraintLayout) rootView, luxuryCarList,
          luxuryCarRefresh);
    }
    // id holds luxury_car_list or luxury_car_refresh, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
