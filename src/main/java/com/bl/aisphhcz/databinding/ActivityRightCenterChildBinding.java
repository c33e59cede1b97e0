/*
 * Holds typed references to the views of the activity_right_center_child layout, including a
 * nested title binding, a MagicIndicator and a ViewPager under a ConstraintLayout root. inflate
 * builds the layout detached and hands it to bind. bind resolves the five required children by id
 * in a fixed order and throws a NullPointerException naming the first absent one, so a returned
 * instance has every field set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityRightCenterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the included title layout, bound through CommonTitle7Binding.bind rather than
   * looked up as a single view.
   */
  @NonNull
  public final CommonTitle7Binding includeTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mineRightLl;

  @NonNull
  public final TextView rightNumTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRightCenterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle7Binding includeTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout mineRightLl, @NonNull TextView rightNumTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.mineRightLl = mineRightLl;
    this.rightNumTv = rightNumTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own ConstraintLayout; attaching through the
    // inflater would return parent instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_right_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. A child with a required id but the wrong type throws
   * ClassCastException at its assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityRightCenterChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Reached only when the include's root exists. That view becomes the root of the nested
      // binding.
      CommonTitle7Binding binding_includeTitle = CommonTitle7Binding.bind(includeTitle);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // The id here is R.id.viewPager exactly, so the layout must keep that id or bind stops at
      // this step.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRightCenterChildBinding((ConstraintLayout) rootView, binding_includeTitle,
          magicIndicator, mineRightLl, rightNumTv, viewPager);
    }
    // id holds whichever lookup broke out; a missing magic_indicator, for example, gives a message
    // ending in id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
