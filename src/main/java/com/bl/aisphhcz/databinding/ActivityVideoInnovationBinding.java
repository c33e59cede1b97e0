/*
 * Binds the activity_video_innovation layout, rooted at a ConstraintLayout, to six fields,
 * including a MagicIndicator and a ViewPager. The inflate methods create the views and call bind,
 * which resolves each id in turn and builds the holder only when all are found. The first lookup
 * that fails ends bind with a NullPointerException naming that id. Unlike the other bindings here,
 * no included layout is wrapped.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVideoInnovationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mHelpIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind is the only way to get an instance, and it passes only non-null views.
   */
  private ActivityVideoInnovationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mHelpIv, @NonNull ConstraintLayout mRootLl,
      @NonNull TextView mTitleTv, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mHelpIv = mHelpIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInnovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; the parent, if any, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_innovation, parent, false);
    // Calls addView on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInnovationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block reaches the throw with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_help_iv;
      ImageView mHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (mHelpIv == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, not rootView itself, so m_root_ll
      // must be a descendant of the root to be found.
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityVideoInnovationBinding((ConstraintLayout) rootView, mBackIv, mHelpIv,
          mRootLl, mTitleTv, magicIndicator, vp);
    }
    // Builds the failure message from the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
