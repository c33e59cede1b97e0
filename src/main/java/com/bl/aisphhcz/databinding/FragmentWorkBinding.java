/*
 * Gives typed, non-null access to the views of the fragment_work layout: a RelativeLayout root
 * holding a background image, a DraggableImageView, a SmartRefreshLayout, two text views and a
 * RecyclerView. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which resolves every child by id and
 * builds the holder. The object keeps nothing but these final view references, so it is created
 * once per inflated view and then only read.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.DraggableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final DraggableImageView refreshIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView workRv;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields can be
   * null.
   */
  private FragmentWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull DraggableImageView refreshIv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textTitle, @NonNull TextView tvTip, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.refreshIv = refreshIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textTitle = textTitle;
    this.tvTip = tvTip;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is kept
    // false here and done below by hand, so that bind receives the inflated root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      DraggableImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.work_rv;
      RecyclerView workRv = ViewBindings.findChildViewById(rootView, id);
      if (workRv == null) {
        break missingId;
      }

      return new FragmentWorkBinding((RelativeLayout) rootView, bgIv, refreshIv, smartRefreshLayout,
          textTitle, tvTip, workRv);
    }
    // id still holds the id of the lookup that failed. For example, if bg_iv is found but
    // refresh_iv is not, the message names refresh_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
