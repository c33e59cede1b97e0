/*
 * Holds direct references to six views under a LinearLayout root: a progress bar, an edit field, a
 * list and three LinearLayout containers. Instances come only from bind, called directly or
 * through inflate. bind resolves all six lookups in a fixed order before calling the private
 * constructor, so no public field is null afterwards.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityLocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar checkProgressBar;

  @NonNull
  public final LinearLayout mEmptyLl;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final LinearLayout mLoadingLl;

  @NonNull
  public final ListView mLocalLv;

  @NonNull
  public final LinearLayout mSearchLl;

  private ActivityLocalMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar checkProgressBar, @NonNull LinearLayout mEmptyLl,
      @NonNull EditText mInputEt, @NonNull LinearLayout mLoadingLl, @NonNull ListView mLocalLv,
      @NonNull LinearLayout mSearchLl) {
    this.rootView = rootView;
    this.checkProgressBar = checkProgressBar;
    this.mEmptyLl = mEmptyLl;
    this.mInputEt = mInputEt;
    this.mLoadingLl = mLoadingLl;
    this.mLocalLv = mLocalLv;
    this.mSearchLl = mSearchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container; the
    // three-argument form is needed to attach it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the result the layout root in both
    // cases, so parent must be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id,
    // skipping the constructor. The lookups run top to bottom, so when both m_input_et and
    // m_search_ll are absent only m_input_et is reported.
    missingId: {
      id = R.id.checkProgressBar;
      ProgressBar checkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout mEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_loading_ll;
      LinearLayout mLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLl == null) {
        break missingId;
      }

      id = R.id.m_local_lv;
      ListView mLocalLv = ViewBindings.findChildViewById(rootView, id);
      if (mLocalLv == null) {
        break missingId;
      }

      id = R.id.m_search_ll;
      LinearLayout mSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLl == null) {
        break missingId;
      }

      return new ActivityLocalMusicBinding((LinearLayout) rootView, checkProgressBar, mEmptyLl,
          mInputEt, mLoadingLl, mLocalLv, mSearchLl);
    }
    // The id is turned into its resource name so the exception text names the missing view; the
    // error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
