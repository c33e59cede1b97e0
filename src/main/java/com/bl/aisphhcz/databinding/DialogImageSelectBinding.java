/*
 * Binds the dialog_image_select layout, a ConstraintLayout holding three text views and a
 * RoundImageView, to typed fields. Both inflate methods end in bind. bind finds the four children
 * in order and calls the private constructor only when all four exist. If any is missing, it
 * throws a NullPointerException naming the first missing one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogImageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RoundImageView headIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView selectTv;

  /**
   * Private, so a binding always holds four non-null child views checked by bind.
   */
  private DialogImageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull RoundImageView headIv, @NonNull TextView okTv, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.headIv = headIv;
    this.okTv = okTv;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root whose XML layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so a break reports that child. If cancel_tv exists but head_iv
    // does not, the message names head_iv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // The lookup casts to RoundImageView. A child with this id of another view type throws
      // ClassCastException at this assignment.
      RoundImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type fails this cast.
      return new DialogImageSelectBinding((ConstraintLayout) rootView, cancelTv, headIv, okTv,
          selectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
