/*
 * Caches the views of the activity_make_money layout so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds an apply
 * text view, a content container, an included title and a QR image by id, then builds the
 * immutable holder. bind also works on a tree inflated elsewhere. A missing view stops binding
 * with a NullPointerException naming its resource id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final TextView applyTv;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * Holds a nested binding for the included title layout rather than a raw view, so the title's
   * children are reached through it.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ImageView qrCodeIv;

  private ActivityMakeMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTv,
      @NonNull ConstraintLayout contentCl, @NonNull CommonTitle4Binding includeTitle,
      @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.contentCl = contentCl;
    this.includeTitle = includeTitle;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityMakeMoneyBinding((ConstraintLayout) rootView, applyTv, contentCl,
          binding_includeTitle, qrCodeIv);
    }
    // Reached only by a break, with id naming the first failed lookup: if apply_tv is found but
    // content_cl is not, the message names content_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
