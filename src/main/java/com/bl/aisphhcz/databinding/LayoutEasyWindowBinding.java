/*
 * Binds layout_easy_window, whose root is a LinearLayout holding an ImageView with id refresh_iv.
 * Both inflate overloads inflate the layout and hand the root to bind, which looks up the
 * ImageView. The result exposes that view as refreshIv and the root through getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutEasyWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public static LayoutEasyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_easy_window, parent, false);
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

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private LayoutEasyWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.refreshIv = refreshIv;
  }

  /**
   * If refresh_iv is absent, this throws NullPointerException naming its resource. If rootView is
   * not a LinearLayout, it throws ClassCastException, but only once the lookup succeeds, because
   * the cast happens in the return.
   */
  @NonNull
  public static LayoutEasyWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      return new LayoutEasyWindowBinding((LinearLayout) rootView, refreshIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
