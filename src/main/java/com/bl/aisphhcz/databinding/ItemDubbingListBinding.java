/*
 * Binds the item_dubbing_list layout, a RelativeLayout root with eight required descendants, two
 * of them CircleImageView and one a nested RelativeLayout. inflate creates the tree and hands it
 * to bind. bind fetches each child in a fixed order and stops at the first one that is absent. The
 * private constructor runs only when all eight are found, so a returned binding has no null field;
 * otherwise a NullPointerException names the absent id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemDubbingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final CircleImageView mHeadIv;

  @NonNull
  public final RelativeLayout mHeadRl;

  @NonNull
  public final CircleImageView mMaskIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so the only way to get an instance is through bind with every view resolved.
   */
  private ItemDubbingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collectIv,
      @NonNull CircleImageView mHeadIv, @NonNull RelativeLayout mHeadRl,
      @NonNull CircleImageView mMaskIv, @NonNull ImageView mPlayIv, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.mHeadIv = mHeadIv;
    this.mHeadRl = mHeadRl;
    this.mMaskIv = mMaskIv;
    this.mPlayIv = mPlayIv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubbingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubbingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left detached. It is attached on the next
    // line only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dubbing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubbingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order collect_iv, m_head_iv, m_head_rl, m_mask_iv, m_play_iv, tv_desc,
    // tv_name, tv_use. If both tv_desc and tv_use are absent, the message names tv_desc, because
    // the break happens before tv_use is looked up.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      // The generic lookup is cast to the assigned type. A view with this id that is not a
      // CircleImageView throws ClassCastException instead of giving null.
      CircleImageView mHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_head_rl;
      RelativeLayout mHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (mHeadRl == null) {
        break missingId;
      }

      id = R.id.m_mask_iv;
      CircleImageView mMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (mMaskIv == null) {
        break missingId;
      }

      id = R.id.m_play_iv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDubbingListBinding((RelativeLayout) rootView, collectIv, mHeadIv, mHeadRl,
          mMaskIv, mPlayIv, tvDesc, tvName, tvUse);
    }
    // id holds the last id looked up, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
