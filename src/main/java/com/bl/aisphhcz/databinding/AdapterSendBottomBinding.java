/*
 * Binds the adapter_send_bottom layout, whose root is a ConstraintLayout holding an ImageView and
 * a TextView; inflate creates the tree and bind finds both children by id before building the
 * instance. getRoot returns the root typed as ConstraintLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterSendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sendBottomPic;

  @NonNull
  public final TextView sendBottomTitle;

  private AdapterSendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sendBottomPic, @NonNull TextView sendBottomTitle) {
    this.rootView = rootView;
    this.sendBottomPic = sendBottomPic;
    this.sendBottomTitle = sendBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView attaches the root when asked and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // send_bottom_pic is searched first, so if both children are missing the exception names
    // send_bottom_pic.
    missingId: {
      id = R.id.send_bottom_pic;
      ImageView sendBottomPic = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomPic == null) {
        break missingId;
      }

      id = R.id.send_bottom_title;
      TextView sendBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a root of another class throws
      // ClassCastException rather than the missing-id message.
      return new AdapterSendBottomBinding((ConstraintLayout) rootView, sendBottomPic,
          sendBottomTitle);
    }
    // Only reached by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
