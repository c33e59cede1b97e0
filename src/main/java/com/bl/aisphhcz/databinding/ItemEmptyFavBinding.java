/*
 * Binds item_empty_fav, a ConstraintLayout root with one image view whose field name follows its
 * id, ic_empty_collect_record. inflate builds the tree and bind checks that the image exists. A
 * missing image raises a NullPointerException naming that id, so a returned binding never holds a
 * null view.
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

public final class ItemEmptyFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEmptyCollectRecord;

  private ItemEmptyFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEmptyCollectRecord) {
    this.rootView = rootView;
    this.icEmptyCollectRecord = icEmptyCollectRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; its absence sends control to the error path with id set to this
      // value.
      id = R.id.ic_empty_collect_record;
      ImageView icEmptyCollectRecord = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyCollectRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemEmptyFavBinding((ConstraintLayout) rootView, icEmptyCollectRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
