/*
 * Binds the activity_ai_draw_result layout, a LinearLayout holding a text view, an image view and
 * a gradient view, to typed fields. The inflate methods create the tree and pass it to bind. bind
 * confirms that each child exists before the private constructor stores it, so the fields are
 * never null. getRoot returns the LinearLayout itself.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityAiDrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callWordTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GradientView submitGv;

  @NonNull
  public static ActivityAiDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, while parent still provides its layout params.
    // If attachToParent is true, parent has to be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_ai_draw_result, parent, false);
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

  private ActivityAiDrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callWordTv, @NonNull ImageView imageView, @NonNull GradientView submitGv) {
    this.rootView = rootView;
    this.callWordTv = callWordTv;
    this.imageView = imageView;
    this.submitGv = submitGv;
  }

  @NonNull
  public static ActivityAiDrawResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. When a break exits the block, id identifies the first
    // child that was missing, for example R.id.imageView when call_word_tv exists but imageView
    // does not.
    missingId: {
      id = R.id.call_word_tv;
      TextView callWordTv = ViewBindings.findChildViewById(rootView, id);
      if (callWordTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submit_gv;
      GradientView submitGv = ViewBindings.findChildViewById(rootView, id);
      if (submitGv == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root has that type; another type throws
      // ClassCastException here.
      return new ActivityAiDrawResultBinding((LinearLayout) rootView, callWordTv, imageView,
          submitGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
