/*
 * Holds direct references to nine views under a LinearLayout root: several layouts, an image, two
 * text views and one custom view. inflate builds the view tree and passes it to bind, which looks
 * up each view by id in a fixed order. bind calls the private constructor only when all nine are
 * found. Because of that check, every public field is non-null on any instance, and a layout
 * lacking one of the ids cannot produce a binding at all.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mAccountRl;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mOneLoginLl;

  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView userStatement;

  @NonNull
  public final GradientView wx;

  @NonNull
  public final LinearLayout xiaomi;

  /**
   * Only stores views that bind has already checked; it is private so that bind is the single way
   * to build an instance.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mAccountRl,
      @NonNull ImageView mChoiceIv, @NonNull LinearLayout mOneLoginLl, @NonNull LinearLayout mobile,
      @NonNull TextView privacy, @NonNull LinearLayout qq, @NonNull TextView userStatement,
      @NonNull GradientView wx, @NonNull LinearLayout xiaomi) {
    this.rootView = rootView;
    this.mAccountRl = mAccountRl;
    this.mChoiceIv = mChoiceIv;
    this.mOneLoginLl = mOneLoginLl;
    this.mobile = mobile;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the root view is what comes back. The manual
    // addView attaches it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id records the id being looked up at each step. If the first eight of the nine lookups
    // succeed and the last fails, id still holds that last id when control leaves the block.
    int id;
    missingId: {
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

      id = R.id.m_one_login_ll;
      LinearLayout mOneLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (mOneLoginLl == null) {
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
      GradientView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.xiaomi;
      LinearLayout xiaomi = ViewBindings.findChildViewById(rootView, id);
      if (xiaomi == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, mAccountRl, mChoiceIv, mOneLoginLl,
          mobile, privacy, qq, userStatement, wx, xiaomi);
    }
    // getResourceName turns the numeric id into its name, so the thrown NullPointerException says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
