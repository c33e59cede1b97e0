/*
 * Binds the activity_expnd_records layout, a FrameLayout content area and an included title block,
 * under a FrameLayout root. inflate builds the tree and passes it to bind. bind finds the content
 * area, then finds the include's root and wraps it in a CommonTitle4Binding, so the title's own
 * views are reached through that nested binding. If either id is not found it throws a
 * NullPointerException naming it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExpndRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout looked up by id inside the tree, a different view from the root.
   */
  @NonNull
  public final FrameLayout contentFl;

  /**
   * Nested binding over the included title layout, built by CommonTitle4Binding.bind from the view
   * found under include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  private ActivityExpndRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull CommonTitle4Binding includeTitle) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpndRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpndRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the manual addView below means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_expnd_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpndRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, because its typed views are reached through the nested binding
      // built below.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only once include_title has been found; what this call checks inside the included
      // layout is up to CommonTitle4Binding.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      return new ActivityExpndRecordsBinding((FrameLayout) rootView, contentFl,
          binding_includeTitle);
    }
    // id still holds whichever of content_fl or include_title was not found, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
