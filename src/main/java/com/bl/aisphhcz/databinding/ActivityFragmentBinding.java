/*
 * Gives typed access to the activity_fragment layout: a FrameLayout root with a background image,
 * a content FrameLayout and an included title bar. The inflate overloads build the view tree and
 * hand its root to bind. bind resolves the three children in a fixed order and aborts with a
 * NullPointerException naming the first id it cannot find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * A nested binding built from the included view, so the title's own children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  private ActivityFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIv,
      @NonNull FrameLayout contentFl, @NonNull CommonTitle4Binding includeTitle) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while passing parent still
    // lets that root get layout params matching the parent.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new ActivityFragmentBinding((FrameLayout) rootView, bgIv, contentFl,
          binding_includeTitle);
    }
    // If bg_iv is found but content_fl is not, id still equals R.id.content_fl here, so that name
    // is reported and include_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
