/*
 * Binds the article segmentation result layout to two typed fields: a nested binding for the
 * included title and a RecyclerView. The inflate methods inflate the layout and pass its root to
 * bind. bind finds both children in order and throws a NullPointerException naming the first id it
 * cannot find, and getRoot returns the root as a ConstraintLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityArticleSegmentationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityArticleSegmentationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle4Binding includeTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the layout's root, not the parent, is what
    // bind receives. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_segmentation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSegmentationResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. If
    // include_title is absent, recycler_view is never looked up and the message names
    // include_title.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built before the RecyclerView lookup.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityArticleSegmentationResultBinding((ConstraintLayout) rootView,
          binding_includeTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
