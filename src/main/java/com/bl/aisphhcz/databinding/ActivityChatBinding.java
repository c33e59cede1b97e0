/*
 * Binds the activity_chat layout, a FrameLayout root with a single required FrameLayout child,
 * content_fl. The inflate methods produce the root and pass it to bind, which throws a
 * NullPointerException naming content_fl when that child is absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that the inflater returns the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // With only one view to check, no id variable or labelled block is needed; the id constant is
    // used directly in the error message.
    FrameLayout contentFl = ViewBindings.findChildViewById(rootView, R.id.content_fl);
    if (contentFl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_fl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root and the child are both FrameLayouts but are different views; the root cast throws
    // ClassCastException if the layout's root is of another type.
    return new ActivityChatBinding((FrameLayout) rootView, contentFl);
  }
}
