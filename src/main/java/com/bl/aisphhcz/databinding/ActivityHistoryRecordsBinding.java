/*
 * Gives typed access to the activity_history_records layout: a LinearLayout root holding one
 * required SlideRecyclerView. inflate builds the tree and defers to bind, which finds that list by
 * id and wraps it with the root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.SlideRecyclerView;

public final class ActivityHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's SlideRecyclerView, so the view carrying this id in the layout must be that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final SlideRecyclerView advancedOriginalRecordsList;

  private ActivityHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView advancedOriginalRecordsList) {
    this.rootView = rootView;
    this.advancedOriginalRecordsList = advancedOriginalRecordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done explicitly below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordsBinding bind(@NonNull View rootView) {
    SlideRecyclerView advancedOriginalRecordsList = ViewBindings.findChildViewById(rootView,
        R.id.advanced_original_records_list);
    // A missing list is reported by its resource name in a NullPointerException, so no binding is
    // ever built without it.
    if (advancedOriginalRecordsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.advanced_original_records_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root element to be a LinearLayout.
    return new ActivityHistoryRecordsBinding((LinearLayout) rootView, advancedOriginalRecordsList);
  }
}
