/*
 * Binds the activity_eva layout's four required views, a SimpleRatingBar, a GradientView, an
 * EditText and a TextView, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind finds each view by id in turn, throws a NullPointerException naming the first one it
 * cannot find, and otherwise returns a binding whose fields are all non-null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityEvaBinding implements ViewBinding {
  /**
   * Same object given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRatingBar mEvaStar;

  @NonNull
  public final GradientView mEvaTv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mLimitTv;

  private ActivityEvaBinding(@NonNull LinearLayout rootView, @NonNull SimpleRatingBar mEvaStar,
      @NonNull GradientView mEvaTv, @NonNull EditText mInputEt, @NonNull TextView mLimitTv) {
    this.rootView = rootView;
    this.mEvaStar = mEvaStar;
    this.mEvaTv = mEvaTv;
    this.mInputEt = mInputEt;
    this.mLimitTv = mLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params sized for that parent, and
    // the addView call below attaches it only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The first lookup that returns null breaks here to the throw, with id left on that view's id.
    missingId: {
      id = R.id.m_eva_star;
      // The result's type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException at this point.
      SimpleRatingBar mEvaStar = ViewBindings.findChildViewById(rootView, id);
      if (mEvaStar == null) {
        break missingId;
      }

      id = R.id.m_eva_tv;
      GradientView mEvaTv = ViewBindings.findChildViewById(rootView, id);
      if (mEvaTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_limit_tv;
      TextView mLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTv == null) {
        break missingId;
      }

      return new ActivityEvaBinding((LinearLayout) rootView, mEvaStar, mEvaTv, mInputEt, mLimitTv);
    }
    // Turns the remembered id into its full resource name, such as package:id/m_input_et when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
