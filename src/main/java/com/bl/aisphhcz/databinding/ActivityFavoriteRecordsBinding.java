/*
 * Binds the activity_favorite_records layout, whose LinearLayout root holds a single RecyclerView,
 * records_list. Inflation always passes through bind, which returns a binding only when that list
 * is found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityFavoriteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordsList;

  private ActivityFavoriteRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordsList) {
    this.rootView = rootView;
    this.recordsList = recordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteRecordsBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit. A missing records_list leaves
    // id at R.id.records_list, and the code after the block throws with its resource name.
    missingId: {
      id = R.id.records_list;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFavoriteRecordsBinding((LinearLayout) rootView, recordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
