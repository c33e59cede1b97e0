/*
 * Binds item_emoji_storyboard_list, a LinearLayout root holding image views, a frame layout, an
 * editable text field and an index text view. bind looks up six children by id in order and reuses
 * the root itself as itemLl. It then builds the binding through the private constructor. Any
 * absent child stops bind with a NullPointerException naming that id, so a returned object has
 * every field set, and itemLl and getRoot() return the same view.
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

public final class ItemEmojiStoryboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView imageIv;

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

  private ItemEmojiStoryboardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delIv,
      @NonNull ImageView imageIv, @NonNull LinearLayout itemLl, @NonNull ImageView iv,
      @NonNull FrameLayout localImageFl, @NonNull EditText tvContent, @NonNull TextView tvIndex) {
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

  @NonNull
  public static ItemEmojiStoryboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiStoryboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emoji_storyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiStoryboardListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order del_iv, image_iv, iv, local_image_fl, tv_content, tv_index, and the
    // first absent one breaks out with its id kept in id.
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

      // The root layout itself is the item container.
      LinearLayout itemLl = (LinearLayout) rootView;

      // itemLl needs no lookup, so it can never be reported missing, and id stays at R.id.image_iv
      // until this assignment.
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
      // The result is cast to EditText, so a view at tv_content that is only a TextView throws
      // ClassCastException.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the itemLl
      // cast, before the lookups of iv and the views after it.
      return new ItemEmojiStoryboardListBinding((LinearLayout) rootView, delIv, imageIv, itemLl, iv,
          localImageFl, tvContent, tvIndex);
    }
    // Reached only from a break; e.g. if local_image_fl is absent, id is R.id.local_image_fl here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
