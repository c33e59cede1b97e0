/*
 * Binds the activity_main layout into one object holding a pager and a bottom row of four entries,
 * each entry made of a LinearLayout, an ImageView and a TextView found by id. Callers use inflate
 * to create and bind the layout, or bind on a tree they already have. bind looks up all seventeen
 * child ids in a fixed order, stops at the first one absent with an error naming it, and only then
 * casts the root to ConstraintLayout and builds the object. No field changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.NoSlideViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiComicIv;

  @NonNull
  public final LinearLayout aiComicLl;

  @NonNull
  public final TextView aiComicTv;

  @NonNull
  public final ImageView aiPaintingIv;

  @NonNull
  public final LinearLayout aiPaintingLl;

  @NonNull
  public final TextView aiPaintingTv;

  /**
   * Bound from m_bottom_ll like the others; the binding does not check which of the other views it
   * contains.
   */
  @NonNull
  public final LinearLayout mBottomLl;

  @NonNull
  public final ImageView mHomeIv;

  @NonNull
  public final LinearLayout mHomeLl;

  @NonNull
  public final TextView mHomeTv;

  @NonNull
  public final ImageView mMineIv;

  @NonNull
  public final LinearLayout mMineLl;

  @NonNull
  public final TextView mMineTv;

  @NonNull
  public final ImageView toolsIv;

  @NonNull
  public final LinearLayout toolsLl;

  @NonNull
  public final TextView toolsTv;

  @NonNull
  public final NoSlideViewPager viewpager;

  /**
   * Only bind calls this, after confirming every view is present, so none of the stored references
   * is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiComicIv,
      @NonNull LinearLayout aiComicLl, @NonNull TextView aiComicTv, @NonNull ImageView aiPaintingIv,
      @NonNull LinearLayout aiPaintingLl, @NonNull TextView aiPaintingTv,
      @NonNull LinearLayout mBottomLl, @NonNull ImageView mHomeIv, @NonNull LinearLayout mHomeLl,
      @NonNull TextView mHomeTv, @NonNull ImageView mMineIv, @NonNull LinearLayout mMineLl,
      @NonNull TextView mMineTv, @NonNull ImageView toolsIv, @NonNull LinearLayout toolsLl,
      @NonNull TextView toolsTv, @NonNull NoSlideViewPager viewpager) {
    this.rootView = rootView;
    this.aiComicIv = aiComicIv;
    this.aiComicLl = aiComicLl;
    this.aiComicTv = aiComicTv;
    this.aiPaintingIv = aiPaintingIv;
    this.aiPaintingLl = aiPaintingLl;
    this.aiPaintingTv = aiPaintingTv;
    this.mBottomLl = mBottomLl;
    this.mHomeIv = mHomeIv;
    this.mHomeLl = mHomeLl;
    this.mHomeTv = mHomeTv;
    this.mMineIv = mMineIv;
    this.mMineLl = mMineLl;
    this.mMineTv = mMineTv;
    this.toolsIv = toolsIv;
    this.toolsLl = toolsLl;
    this.toolsTv = toolsTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, so bind always receives the
    // root of activity_main.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null here; a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing-view error leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set;
    // success returns from inside the block.
    missingId: {
      id = R.id.ai_comic_iv;
      ImageView aiComicIv = ViewBindings.findChildViewById(rootView, id);
      if (aiComicIv == null) {
        break missingId;
      }

      // Lookups run in this order and the first absent one wins: if ai_comic_iv is found but
      // ai_comic_ll is not, id stays ai_comic_ll, the error names it, and no later id is looked
      // up.
      id = R.id.ai_comic_ll;
      LinearLayout aiComicLl = ViewBindings.findChildViewById(rootView, id);
      if (aiComicLl == null) {
        break missingId;
      }

      id = R.id.ai_comic_tv;
      TextView aiComicTv = ViewBindings.findChildViewById(rootView, id);
      if (aiComicTv == null) {
        break missingId;
      }

      id = R.id.ai_painting_iv;
      ImageView aiPaintingIv = ViewBindings.findChildViewById(rootView, id);
      if (aiPaintingIv == null) {
        break missingId;
      }

      id = R.id.ai_painting_ll;
      LinearLayout aiPaintingLl = ViewBindings.findChildViewById(rootView, id);
      if (aiPaintingLl == null) {
        break missingId;
      }

      id = R.id.ai_painting_tv;
      TextView aiPaintingTv = ViewBindings.findChildViewById(rootView, id);
      if (aiPaintingTv == null) {
        break missingId;
      }

      id = R.id.m_bottom_ll;
      LinearLayout mBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLl == null) {
        break missingId;
      }

      id = R.id.m_home_iv;
      ImageView mHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (mHomeIv == null) {
        break missingId;
      }

      id = R.id.m_home_ll;
      LinearLayout mHomeLl = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLl == null) {
        break missingId;
      }

      id = R.id.m_home_tv;
      TextView mHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTv == null) {
        break missingId;
      }

      id = R.id.m_mine_iv;
      ImageView mMineIv = ViewBindings.findChildViewById(rootView, id);
      if (mMineIv == null) {
        break missingId;
      }

      id = R.id.m_mine_ll;
      LinearLayout mMineLl = ViewBindings.findChildViewById(rootView, id);
      if (mMineLl == null) {
        break missingId;
      }

      id = R.id.m_mine_tv;
      TextView mMineTv = ViewBindings.findChildViewById(rootView, id);
      if (mMineTv == null) {
        break missingId;
      }

      id = R.id.tools_iv;
      ImageView toolsIv = ViewBindings.findChildViewById(rootView, id);
      if (toolsIv == null) {
        break missingId;
      }

      id = R.id.tools_ll;
      LinearLayout toolsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolsLl == null) {
        break missingId;
      }

      id = R.id.tools_tv;
      TextView toolsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTv == null) {
        break missingId;
      }

      // Last lookup; once viewpager is found, all ids are confirmed present and construction can
      // proceed.
      id = R.id.viewpager;
      NoSlideViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, aiComicIv, aiComicLl, aiComicTv,
          aiPaintingIv, aiPaintingLl, aiPaintingTv, mBottomLl, mHomeIv, mHomeLl, mHomeTv, mMineIv,
          mMineLl, mMineTv, toolsIv, toolsLl, toolsTv, viewpager);
    }
    // Converts the id to its package:type/entry resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
