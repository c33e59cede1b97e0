/*
 * Binds the activity_show_history_records layout: a LinearLayout root holding one Button and one
 * TextView, exposed as final public fields. inflate builds the tree and hands its root to bind.
 * bind looks the two children up by id and throws with the missing id's name if either is absent,
 * so a returned instance never holds a null view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityShowHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button showHistoryRecordsBtn;

  @NonNull
  public final TextView showHistoryRecordsText;

  private ActivityShowHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull Button showHistoryRecordsBtn, @NonNull TextView showHistoryRecordsText) {
    this.rootView = rootView;
    this.showHistoryRecordsBtn = showHistoryRecordsBtn;
    this.showHistoryRecordsText = showHistoryRecordsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below, not by the inflater; parent only lends layout
    // params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_history_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHistoryRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // The button is checked first, so if both children are missing the error names
    // show_history_records_btn, not the text view.
    missingId: {
      id = R.id.show_history_records_btn;
      Button showHistoryRecordsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryRecordsBtn == null) {
        break missingId;
      }

      id = R.id.show_history_records_text;
      TextView showHistoryRecordsText = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryRecordsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityShowHistoryRecordsBinding((LinearLayout) rootView, showHistoryRecordsBtn,
          showHistoryRecordsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
