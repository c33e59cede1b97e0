/*
 * Binds the activity_storyboard_memes layout, rooted in a ConstraintLayout, to five typed final
 * fields. inflate builds the view tree and defers to bind, which looks up bg_iv, ll, ll_menu, rv
 * and tv_edit in that order. The private constructor runs only if all five exist, so a returned
 * binding never holds a null view. getRoot hands back the same root that bind received.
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

public final class ActivityStoryboardMemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  private ActivityStoryboardMemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull LinearLayout ll, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView rv, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ll = ll;
    this.llMenu = llMenu;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryboardMemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryboardMemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storyboard_memes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryboardMemesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Both this labelled block and the String below are named missingId; Java keeps labels and
    // local variables in separate namespaces, so each break here jumps to the end of the block.
    missingId: {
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

      return new ActivityStoryboardMemesBinding((ConstraintLayout) rootView, bgIv, ll, llMenu, rv,
          tvEdit);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // tv_edit gives a message ending in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
