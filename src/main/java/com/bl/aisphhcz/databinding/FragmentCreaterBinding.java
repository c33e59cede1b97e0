/*
 * Holds the views of the fragment_creater layout: six children found by ID, plus the
 * ConstraintLayout root exposed both through getRoot and as mRootLl. The inflate overloads create
 * the tree from the layout resource and delegate to bind. bind checks each required child in turn
 * and stops at the first one absent. A returned binding therefore always has every field set, and
 * a layout missing any of these IDs cannot be bound at all.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.DraggableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentCreaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final DraggableImageView creativeSuggestionIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final GridView searchSortGv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, and only after all six lookups have produced non-null views.
   */
  private FragmentCreaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull DraggableImageView creativeSuggestionIv,
      @NonNull ConstraintLayout mRootLl, @NonNull MagicIndicator magicIndicator,
      @NonNull EditText searchEt, @NonNull GridView searchSortGv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.creativeSuggestionIv = creativeSuggestionIv;
    this.mRootLl = mRootLl;
    this.magicIndicator = magicIndicator;
    this.searchEt = searchEt;
    this.searchSortGv = searchSortGv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot to a
    // container itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is this layout's root, not
    // parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_creater, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is allowed as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreaterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.creative_suggestion_iv;
      DraggableImageView creativeSuggestionIv = ViewBindings.findChildViewById(rootView, id);
      if (creativeSuggestionIv == null) {
        break missingId;
      }

      // mRootLl is taken from the root by cast, not by ID lookup. If the root is not a
      // ConstraintLayout this throws ClassCastException, and it does so after the first two
      // lookups have already passed.
      ConstraintLayout mRootLl = (ConstraintLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_sort_gv;
      GridView searchSortGv = ViewBindings.findChildViewById(rootView, id);
      if (searchSortGv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCreaterBinding((ConstraintLayout) rootView, contentLl,
          creativeSuggestionIv, mRootLl, magicIndicator, searchEt, searchSortGv, viewpager);
    }
    // id is left at whichever lookup failed first. For example, with content_ll and
    // creative_suggestion_iv present but magic_indicator absent, the exception names
    // magic_indicator, and search_et onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
