/*
 * Binds the activity_remove_watermark layout, whose root is a LinearLayoutCompat, to a
 * LinearLayout and two TextViews found by id. inflate creates the tree, optionally attaches it,
 * and calls bind. bind fetches each child in order and throws at the first one absent, naming the
 * missing id by its resource name, so a binding never holds a null field.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final TextView playLayout;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ActivityRemoveWatermarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout mDeleteLl, @NonNull TextView playLayout, @NonNull TextView tvCopyUrl) {
    this.rootView = rootView;
    this.mDeleteLl = mDeleteLl;
    this.playLayout = playLayout;
    this.tvCopyUrl = tvCopyUrl;
  }

  @NonNull
  public static ActivityRemoveWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.play_layout;
      TextView playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat matches getRoot's return type, so a layout with any other
      // root class fails here.
      return new ActivityRemoveWatermarkBinding((LinearLayoutCompat) rootView, mDeleteLl,
          playLayout, tvCopyUrl);
    }
    // For example, if tv_copy_url alone is missing, id was last set to R.id.tv_copy_url and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
