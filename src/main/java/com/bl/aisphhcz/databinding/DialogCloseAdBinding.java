/*
 * Wraps the dialog_close_ad layout in typed fields for two text views and a RecyclerView, all held
 * as non-null references. The inflate methods read the layout and hand the new tree to bind. bind
 * resolves every child under the given root, or throws naming the first one it cannot find.
 * getRoot exposes the root ConstraintLayout, so a dialog can show the whole tree while code talks
 * to the children through the fields.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogCloseAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mCloseTv;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCloseAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancelTv,
      @NonNull TextView mCloseTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCloseTv = mCloseTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the returned root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand below, so the same
    // bind path runs whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_close_ad, parent, false);
    // parent may only be null when this flag is false; a true flag with a null parent fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAdBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The three lookups run in field order, and id always holds the ID being checked, so a break
      // leaves it pointing at the missing view.
      id = R.id.m_cancel_tv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.m_close_tv;
      TextView mCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind needs the root itself to be a ConstraintLayout; a different root type fails this cast
      // with a ClassCastException.
      return new DialogCloseAdBinding((ConstraintLayout) rootView, mCancelTv, mCloseTv,
          recyclerView);
    }
    // Only reached through a break, so id holds a real view ID here and getResourceName yields its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
