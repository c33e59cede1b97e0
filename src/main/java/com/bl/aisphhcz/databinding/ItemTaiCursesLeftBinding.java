package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for item_tai_curses_left. lineIv and titleTv are both required, so bind either fills
 * both fields or throws.
 */
public final class ItemTaiCursesLeftBinding implements Oo0_2 {
  @u30070O880OO_2
  private final LinearLayout rootView;

  @u30070O880OO_2
  public final ImageView lineIv;

  @u30070O880OO_2
  public final TextView titleTv;

  private ItemTaiCursesLeftBinding(@u30070O880OO_2 LinearLayout rootView, @u30070O880OO_2 ImageView lineIv,
      @u30070O880OO_2 TextView titleTv) {
    this.rootView = rootView;
    this.lineIv = lineIv;
    this.titleTv = titleTv;
  }

  @Override
  @u30070O880OO_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @u30070O880OO_2
  public static ItemTaiCursesLeftBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @u30070O880OO_2
  public static ItemTaiCursesLeftBinding inflate(@u30070O880OO_2 LayoutInflater inflater,
      @oo8O_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the result is always the layout's own
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tai_curses_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @u30070O880OO_2
  public static ItemTaiCursesLeftBinding bind(@u30070O880OO_2 View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // line_iv is checked before title_tv. If both are absent, only line_iv is named.
    missingId: {
      id = R.id.line_iv;
      ImageView lineIv = (ImageView) u30070u3007oO08_2.Oo0(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) u30070u3007oO08_2.Oo0(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemTaiCursesLeftBinding((LinearLayout) rootView, lineIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
