/*
 * Binds layout_input2, whose LinearLayout root must contain an EditText m_input_et, a TextView
 * m_name_tv and an ImageView m_star_iv. bind resolves these in that order and keeps them, together
 * with the root, in final fields. One instance therefore gives fixed access to the same views, and
 * inflate is only a shortcut that builds the tree first.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class LayoutInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mStarIv;

  @NonNull
  public static LayoutInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the LinearLayout that was passed to bind, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutInput2Binding(@NonNull LinearLayout rootView, @NonNull EditText mInputEt,
      @NonNull TextView mNameTv, @NonNull ImageView mStarIv) {
    this.rootView = rootView;
    this.mInputEt = mInputEt;
    this.mNameTv = mNameTv;
    this.mStarIv = mStarIv;
  }

  @NonNull
  public static LayoutInput2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_star_iv;
      ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
      if (mStarIv == null) {
        break missingId;
      }

      return new LayoutInput2Binding((LinearLayout) rootView, mInputEt, mNameTv, mStarIv);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, if
    // m_name_tv is missing, the message ends with the resource name of m_name_tv and m_star_iv is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
