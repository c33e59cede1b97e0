/*
 * Binds the activity_speed layout, whose RelativeLayout root holds a TextView named ok and a
 * ScaleView named speed. inflate creates the tree and bind resolves both children, throwing
 * NullPointerException that names the first absent id. The resulting instance keeps the root and
 * both children in final fields.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.ScaleView;

public final class ActivitySpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ScaleView speed;

  private ActivitySpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull ScaleView speed) {
    this.rootView = rootView;
    this.ok = ok;
    this.speed = speed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below does, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // Example: if ok exists but speed does not, id is R.id.speed when the block is left, and the
    // message ends in "id/speed".
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.speed;
      ScaleView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new ActivitySpeedBinding((RelativeLayout) rootView, ok, speed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
