/*
 * Wraps the dialog_verify_phone layout in typed fields: a LinearLayout root, two EditTexts and
 * three TextViews. Either inflate overload produces the root and passes it to bind, which resolves
 * the five ids in order. bind throws a NullPointerException naming the first absent id instead of
 * returning a partly filled binding.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * All fields are final and set once in the private constructor, so a binding reflects the view
 * tree exactly as bind found it.
 */
public final class DialogVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBindTv;

  @NonNull
  public final TextView mCancleTv;

  @NonNull
  public final EditText mCodeEt;

  @NonNull
  public final TextView mCodeTv;

  @NonNull
  public final EditText mPhoneEt;

  private DialogVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView mBindTv,
      @NonNull TextView mCancleTv, @NonNull EditText mCodeEt, @NonNull TextView mCodeTv,
      @NonNull EditText mPhoneEt) {
    this.rootView = rootView;
    this.mBindTv = mBindTv;
    this.mCancleTv = mCancleTv;
    this.mCodeEt = mCodeEt;
    this.mCodeTv = mCodeTv;
    this.mPhoneEt = mPhoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.dialog_verify_phone, parent, false);
    // parent must not be null here, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_bind_tv;
      TextView mBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindTv == null) {
        break missingId;
      }

      id = R.id.m_cancle_tv;
      TextView mCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancleTv == null) {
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

      // Reached only after all five views were found; the cast requires rootView to be a
      // LinearLayout.
      return new DialogVerifyPhoneBinding((LinearLayout) rootView, mBindTv, mCancleTv, mCodeEt,
          mCodeTv, mPhoneEt);
    }
    // id holds the last id tried, which is the missing one; for example, a layout without
    // m_code_et reports that name even if m_phone_et is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
