/*
 * Binds the activity_remove_watermark_from_link layout, rooted in a ConstraintLayout, to an
 * ImageView and a FrameLayout found by id. inflate builds the tree, attaches it to the parent only
 * on request, and passes the root to bind. bind fails at the first required child not found, and
 * otherwise returns a binding that holds both views and the root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityRemoveWatermarkFromLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public static ActivityRemoveWatermarkFromLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view unattached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveWatermarkFromLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_watermark_from_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityRemoveWatermarkFromLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentFl = contentFl;
  }

  @NonNull
  public static ActivityRemoveWatermarkFromLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bg_iv is checked before content_fl, so when both are missing the exception names bg_iv.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, matching
      // getRoot's return type.
      return new ActivityRemoveWatermarkFromLinkBinding((ConstraintLayout) rootView, bgIv,
          contentFl);
    }
    // The message carries the entry name, for example content_fl, so it points to the layout
    // element that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
