/*
 * Wraps R.layout.activity_creater3 in a typed binding. inflate builds the tree, and bind resolves
 * layout, m_create_tv and m_example_rv by ID in that order. It returns an object with final
 * references to them, or throws on the first one not found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Instances come only from bind, which null-checks each view first, so the public fields are never
 * null.
 */
public final class ActivityCreater3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final RecyclerView mExampleRv;

  private ActivityCreater3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView mCreateTv, @NonNull RecyclerView mExampleRv) {
    this.rootView = rootView;
    this.layout = layout;
    this.mCreateTv = mCreateTv;
    this.mExampleRv = mExampleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreater3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreater3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView, since
    // inflation itself never attaches.
    View root = inflater.inflate(R.layout.activity_creater3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreater3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so the exception after the block names whichever of the three
    // IDs was first not found.
    missingId: {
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

      id = R.id.m_example_rv;
      RecyclerView mExampleRv = ViewBindings.findChildViewById(rootView, id);
      if (mExampleRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; on success the report after the block
      // is skipped entirely.
      return new ActivityCreater3Binding((LinearLayout) rootView, layout, mCreateTv, mExampleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
