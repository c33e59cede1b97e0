/*
 * Binds the activity_storyboard layout: a ConstraintLayout root with eleven required children,
 * made up of six TextViews, three LinearLayouts, one ImageView and one RecyclerView. inflate
 * builds the tree and hands its root to bind. bind looks each child up by id in a fixed order and
 * throws NullPointerException naming the first one absent. A returned instance holds all twelve
 * views in final fields set once by the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityStoryboardBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDownTv;

  @NonNull
  public final TextView addUpTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final TextView makeDelTv;

  @NonNull
  public final TextView makeDownTv;

  @NonNull
  public final TextView makeUpTv;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  /**
   * Six parameters are TextViews and three are LinearLayouts, so swapping same-typed arguments,
   * such as makeDownTv and makeUpTv, would compile but wire the wrong views. The argument order in
   * bind must match this list.
   */
  private ActivityStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDownTv, @NonNull TextView addUpTv, @NonNull ImageView bgIv,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenu2,
      @NonNull TextView makeDelTv, @NonNull TextView makeDownTv, @NonNull TextView makeUpTv,
      @NonNull RecyclerView rv, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.addDownTv = addDownTv;
    this.addUpTv = addUpTv;
    this.bgIv = bgIv;
    this.ll = ll;
    this.llMenu = llMenu;
    this.llMenu2 = llMenu2;
    this.makeDelTv = makeDelTv;
    this.makeDownTv = makeDownTv;
    this.makeUpTv = makeUpTv;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the flag below decides. A non-null parent still
    // supplies the root's layout params, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_storyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // Example: if only tv_edit is missing, ten lookups succeed, the eleventh returns null, and the
    // break leaves id at R.id.tv_edit, so the message ends in "id/tv_edit". Earlier found views
    // are discarded.
    missingId: {
      id = R.id.add_down_tv;
      TextView addDownTv = ViewBindings.findChildViewById(rootView, id);
      if (addDownTv == null) {
        break missingId;
      }

      id = R.id.add_up_tv;
      TextView addUpTv = ViewBindings.findChildViewById(rootView, id);
      if (addUpTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.make_del_tv;
      TextView makeDelTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDelTv == null) {
        break missingId;
      }

      id = R.id.make_down_tv;
      TextView makeDownTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDownTv == null) {
        break missingId;
      }

      id = R.id.make_up_tv;
      TextView makeUpTv = ViewBindings.findChildViewById(rootView, id);
      if (makeUpTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all eleven children were found.
      return new ActivityStoryboardBinding((ConstraintLayout) rootView, addDownTv, addUpTv, bgIv,
          ll, llMenu, llMenu2, makeDelTv, makeDownTv, makeUpTv, rv, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so after fixing one absent view, another may still
    // fail on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
