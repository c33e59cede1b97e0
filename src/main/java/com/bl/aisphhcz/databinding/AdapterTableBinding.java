/*
 * Binds the adapter_table layout to a typed holder. inflate builds the view tree and hands it to
 * bind, which looks up the one required TextView under the root and wraps both views in an
 * immutable object; callers that already have an inflated root can call bind directly.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public static AdapterTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so addView below is the only attach step; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_table, parent, false);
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
   * Private, so instances come only from bind, after both references are checked.
   */
  private AdapterTableBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mNameTv = mNameTv;
  }

  @NonNull
  public static AdapterTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AdapterTableBinding((LinearLayout) rootView, mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
