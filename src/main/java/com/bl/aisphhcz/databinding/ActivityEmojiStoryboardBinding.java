/*
 * Holds typed references to the views of the activity_emoji_storyboard layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names it. When all are found it hands them to the private
 * constructor, so every public field of a built binding is non-null and never changes.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityEmojiStoryboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the same object given to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiMatching;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView mBackIv;

  /**
   * A ConstraintLayout found by id inside the tree, a different view from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView makeDelTv;

  @NonNull
  public final TextView makeDownTv;

  @NonNull
  public final TextView makeUpTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityEmojiStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiMatching, @NonNull ImageView bgIv, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMenu, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv, @NonNull TextView makeDelTv,
      @NonNull TextView makeDownTv, @NonNull TextView makeUpTv, @NonNull RecyclerView rv,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.aiMatching = aiMatching;
    this.bgIv = bgIv;
    this.ll = ll;
    this.llMenu = llMenu;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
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
  public static ActivityEmojiStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for it, and attaching is done by hand below, which means attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_emoji_storyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiStoryboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below with id still holding
    // the id that was not found, while finishing the block returns instead.
    missingId: {
      id = R.id.ai_matching;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment, not with the missing-view error.
      TextView aiMatching = ViewBindings.findChildViewById(rootView, id);
      if (aiMatching == null) {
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

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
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

      return new ActivityEmojiStoryboardBinding((ConstraintLayout) rootView, aiMatching, bgIv, ll,
          llMenu, mBackIv, mRootLl, mTitleTv, makeDelTv, makeDownTv, makeUpTv, rv, tvEdit);
    }
    // Example: if bg_iv is absent, id still holds R.id.bg_iv and the message ends with that id's
    // full resource name, in package:id/bg_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
