/*
 * Binds the activity_preview layout to typed fields. inflate builds the view tree from the layout,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up the close view
 * and the grid by id, then builds the binding through the private constructor. It throws at the
 * first required child that is absent, so a binding object exists only when both views were found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientView mCloseTv;

  @NonNull
  public final GridView mPicGv;

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested. The parent only
    // supplies layout parameters here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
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

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull GradientView mCloseTv,
      @NonNull GridView mPicGv) {
    this.rootView = rootView;
    this.mCloseTv = mCloseTv;
    this.mPicGv = mPicGv;
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_close_tv;
      GradientView mCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseTv == null) {
        break missingId;
      }

      id = R.id.m_pic_gv;
      GridView mPicGv = ViewBindings.findChildViewById(rootView, id);
      if (mPicGv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, because getRoot returns
      // that type.
      return new ActivityPreviewBinding((LinearLayout) rootView, mCloseTv, mPicGv);
    }
    // getResourceName gives the id in package:type/entry form, so a missing grid is reported by
    // its entry name m_pic_gv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
