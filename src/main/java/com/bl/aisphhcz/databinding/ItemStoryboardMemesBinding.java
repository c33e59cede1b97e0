/*
 * Wraps the item_storyboard_memes layout in a ViewBinding holding two ImageViews and two TextViews
 * under a LinearLayout root. inflate creates the tree, optionally adds it to a parent and passes
 * it to bind. bind finds the four children in order and throws on the first one absent.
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

public final class ItemStoryboardMemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMemes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  private ItemStoryboardMemesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivMemes, @NonNull TextView tvContent, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMemes = ivMemes;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryboardMemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryboardMemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the return value as the new root, so bind is given the
    // item itself.
    View root = inflater.inflate(R.layout.item_storyboard_memes, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryboardMemesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run iv, iv_memes, tv_content, tv_index. For example, if only tv_content is absent,
    // id is R.id.tv_content when the break happens and tv_index is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_memes;
      ImageView ivMemes = ViewBindings.findChildViewById(rootView, id);
      if (ivMemes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws if the layout root is not a
      // LinearLayout.
      return new ItemStoryboardMemesBinding((LinearLayout) rootView, iv, ivMemes, tvContent,
          tvIndex);
    }
    // Turns the int id back into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
