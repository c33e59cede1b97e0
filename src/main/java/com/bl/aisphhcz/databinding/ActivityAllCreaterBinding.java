/*
 * Binds the views of the activity_all_creater layout, rooted in a LinearLayout, to final typed
 * fields. The two inflate methods inflate the layout and call bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves fourteen IDs one after another; each search covers the whole
 * subtree under the root's children, so a view is found however deeply it is nested. Only when all
 * fourteen are non-null is the private constructor called. The first null result ends the lookups
 * and raises a NullPointerException that names the missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
* 创作界面
*/
public final class ActivityAllCreaterBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 示例列表
   */
  @NonNull
  public final RecyclerView exampleRv;

  /**
   * 内容输入框
   */
  @NonNull
  public final EditText mContentEt;

  /**
   * 创作按钮
   */
  @NonNull
  public final TextView mCreateTv;

  /**
   * 删除
   */
  @NonNull
  public final LinearLayout mDeleteLl;

  /**
   * 输入框
   */
  @NonNull
  public final ChineseNumberEditText mInputEt;

  /**
   * The LinearLayouts mMarkLl, mNumberLl and mTargetLl and the TextViews mMarkTv, mNumberTv and
   * mTargetTv are each looked up independently, so bind does not require any of them to lie inside
   * another.
   */
  @NonNull
  public final LinearLayout mMarkLl;

  @NonNull
  public final TextView mMarkTv;

  @NonNull
  public final LinearLayout mNumberLl;

  @NonNull
  public final TextView mNumberTv;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final LinearLayout mTargetLl;

  @NonNull
  public final TextView mTargetTv;

  /**
   * 可滚动的内容区域
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Last in bind's lookup order, so its ID is reported only when every other ID was found.
   */
  @NonNull
  public final LinearLayout photoFetchLl;

  @NonNull
  public static ActivityAllCreaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCreaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, so
    // false is passed and attaching, if asked for, is done with addView. That call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_all_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private and called only from bind, which has null-checked every argument.
   */
  private ActivityAllCreaterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exampleRv, @NonNull EditText mContentEt, @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull LinearLayout mMarkLl, @NonNull TextView mMarkTv, @NonNull LinearLayout mNumberLl,
      @NonNull TextView mNumberTv, @NonNull TextView mSizeTv, @NonNull LinearLayout mTargetLl,
      @NonNull TextView mTargetTv, @NonNull NestedScrollView nestedScrollview,
      @NonNull LinearLayout photoFetchLl) {
    this.rootView = rootView;
    this.exampleRv = exampleRv;
    this.mContentEt = mContentEt;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mMarkLl = mMarkLl;
    this.mMarkTv = mMarkTv;
    this.mNumberLl = mNumberLl;
    this.mNumberTv = mNumberTv;
    this.mSizeTv = mSizeTv;
    this.mTargetLl = mTargetLl;
    this.mTargetTv = mTargetTv;
    this.nestedScrollview = nestedScrollview;
    this.photoFetchLl = photoFetchLl;
  }

  @NonNull
  public static ActivityAllCreaterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID whose search returned null.
    int id;
    missingId: {
      id = R.id.example_rv;
      // The null check runs before the next lookup, so later IDs are not searched once one is
      // missing.
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, R.id.example_rv);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.m_content_et;
      EditText mContentEt = ViewBindings.findChildViewById(rootView, R.id.m_content_et);
      if (mContentEt == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_mark_ll;
      LinearLayout mMarkLl = ViewBindings.findChildViewById(rootView, R.id.m_mark_ll);
      if (mMarkLl == null) {
        break missingId;
      }

      id = R.id.m_mark_tv;
      TextView mMarkTv = ViewBindings.findChildViewById(rootView, R.id.m_mark_tv);
      if (mMarkTv == null) {
        break missingId;
      }

      id = R.id.m_number_ll;
      LinearLayout mNumberLl = ViewBindings.findChildViewById(rootView, R.id.m_number_ll);
      if (mNumberLl == null) {
        break missingId;
      }

      id = R.id.m_number_tv;
      TextView mNumberTv = ViewBindings.findChildViewById(rootView, R.id.m_number_tv);
      if (mNumberTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.m_target_ll;
      LinearLayout mTargetLl = ViewBindings.findChildViewById(rootView, R.id.m_target_ll);
      if (mTargetLl == null) {
        break missingId;
      }

      id = R.id.m_target_tv;
      TextView mTargetTv = ViewBindings.findChildViewById(rootView, R.id.m_target_tv);
      if (mTargetTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.photo_fetch_ll;
      LinearLayout photoFetchLl = ViewBindings.findChildViewById(rootView, R.id.photo_fetch_ll);
      if (photoFetchLl == null) {
        break missingId;
      }

      // Built only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAllCreaterBinding((LinearLayout) rootView, exampleRv, mContentEt,
          mCreateTv, mDeleteLl, mInputEt, mMarkLl, mMarkTv, mNumberLl, mNumberTv, mSizeTv,
          mTargetLl, mTargetTv, nestedScrollview, photoFetchLl);
    }
    // Reached only through a break out of the block above; the message carries the resource name
    // of the stored ID, and no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
