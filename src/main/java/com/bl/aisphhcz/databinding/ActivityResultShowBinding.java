/*
 * Holds typed references to the views of the activity_result_show layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout and
 * then delegates to bind, or by passing an already built view tree to bind directly. bind resolves
 * every required child by id and throws a NullPointerException naming the first one it cannot
 * find. The constructor is private and called only after all checks pass, so every instance has
 * all twenty child references set, plus the root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.StreamEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityResultShowBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout. It is kept private and exposed only
   * through getRoot, which is the view a caller attaches to the screen or to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mCopy;

  @NonNull
  public final LinearLayout mLevelLl;

  @NonNull
  public final LinearLayout mOriginalLl;

  @NonNull
  public final TextView mOriginalTv;

  @NonNull
  public final LinearLayout mOriginalityLl;

  @NonNull
  public final TextView mOriginalityTv;

  @NonNull
  public final StreamEditText mResultTv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final LinearLayout mTipLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final View partline;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. It
   * stores each argument as given and does no checks of its own.
   */
  private ActivityResultShowBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView copyTv,
      @NonNull TextView exportTv, @NonNull ImageView mBackIv, @NonNull LinearLayout mCopy,
      @NonNull LinearLayout mLevelLl, @NonNull LinearLayout mOriginalLl,
      @NonNull TextView mOriginalTv, @NonNull LinearLayout mOriginalityLl,
      @NonNull TextView mOriginalityTv, @NonNull StreamEditText mResultTv,
      @NonNull TextView mRightTv, @NonNull LinearLayout mRootLl, @NonNull LinearLayout mTipLl,
      @NonNull TextView mTitleTv, @NonNull NestedScrollView nestedScrollview,
      @NonNull View partline, @NonNull LinearLayout resultLl, @NonNull TextView saveTv,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.copyTv = copyTv;
    this.exportTv = exportTv;
    this.mBackIv = mBackIv;
    this.mCopy = mCopy;
    this.mLevelLl = mLevelLl;
    this.mOriginalLl = mOriginalLl;
    this.mOriginalTv = mOriginalTv;
    this.mOriginalityLl = mOriginalityLl;
    this.mOriginalityTv = mOriginalityTv;
    this.mResultTv = mResultTv;
    this.mRightTv = mRightTv;
    this.mRootLl = mRootLl;
    this.mTipLl = mTipLl;
    this.mTitleTv = mTitleTv;
    this.nestedScrollview = nestedScrollview;
    this.partline = partline;
    this.resultLl = resultLl;
    this.saveTv = saveTv;
    this.sizeTv = sizeTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent type to build layout params from,
   * so the root's layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing true here would make LayoutInflater return the parent
    // instead of the new root, and bind would then search and cast the wrong view. parent is still
    // passed so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_result_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree works here if it holds every required id. The lookups run in a fixed order, so
   * when several views are missing, the one reported is the earliest in that order.
   */
  @NonNull
  public static ActivityResultShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another type throws ClassCastException instead of
      // taking the missing-view path. The same holds for each lookup below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_copy;
      LinearLayout mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.m_level_ll;
      LinearLayout mLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLl == null) {
        break missingId;
      }

      id = R.id.m_original_ll;
      LinearLayout mOriginalLl = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalLl == null) {
        break missingId;
      }

      id = R.id.m_original_tv;
      TextView mOriginalTv = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalTv == null) {
        break missingId;
      }

      id = R.id.m_originality_ll;
      LinearLayout mOriginalityLl = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalityLl == null) {
        break missingId;
      }

      id = R.id.m_originality_tv;
      TextView mOriginalityTv = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalityTv == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      StreamEditText mResultTv = ViewBindings.findChildViewById(rootView, id);
      if (mResultTv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout mTipLl = ViewBindings.findChildViewById(rootView, id);
      if (mTipLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.partline;
      View partline = ViewBindings.findChildViewById(rootView, id);
      if (partline == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root is cast only here, so a root
      // that is not a LinearLayout surfaces as ClassCastException after every lookup has passed.
      return new ActivityResultShowBinding((LinearLayout) rootView, animationView, copyTv, exportTv,
          mBackIv, mCopy, mLevelLl, mOriginalLl, mOriginalTv, mOriginalityLl, mOriginalityTv,
          mResultTv, mRightTv, mRootLl, mTipLl, mTitleTv, nestedScrollview, partline, resultLl,
          saveTv, sizeTv);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing copy_tv yields a message ending in
    // id/copy_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
