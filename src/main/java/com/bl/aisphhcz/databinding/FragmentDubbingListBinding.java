/*
 * Holds the views of the fragment_dubbing_list layout: four required children and a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which resolves the
 * children by ID in a fixed order. bind returns a binding only when all of them exist; otherwise
 * it throws, naming the first absent ID. The object stores only these final references and has no
 * behaviour beyond exposing them.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentDubbingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Private: instances come only from bind, which has verified each view is non-null.
   */
  private FragmentDubbingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApply, @NonNull FrameLayout videoFullContainer) {
    this.rootView = rootView;
    this.mRefreshLl = mRefreshLl;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.videoFullContainer = videoFullContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDubbingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubbingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_dubbing_list, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubbingListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_refresh_ll;
      SmartRefreshLayout mRefreshLl = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root of another type
      // surfaces as ClassCastException at this point.
      return new FragmentDubbingListBinding((ConstraintLayout) rootView, mRefreshLl, recyclerView,
          tvApply, videoFullContainer);
    }
    // Reached via break with id set to the failed lookup. For example, if m_refresh_ll and
    // recycler_view resolve but tv_apply does not, the message names tv_apply and
    // video_full_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
