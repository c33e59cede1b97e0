/*
 * Caches the twelve identified views of the activity_mobile_login layout. These are two EditText
 * inputs, two text views beside them, a RelativeLayout, an ImageView, a GradientView, two further
 * TextViews and five LinearLayout containers. The inflate overloads build the tree and pass it to
 * bind. bind looks up every view by id in field order, and the first absent view halts binding
 * with a NullPointerException naming its resource. With all twelve present it constructs an
 * immutable holder rooted at a LinearLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityMobileLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout mAccountRl;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final EditText mCodeEt;

  @NonNull
  public final TextView mCodeTv;

  @NonNull
  public final GradientView mLoginTv;

  @NonNull
  public final LinearLayout mMobileLl;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView userStatement;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout xiaomi;

  /**
   * The root is private and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityMobileLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAccountRl, @NonNull ImageView mChoiceIv, @NonNull EditText mCodeEt,
      @NonNull TextView mCodeTv, @NonNull GradientView mLoginTv, @NonNull LinearLayout mMobileLl,
      @NonNull EditText mPhoneEt, @NonNull TextView privacy, @NonNull LinearLayout qq,
      @NonNull TextView userStatement, @NonNull LinearLayout wx,
      @NonNull LinearLayout xiaomi) {
    this.rootView = rootView;
    this.mAccountRl = mAccountRl;
    this.mChoiceIv = mChoiceIv;
    this.mCodeEt = mCodeEt;
    this.mCodeTv = mCodeTv;
    this.mLoginTv = mLoginTv;
    this.mMobileLl = mMobileLl;
    this.mPhoneEt = mPhoneEt;
    this.privacy = privacy;
    this.qq = qq;
    this.userStatement = userStatement;
    this.wx = wx;
    this.xiaomi = xiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root only on request; attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups follow field order, starting with m_account_rl; reordering them changes which id
      // the error reports when several views are missing.
      id = R.id.m_account_rl;
      RelativeLayout mAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (mAccountRl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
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

      id = R.id.m_login_tv;
      // The generic lookup is cast to the variable's type, so a view of another class under
      // m_login_tv throws ClassCastException rather than breaking out.
      GradientView mLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTv == null) {
        break missingId;
      }

      id = R.id.m_mobile_ll;
      LinearLayout mMobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mMobileLl == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = ViewBindings.findChildViewById(rootView, id);
      if (userStatement == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.xiaomi;
      LinearLayout xiaomi = ViewBindings.findChildViewById(rootView, id);
      if (xiaomi == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. qq, wx, xiaomi and
      // mMobileLl share the type LinearLayout, so swapping them would still compile but would bind
      // the wrong views.
      return new ActivityMobileLoginBinding((LinearLayout) rootView, mAccountRl, mChoiceIv, mCodeEt,
          mCodeTv, mLoginTv, mMobileLl, mPhoneEt, privacy, qq, userStatement, wx, xiaomi);
    }
    // Reached only via break. For example, if every view up to qq exists but user_statement is
    // absent, id still holds user_statement's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
