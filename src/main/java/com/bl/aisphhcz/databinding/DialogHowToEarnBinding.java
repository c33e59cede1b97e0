/*
 * Binds the dialog_how_to_earn layout, a RelativeLayout root with a content text view and an apply
 * text view, to typed fields. inflate builds the view tree and passes it to bind. bind finds both
 * children and builds the binding only if both exist, and otherwise throws naming the missing one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogHowToEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvApply;

  /**
   * Private; instances come only from bind, after both text views were found.
   */
  private DialogHowToEarnBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_how_to_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToEarnBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // content_tv is checked first, so if both children are missing, the message names content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DialogHowToEarnBinding((RelativeLayout) rootView, contentTv, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
