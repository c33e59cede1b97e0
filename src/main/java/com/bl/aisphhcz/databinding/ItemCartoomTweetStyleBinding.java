/*
 * Wraps the item_cartoom_tweet_style layout: a ConstraintLayout root with RoundImageView children
 * bg_select_iv and iv, an ImageView more_iv and a TextView tv. Either inflate overload ends in
 * bind. bind finds the four children in order, throws on the first one absent, and otherwise fixes
 * them into final public fields. The structure mirrors ItemCartoomTweetStyle2Binding; only the
 * inflated layout resource differs.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/** ItemCartoomTweetStyleBinding 为 item_cartoom_tweet_style 绑定封装类。 */
public final class ItemCartoomTweetStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bgSelectIv;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView tv;

  private ItemCartoomTweetStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bgSelectIv, @NonNull RoundImageView iv, @NonNull ImageView moreIv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.bgSelectIv = bgSelectIv;
    this.iv = iv;
    this.moreIv = moreIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoomTweetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoomTweetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is done by
    // the explicit addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cartoom_tweet_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoomTweetStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bg_select_iv;
      // The found view must be a RoundImageView; another view class under bg_select_iv fails the
      // typed assignment with a ClassCastException instead of breaking out.
      RoundImageView bgSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (bgSelectIv == null) {
        break missingId;
      }

      id = R.id.iv;
      // Same requirement for iv: it must be a RoundImageView, not just an ImageView.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Constructing the binding casts the root to ConstraintLayout, so the root must have that
      // type.
      return new ItemCartoomTweetStyleBinding((ConstraintLayout) rootView, bgSelectIv, iv, moreIv,
          tv);
    }
    // Reached only through the break; the full resource name of the id left at the break, such as
    // tv when only tv is missing, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
