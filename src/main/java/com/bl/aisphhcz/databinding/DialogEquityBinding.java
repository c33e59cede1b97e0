/*
 * Gives typed access to the close button and picture of the dialog_equity layout, so callers avoid
 * repeated view lookups. Both inflate overloads lead into bind. bind finds every required child
 * before the private constructor runs, so an instance exists only when all the views were found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogEquityClose;

  @NonNull
  public final ImageView showEquityPic;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogEquityClose,
      @NonNull ImageView showEquityPic) {
    this.rootView = rootView;
    this.dialogEquityClose = dialogEquityClose;
    this.showEquityPic = showEquityPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent supply layout parameters,
    // while attaching is done by hand below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id holding the failed lookup. For example, if
    // dialog_equity_close is found but show_equity_pic is not, the message names show_equity_pic.
    missingId: {
      id = R.id.dialog_equity_close;
      ImageView dialogEquityClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogEquityClose == null) {
        break missingId;
      }

      id = R.id.show_equity_pic;
      ImageView showEquityPic = ViewBindings.findChildViewById(rootView, id);
      if (showEquityPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new DialogEquityBinding((LinearLayout) rootView, dialogEquityClose, showEquityPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
