package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for item_storyboard_memes. Two images and two texts are all required, so bind either
 * fills every field or throws.
 */
public final class ItemStoryboardMemesBinding implements Oo0_2 {
  @u30070O880OO_2
  private final LinearLayout rootView;

  @u30070O880OO_2
  public final ImageView iv;

  @u30070O880OO_2
  public final ImageView ivMemes;

  @u30070O880OO_2
  public final TextView tvContent;

  @u30070O880OO_2
  public final TextView tvIndex;

  private ItemStoryboardMemesBinding(@u30070O880OO_2 LinearLayout rootView, @u30070O880OO_2 ImageView iv,
      @u30070O880OO_2 ImageView ivMemes, @u30070O880OO_2 TextView tvContent, @u30070O880OO_2 TextView tvIndex) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMemes = ivMemes;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @u30070O880OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u30070O880OO_2
  public static ItemStoryboardMemesBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u30070O880OO_2
  public static ItemStoryboardMemesBinding inflate(@u30070O880OO_2 LayoutInflater inflater,
      @oo8O_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the result is always the layout's own
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_storyboard_memes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u30070O880OO_2
  public static ItemStoryboardMemesBinding bind(@u30070O880OO_2 View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checked in the order iv, iv_memes, tv_content, tv_index. Only the first absent one is
    // reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_memes;
      ImageView ivMemes = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (ivMemes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Here tv_content is read as a TextView, while the list item binding casts the same id to
      // EditText.
      TextView tvContent = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemStoryboardMemesBinding((LinearLayout) rootView, iv, ivMemes, tvContent,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
