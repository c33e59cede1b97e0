/*
 * Binds item_empty_movie, a ConstraintLayout root with one image view. The view's id, and so its
 * field name, is ic_empty_advanced_original, the same id ItemEmptyAdvancedOriginalBinding uses for
 * its own layout. bind resolves that view or throws a NullPointerException naming the id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemEmptyMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEmptyAdvancedOriginal;

  private ItemEmptyMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEmptyAdvancedOriginal) {
    this.rootView = rootView;
    this.icEmptyAdvancedOriginal = icEmptyAdvancedOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates item_empty_movie, not the other layout that shares the image id. parent
    // supplies layout params only, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only this root's descendants, so sharing the id with another layout does
      // not matter.
      id = R.id.ic_empty_advanced_original;
      ImageView icEmptyAdvancedOriginal = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyAdvancedOriginal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEmptyMovieBinding((ConstraintLayout) rootView, icEmptyAdvancedOriginal);
    }
    // id is R.id.ic_empty_advanced_original whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
