/*
 * Binds the activity_triple_cover layout, rooted in a RelativeLayout, to fourteen typed final
 * fields: five ImageViews, five TextViews, two LinearLayouts and two nested RelativeLayouts.
 * inflate produces the tree and passes its root to bind. bind resolves every id in declaration
 * order and then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding stays tied to the tree it was built from, and a new tree needs a new bind call.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityTripleCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final ImageView mSwitchIv;

  @NonNull
  public final RelativeLayout mSwitchRl;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final TextView tvAddTxt;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fourteen arguments arrive
   * non-null and in the same order as the lookups.
   */
  private ActivityTripleCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivScale,
      @NonNull LinearLayout llIndex, @NonNull ImageView mSwitchIv,
      @NonNull RelativeLayout mSwitchRl, @NonNull LinearLayout menuLl,
      @NonNull RelativeLayout rlTxt, @NonNull TextView tvAddTxt, @NonNull TextView tvChange,
      @NonNull TextView tvSave, @NonNull TextView tvTxt, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivScale = ivScale;
    this.llIndex = llIndex;
    this.mSwitchIv = mSwitchIv;
    this.mSwitchRl = mSwitchRl;
    this.menuLl = menuLl;
    this.rlTxt = rlTxt;
    this.tvAddTxt = tvAddTxt;
    this.tvChange = tvChange;
    this.tvSave = tvSave;
    this.tvTxt = tvTxt;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching it by hand afterwards keeps root pointing
    // at the inflated RelativeLayout rather than at parent.
    View root = inflater.inflate(R.layout.activity_triple_cover, parent, false);
    // Requires a non-null parent; if parent is null, this branch throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripleCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Checks run one at a time and stop at the first null; if iv_close is missing, bg_iv and iv
    // were found, the remaining eleven ids are never searched, and the message names iv_close.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.m_switch_iv;
      ImageView mSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchIv == null) {
        break missingId;
      }

      id = R.id.m_switch_rl;
      RelativeLayout mSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRl == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.tv_add_txt;
      TextView tvAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTxt == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // All fourteen views exist at this point; the cast throws ClassCastException when bind is
      // given a root that is not a RelativeLayout.
      return new ActivityTripleCoverBinding((RelativeLayout) rootView, bgIv, iv, ivClose, ivScale,
          llIndex, mSwitchIv, mSwitchRl, menuLl, rlTxt, tvAddTxt, tvChange, tvSave, tvTxt,
          tvUpload);
    }
    // getResourceName turns the id into its package:type/entry form for the message; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
