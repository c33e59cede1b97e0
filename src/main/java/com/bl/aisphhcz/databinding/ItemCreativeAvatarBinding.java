/*
 * Gives typed, non-null access to the views of the item_creative_avatar layout, whose LinearLayout
 * root holds three image views, a nested LinearLayout and a text view. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and calls the private
 * constructor only after every lookup has succeeded. A missing child therefore ends in a
 * NullPointerException naming its id, never in a binding with null fields.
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

public final class ItemCreativeAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final LinearLayout addImageLl;

  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final ImageView bgSelectIv;

  @NonNull
  public final ImageView iv;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ItemCreativeAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImageIv,
      @NonNull LinearLayout addImageLl, @NonNull TextView addImageTv,
      @NonNull ImageView bgSelectIv, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.addImageIv = addImageIv;
    this.addImageLl = addImageLl;
    this.addImageTv = addImageTv;
    this.bgSelectIv = bgSelectIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching happens below only when asked, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_creative_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the id that failed. For example, if
    // add_image_ll is absent, id equals R.id.add_image_ll when the block exits.
    missingId: {
      id = R.id.add_image_iv;
      ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
      if (addImageIv == null) {
        break missingId;
      }

      id = R.id.add_image_ll;
      LinearLayout addImageLl = ViewBindings.findChildViewById(rootView, id);
      if (addImageLl == null) {
        break missingId;
      }

      id = R.id.add_image_tv;
      TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTv == null) {
        break missingId;
      }

      id = R.id.bg_select_iv;
      ImageView bgSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCreativeAvatarBinding((LinearLayout) rootView, addImageIv, addImageLl,
          addImageTv, bgSelectIv, iv);
    }
    // Reached only through a break, so the message names the first id, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
