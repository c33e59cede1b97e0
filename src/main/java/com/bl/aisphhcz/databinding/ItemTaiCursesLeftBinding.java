/*
 * Wraps the item_tai_curses_left layout, a LinearLayout root with an ImageView and a TextView, in
 * a ViewBinding. inflate builds the tree and passes its root to bind, which requires both children
 * and throws naming the first absent one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemTaiCursesLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView titleTv;

  private ItemTaiCursesLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineIv = lineIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaiCursesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaiCursesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the step below, so the root and
    // not the parent reaches bind.
    View root = inflater.inflate(R.layout.item_tai_curses_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaiCursesLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // line_iv is searched before title_tv, so if both are absent the error names line_iv.
    missingId: {
      id = R.id.line_iv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws a ClassCastException instead if the layout root is not a LinearLayout.
      return new ItemTaiCursesLeftBinding((LinearLayout) rootView, lineIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
