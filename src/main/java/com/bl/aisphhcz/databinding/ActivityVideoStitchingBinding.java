/*
 * Gives typed access to the views of the activity_video_stitching layout, rooted at a
 * LinearLayout. inflate builds the tree and hands it to bind, which resolves five IDs in order and
 * throws, naming the first one that is absent. The included title is not kept as a plain view.
 * bind wraps it in a CommonTitle2Binding, so its children are reached through that nested binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoStitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addVideoTv;

  @NonNull
  public final GradientView exportTv;

  /**
   * Nested binding for the included title, built in bind from the view with ID include_title.
   */
  @NonNull
  public final CommonTitle2Binding includeTitle;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVideoStitchingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addVideoTv, @NonNull GradientView exportTv,
      @NonNull CommonTitle2Binding includeTitle, @NonNull TextView mEmptyTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addVideoTv = addVideoTv;
    this.exportTv = exportTv;
    this.includeTitle = includeTitle;
    this.mEmptyTv = mEmptyTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityVideoStitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_stitching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStitchingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and falls through to the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.add_video_tv;
      TextView addVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (addVideoTv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      GradientView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only its nested binding is kept. The null check runs
      // first, so a missing include is reported under this ID.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind happens even if m_empty_tv or
      // recycler_view turns out to be missing afterwards.
      CommonTitle2Binding binding_includeTitle = CommonTitle2Binding.bind(includeTitle);

      id = R.id.m_empty_tv;
      TextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityVideoStitchingBinding((LinearLayout) rootView, addVideoTv, exportTv,
          binding_includeTitle, mEmptyTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
