/*
 * Binds the adapter_luxury_car layout, a ConstraintLayout root with an inner ConstraintLayout, a
 * TextView and a RoundImageView, to typed fields. Inflating goes through inflate to bind. bind
 * resolves luxury_car_create, luxury_car_name and show_luxury_car in that order and builds the
 * binding only when all three exist.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterLuxuryCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout luxuryCarCreate;

  @NonNull
  public final TextView luxuryCarName;

  /**
   * The view at show_luxury_car must be a RoundImageView or a subclass; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView showLuxuryCar;

  private AdapterLuxuryCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout luxuryCarCreate, @NonNull TextView luxuryCarName,
      @NonNull RoundImageView showLuxuryCar) {
    this.rootView = rootView;
    this.luxuryCarCreate = luxuryCarCreate;
    this.luxuryCarName = luxuryCarName;
    this.showLuxuryCar = showLuxuryCar;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, narrowing the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLuxuryCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuxuryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_luxury_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuxuryCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.luxury_car_create;
      ConstraintLayout luxuryCarCreate = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarCreate == null) {
        break missingId;
      }

      id = R.id.luxury_car_name;
      TextView luxuryCarName = ViewBindings.findChildViewById(rootView, id);
      if (luxuryCarName == null) {
        break missingId;
      }

      id = R.id.show_luxury_car;
      RoundImageView showLuxuryCar = ViewBindings.findChildViewById(rootView, id);
      if (showLuxuryCar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the inner luxuryCarCreate is a separate view found
      // by id.
      return new AdapterLuxuryCarBinding((ConstraintLayout) rootView, luxuryCarCreate, luxuryCarName, showLuxuryCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
