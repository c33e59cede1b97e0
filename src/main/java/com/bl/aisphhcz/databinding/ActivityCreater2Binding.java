/*
 * Connects R.layout.activity_creater2 to three typed view references. inflate expands the layout
 * and passes its root to bind. bind looks up build_setup_ll, layout and m_create_tv in that order
 * and either returns a binding or throws naming the first ID not found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Immutable once built; the private constructor is reached only through bind, so all three public
 * views are non-null.
 */
public final class ActivityCreater2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buildSetupLl;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mCreateTv;

  private ActivityCreater2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buildSetupLl, @NonNull LinearLayout layout,
      @NonNull TextView mCreateTv) {
    this.rootView = rootView;
    this.buildSetupLl = buildSetupLl;
    this.layout = layout;
    this.mCreateTv = mCreateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreater2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. When attachToParent is true, the root is added
    // here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_creater2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreater2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, a break leaves it on the view not found; for
    // example, it holds m_create_tv when the first two were found.
    missingId: {
      id = R.id.build_setup_ll;
      LinearLayout buildSetupLl = ViewBindings.findChildViewById(rootView, id);
      if (buildSetupLl == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCreater2Binding((LinearLayout) rootView, buildSetupLl, layout, mCreateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
