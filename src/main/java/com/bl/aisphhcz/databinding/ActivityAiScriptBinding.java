/*
 * Gives typed access to the activity_ai_script layout: an image view, a LinearLayout and a
 * RecyclerView inside a RelativeLayout root. Inflating goes through bind, which looks up each
 * required child and builds the holder only when all three are found. Callers use getRoot to show
 * the tree and the public fields to fill it.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityAiScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public static ActivityAiScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only for layout params. The attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityAiScriptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout ll, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ll = ll;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAiScriptBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bg_iv, ll, rv and stop at the first one that returns null. id
    // is set before each lookup, so the message below reports that first missing view.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast requires the layout
      // root to be a RelativeLayout.
      return new ActivityAiScriptBinding((RelativeLayout) rootView, bgIv, ll, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
