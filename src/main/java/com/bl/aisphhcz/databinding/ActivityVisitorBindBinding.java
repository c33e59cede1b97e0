/*
 * Maps the seventeen child views of activity_visitor_bind, plus its LinearLayout root, to public
 * final fields. inflate creates the tree, and bind walks the ids one by one, breaking out on the
 * first that cannot be found. Only a complete set reaches the private constructor. With this many
 * required views, removing any id from the layout makes bind throw for the whole screen. A view
 * whose class does not match its field type raises ClassCastException during bind instead.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVisitorBindBinding implements ViewBinding {
  /**
   * Root of the screen; bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAccountRl;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Its type comes from the lookup, not from its name: m_bind_tv is bound as a GradientView.
   */
  @NonNull
  public final GradientView mBindTv;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final EditText mCodeEt;

  @NonNull
  public final TextView mCodeTv;

  @NonNull
  public final EditText mMobileEt;

  @NonNull
  public final LinearLayout mMobileLl;

  /**
   * Held as a LinearLayout, matching the type bind requests for m_one_login_tv, whatever its name
   * suggests.
   */
  @NonNull
  public final LinearLayout mOneLoginTv;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mWechatLl;

  @NonNull
  public final LinearLayout mWeixinLl;

  /**
   * mobile and wechat are separate fields from mMobileLl and mWechatLl; each is bound from its own
   * id.
   */
  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView userStatement;

  @NonNull
  public final LinearLayout wechat;

  /**
   * Takes arguments in the same order bind passes them. Many share a type, so swapping two of them
   * would still compile and silently bind the wrong view to a field.
   */
  private ActivityVisitorBindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAccountRl, @NonNull ImageView mBackIv, @NonNull GradientView mBindTv,
      @NonNull ImageView mChoiceIv, @NonNull EditText mCodeEt, @NonNull TextView mCodeTv,
      @NonNull EditText mMobileEt, @NonNull LinearLayout mMobileLl,
      @NonNull LinearLayout mOneLoginTv, @NonNull TextView mTipTv, @NonNull TextView mTitleTv,
      @NonNull LinearLayout mWechatLl, @NonNull LinearLayout mWeixinLl, @NonNull LinearLayout mobile,
      @NonNull TextView privacy, @NonNull TextView userStatement, @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.mAccountRl = mAccountRl;
    this.mBackIv = mBackIv;
    this.mBindTv = mBindTv;
    this.mChoiceIv = mChoiceIv;
    this.mCodeEt = mCodeEt;
    this.mCodeTv = mCodeTv;
    this.mMobileEt = mMobileEt;
    this.mMobileLl = mMobileLl;
    this.mOneLoginTv = mOneLoginTv;
    this.mTipTv = mTipTv;
    this.mTitleTv = mTitleTv;
    this.mWechatLl = mWechatLl;
    this.mWeixinLl = mWeixinLl;
    this.mobile = mobile;
    this.privacy = privacy;
    this.userStatement = userStatement;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built without parent LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which keeps root as the layout's own root for bind.
    // addView then attaches it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_visitor_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked strictly in this order, so the first missing one in the sequence is the
      // one reported.
      id = R.id.m_account_rl;
      LinearLayout mAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (mAccountRl == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_bind_tv;
      GradientView mBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindTv == null) {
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

      id = R.id.m_mobile_et;
      EditText mMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mMobileEt == null) {
        break missingId;
      }

      id = R.id.m_mobile_ll;
      LinearLayout mMobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mMobileLl == null) {
        break missingId;
      }

      id = R.id.m_one_login_tv;
      // The result is assigned to a LinearLayout. If m_one_login_tv is another view class, the
      // assignment throws ClassCastException rather than breaking out.
      LinearLayout mOneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mOneLoginTv == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipTv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.m_wechat_ll;
      LinearLayout mWechatLl = ViewBindings.findChildViewById(rootView, id);
      if (mWechatLl == null) {
        break missingId;
      }

      id = R.id.m_weixin_ll;
      LinearLayout mWeixinLl = ViewBindings.findChildViewById(rootView, id);
      if (mWeixinLl == null) {
        break missingId;
      }

      id = R.id.mobile;
      LinearLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = ViewBindings.findChildViewById(rootView, id);
      if (userStatement == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views.
      return new ActivityVisitorBindBinding((LinearLayout) rootView, mAccountRl, mBackIv, mBindTv,
          mChoiceIv, mCodeEt, mCodeTv, mMobileEt, mMobileLl, mOneLoginTv, mTipTv, mTitleTv,
          mWechatLl, mWeixinLl, mobile, privacy, userStatement, wechat);
    }
    // id still holds the last assigned value. For example, if every view up to m_tip_tv exists but
    // m_title_tv does not, the block is left with id = R.id.m_title_tv and the message ends in
    // <package>:id/m_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
