/*
 * Wraps the item_storyboard_list layout in a ViewBinding that exposes three ImageViews, a
 * FrameLayout, an EditText, a TextView and the root LinearLayout a second time as itemLl. Either
 * inflate overload builds the view tree and passes the root to bind. bind looks up six children in
 * a fixed order, stops at the first one missing and throws with its resource name.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemStoryboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView imageIv;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout localImageFl;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvIndex;

  private ItemStoryboardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delIv,
      @NonNull ImageView imageIv, @NonNull LinearLayout itemLl, @NonNull ImageView iv,
      @NonNull FrameLayout localImageFl, @NonNull EditText tvContent,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.imageIv = imageIv;
    this.itemLl = itemLl;
    this.iv = iv;
    this.localImageFl = localImageFl;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root has no container layout params.
   */
  @NonNull
  public static ItemStoryboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asked, so the inflater returns the new root
    // rather than the parent. Attaching is done below.
    View root = inflater.inflate(R.layout.item_storyboard_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryboardListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if del_iv and image_iv are found but iv is not, id is R.id.iv at the break. The
    // error then names iv, and local_image_fl, tv_content and tv_index are never searched.
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, so a missing view can never be reported
      // for itemLl.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.local_image_fl;
      FrameLayout localImageFl = ViewBindings.findChildViewById(rootView, id);
      if (localImageFl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The casts here and above throw a ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemStoryboardListBinding((LinearLayout) rootView, delIv, imageIv, itemLl, iv,
          localImageFl, tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
