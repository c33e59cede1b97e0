/*
 * Binds the activity_ai_draw_info layout to typed fields: three text views, three gradient views
 * and a rounded image view under a RelativeLayout root. The flow is the same as for the other
 * bindings: inflate creates the view tree, bind resolves every required child by id, and the
 * private constructor stores the results. A holder exists only if all seven lookups succeed, so
 * every field can be used without null checks. getRoot returns the RelativeLayout for use as an
 * activity's content view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.RoundImageView;

public final class ActivityAiDrawInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callWordTitleTv;

  @NonNull
  public final TextView callWordTv;

  @NonNull
  public final GradientView copyGv;

  @NonNull
  public final GradientView downloadGv;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final GradientView submitGv;

  @NonNull
  public final TextView tvAIText;

  @NonNull
  public static ActivityAiDrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view while it still uses parent's
    // layout params. Attaching is done by hand below, which needs parent to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_draw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an external call to bind, so a
    // layout that lacks a required id fails right away.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAiDrawInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callWordTitleTv, @NonNull TextView callWordTv, @NonNull GradientView copyGv,
      @NonNull GradientView downloadGv, @NonNull RoundImageView imageView,
      @NonNull GradientView submitGv, @NonNull TextView tvAIText) {
    this.rootView = rootView;
    this.callWordTitleTv = callWordTitleTv;
    this.callWordTv = callWordTv;
    this.copyGv = copyGv;
    this.downloadGv = downloadGv;
    this.imageView = imageView;
    this.submitGv = submitGv;
    this.tvAIText = tvAIText;
  }

  @NonNull
  public static ActivityAiDrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups, in the order listed. A break therefore leaves id
    // on the first missing view. For example, if copy_gv is absent, callWordTitleTv and callWordTv
    // are found, id equals R.id.copy_gv, and the lookups after it never run.
    missingId: {
      id = R.id.call_word_title_tv;
      TextView callWordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callWordTitleTv == null) {
        break missingId;
      }

      id = R.id.call_word_tv;
      TextView callWordTv = ViewBindings.findChildViewById(rootView, id);
      if (callWordTv == null) {
        break missingId;
      }

      id = R.id.copy_gv;
      GradientView copyGv = ViewBindings.findChildViewById(rootView, id);
      if (copyGv == null) {
        break missingId;
      }

      id = R.id.download_gv;
      GradientView downloadGv = ViewBindings.findChildViewById(rootView, id);
      if (downloadGv == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submit_gv;
      GradientView submitGv = ViewBindings.findChildViewById(rootView, id);
      if (submitGv == null) {
        break missingId;
      }

      id = R.id.tvAIText;
      TextView tvAIText = ViewBindings.findChildViewById(rootView, id);
      if (tvAIText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException even when every child is present.
      return new ActivityAiDrawInfoBinding((RelativeLayout) rootView, callWordTitleTv, callWordTv,
          copyGv, downloadGv, imageView, submitGv, tvAIText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
