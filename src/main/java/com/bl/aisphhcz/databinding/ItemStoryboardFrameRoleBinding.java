package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for item_storyboard_frame_role: a LinearLayout root holding one required TextView. bind
 * either fills both fields or throws.
 */
public final class ItemStoryboardFrameRoleBinding implements Oo0_2 {
  @u30070O880OO_2
  private final LinearLayout rootView;

  @u30070O880OO_2
  public final TextView tv;

  private ItemStoryboardFrameRoleBinding(@u30070O880OO_2 LinearLayout rootView, @u30070O880OO_2 TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @u30070O880OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u30070O880OO_2
  public static ItemStoryboardFrameRoleBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u30070O880OO_2
  public static ItemStoryboardFrameRoleBinding inflate(@u30070O880OO_2 LayoutInflater inflater,
      @oo8O_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the result is always the layout's own
    // root. The parent still supplies layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_storyboard_frame_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u30070O880OO_2
  public static ItemStoryboardFrameRoleBinding bind(@u30070O880OO_2 View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemStoryboardFrameRoleBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
