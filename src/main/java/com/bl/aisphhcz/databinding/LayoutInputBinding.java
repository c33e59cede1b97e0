/*
 * Binds layout_input, whose LinearLayout root must hold five views: an EditText m_input_et,
 * TextViews m_name_tv and m_size_tv, an ImageView m_star_iv and a View space. inflate builds the
 * tree and passes its root to bind, which searches for the five ids one after another. bind then
 * hands the views and the root to the private constructor. A missing id ends the search with a
 * NullPointerException naming it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mSizeTv;

  @NonNull
  public final ImageView mStarIv;

  /**
   * Typed as View, so any view carrying the space id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input, parent, false);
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

  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull EditText mInputEt,
      @NonNull TextView mNameTv, @NonNull TextView mSizeTv, @NonNull ImageView mStarIv,
      @NonNull View space) {
    this.rootView = rootView;
    this.mInputEt = mInputEt;
    this.mNameTv = mNameTv;
    this.mSizeTv = mSizeTv;
    this.mStarIv = mStarIv;
    this.space = space;
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five lookups run in the order m_input_et, m_name_tv, m_size_tv, m_star_iv, space. If
    // m_size_tv, m_star_iv and space are all missing, id holds m_size_tv at the break and only
    // that name reaches the message.
    missingId: {
      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSizeTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
      if (mStarIv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast only here, after all five views have been found.
      return new LayoutInputBinding((LinearLayout) rootView, mInputEt, mNameTv, mSizeTv, mStarIv,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
