/*
 * Binds the activity_bind_mobile layout: two EditText fields, a TextView and two GradientView
 * instances under a LinearLayout root. bind resolves them in the order m_bind_tv, m_code_et,
 * m_code_tv, m_phone_et, m_skip_tv. The first absent ID aborts with a NullPointerException naming
 * it, so a layout that only partly matches never yields an instance.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GradientView, so the view under m_bind_tv must be that class or a subclass; any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final GradientView mBindTv;

  @NonNull
  public final EditText mCodeEt;

  @NonNull
  public final TextView mCodeTv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final GradientView mSkipTv;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull GradientView mBindTv,
      @NonNull EditText mCodeEt, @NonNull TextView mCodeTv, @NonNull EditText mPhoneEt,
      @NonNull GradientView mSkipTv) {
    this.rootView = rootView;
    this.mBindTv = mBindTv;
    this.mCodeEt = mCodeEt;
    this.mCodeTv = mCodeTv;
    this.mPhoneEt = mPhoneEt;
    this.mSkipTv = mSkipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.m_bind_tv;
      // The generic result of findChildViewById is cast to GradientView at this assignment, which
      // is where a type mismatch would throw.
      GradientView mBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindTv == null) {
        break missingId;
      }

      id = R.id.m_code_et;
      EditText mCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mCodeEt == null) {
        break missingId;
      }

      id = R.id.m_code_tv;
      TextView mCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCodeTv == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.m_skip_tv;
      GradientView mSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (mSkipTv == null) {
        break missingId;
      }

      // Each argument is non-null here because each lookup above breaks out on null; the root cast
      // requires a LinearLayout root.
      return new ActivityBindMobileBinding((LinearLayout) rootView, mBindTv, mCodeEt, mCodeTv,
          mPhoneEt, mSkipTv);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
