/*
 * Turns the activity_creater layout into a typed holder with a LinearLayout root and its X5WebView
 * child. inflate builds the view tree, and bind looks the child up by the id webView. Both are
 * kept in final fields. A missing child makes bind throw a NullPointerException that names the
 * absent resource.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.X5WebView;

public final class ActivityCreaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView webView;

  private ActivityCreaterBinding(@NonNull LinearLayout rootView, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because parent only supplies layout parameters.
    // If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCreaterBinding((LinearLayout) rootView, webView);
    }
    // Only reached when the lookup failed, so id still holds R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
