/*
 * Holds typed references to the views of the activity_right_center layout, whose root is a
 * ConstraintLayout. inflate builds the layout detached, optionally adds it to a parent, and then
 * passes it to bind. bind looks up each required child by id and either returns a fully populated
 * instance or throws a NullPointerException naming the first missing id. The title area comes from
 * an included layout, so includeTitle holds a nested CommonTitle7Binding rather than a plain view.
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

public final class ActivityRightCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clockRecyclerView;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  @NonNull
  public final LinearLayout dailyTaskLl;

  /**
   * Built in bind from the include's root view instead of being found directly. It is the only
   * field that holds a binding rather than a view.
   */
  @NonNull
  public final CommonTitle7Binding includeTitle;

  @NonNull
  public final LinearLayout mClockLl;

  @NonNull
  public final ImageView mQueryTv;

  @NonNull
  public final TextView mRegisterTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final LinearLayout mineRightLl;

  @NonNull
  public final TextView rightNumTv;

  private ActivityRightCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clockRecyclerView, @NonNull RecyclerView dailyRecyclerView,
      @NonNull LinearLayout dailyTaskLl, @NonNull CommonTitle7Binding includeTitle,
      @NonNull LinearLayout mClockLl, @NonNull ImageView mQueryTv, @NonNull TextView mRegisterTv,
      @NonNull TextView mTipTv, @NonNull LinearLayout mineRightLl, @NonNull TextView rightNumTv) {
    this.rootView = rootView;
    this.clockRecyclerView = clockRecyclerView;
    this.dailyRecyclerView = dailyRecyclerView;
    this.dailyTaskLl = dailyTaskLl;
    this.includeTitle = includeTitle;
    this.mClockLl = mClockLl;
    this.mQueryTv = mQueryTv;
    this.mRegisterTv = mRegisterTv;
    this.mTipTv = mTipTv;
    this.mineRightLl = mineRightLl;
    this.rightNumTv = rightNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityRightCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes do not become
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. With true, LayoutInflater
    // would return parent, and the ConstraintLayout cast in bind would then apply to the wrong
    // view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_right_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so when several ids are absent the message names the earliest one.
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityRightCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clock_recycler_view;
      RecyclerView clockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clockRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_recycler_view;
      RecyclerView dailyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_task_ll;
      LinearLayout dailyTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because it is the root of an included layout; it is wrapped in a
      // binding below.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. It runs
      // before the remaining lookups, so it is reached even when a later id turns out to be
      // missing.
      CommonTitle7Binding binding_includeTitle = CommonTitle7Binding.bind(includeTitle);

      id = R.id.m_clock_ll;
      LinearLayout mClockLl = ViewBindings.findChildViewById(rootView, id);
      if (mClockLl == null) {
        break missingId;
      }

      id = R.id.m_query_tv;
      ImageView mQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (mQueryTv == null) {
        break missingId;
      }

      id = R.id.m_register_tv;
      TextView mRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.mine_right_ll;
      LinearLayout mineRightLl = ViewBindings.findChildViewById(rootView, id);
      if (mineRightLl == null) {
        break missingId;
      }

      id = R.id.right_num_tv;
      TextView rightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rightNumTv == null) {
        break missingId;
      }

      return new ActivityRightCenterBinding((ConstraintLayout) rootView, clockRecyclerView,
          dailyRecyclerView, dailyTaskLl, binding_includeTitle, mClockLl, mQueryTv, mRegisterTv,
          mTipTv, mineRightLl, rightNumTv);
    }
    // id holds the lookup that failed when control breaks out. For example, if daily_task_ll is
    // absent, id is R.id.daily_task_ll and the message ends in id/daily_task_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
