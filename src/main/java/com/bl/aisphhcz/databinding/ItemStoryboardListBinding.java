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

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for item_storyboard_list. All seven views are required, so bind either fills every field
 * or throws.
 */
public final class ItemStoryboardListBinding implements Oo0_2 {
  @u30070O880OO_2
  private final LinearLayout rootView;

  @u30070O880OO_2
  public final ImageView delIv;

  @u30070O880OO_2
  public final ImageView imageIv;

  @u30070O880OO_2
  public final LinearLayout itemLl;

  @u30070O880OO_2
  public final ImageView iv;

  @u30070O880OO_2
  public final FrameLayout localImageFl;

  @u30070O880OO_2
  public final EditText tvContent;

  @u30070O880OO_2
  public final TextView tvIndex;

  private ItemStoryboardListBinding(@u30070O880OO_2 LinearLayout rootView, @u30070O880OO_2 ImageView delIv,
      @u30070O880OO_2 ImageView imageIv, @u30070O880OO_2 LinearLayout itemLl, @u30070O880OO_2 ImageView iv,
      @u30070O880OO_2 FrameLayout localImageFl, @u30070O880OO_2 EditText tvContent,
      @u30070O880OO_2 TextView tvIndex) {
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
  @u30070O880OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u30070O880OO_2
  public static ItemStoryboardListBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @u30070O880OO_2
  public static ItemStoryboardListBinding inflate(@u30070O880OO_2 LayoutInflater inflater,
      @oo8O_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only when asked. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_storyboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u30070O880OO_2
  public static ItemStoryboardListBinding bind(@u30070O880OO_2 View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in field order and stop at the first absent view. The exception names only that
    // id, even when later ones are also missing.
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // itemLl is the root itself, not a child lookup, so itemLl and getRoot() return the same
      // object.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.local_image_fl;
      FrameLayout localImageFl = (FrameLayout) u30070u3007oO08_2.Oo0(rootView, id);
      if (localImageFl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be an EditText here. A plain TextView under that id fails the cast.
      EditText tvContent = (EditText) u30070u3007oO08_2.Oo0(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after every child
      // was found.
      return new ItemStoryboardListBinding((LinearLayout) rootView, delIv, imageIv, itemLl, iv,
          localImageFl, tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
