/*
 * Binds the activity_unregister layout, rooted in a RelativeLayout, to five typed final fields: a
 * Button, a LinearLayout, a nested RelativeLayout, a ProgressWheel and a WebView. inflate builds
 * the tree and hands its root to bind. bind resolves the five ids in order and constructs the
 * binding only when all of them are present; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.ProgressWheel;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final WebView webView1;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ActivityUnregisterBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout confirmLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull ProgressWheel progressWheel, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.loadingLayout = loadingLayout;
    this.progressWheel = progressWheel;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the layout's RelativeLayout
    // and not parent; when parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // A failed lookup jumps past the return to the throw below; for example, with progress_wheel
    // missing, confirm, confirm_layout and loading_layout were found, webView1 is never searched,
    // and the message names progress_wheel.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only with all five views found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivityUnregisterBinding((RelativeLayout) rootView, confirm, confirmLayout,
          loadingLayout, progressWheel, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
