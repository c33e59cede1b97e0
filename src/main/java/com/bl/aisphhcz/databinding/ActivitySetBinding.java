/*
 * Holds typed references to the views of the activity_set layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds six required children under a LinearLayout root and fails fast, naming the missing id's
 * resource, if any child is absent. All fields are final and set once in the private constructor,
 * so an instance keeps the views of the tree it was bound against.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept as its concrete LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClearLl;

  @NonNull
  public final GradientView mOutLoginTv;

  @NonNull
  public final LinearLayout mResetLl;

  @NonNull
  public final LinearLayout mUnregisterLl;

  @NonNull
  public final RelativeLayout unregisterLayout;

  @NonNull
  public final LinearLayout withdrawPrivacyLl;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mClearLl,
      @NonNull GradientView mOutLoginTv, @NonNull LinearLayout mResetLl,
      @NonNull LinearLayout mUnregisterLl, @NonNull RelativeLayout unregisterLayout,
      @NonNull LinearLayout withdrawPrivacyLl) {
    this.rootView = rootView;
    this.mClearLl = mClearLl;
    this.mOutLoginTv = mOutLoginTv;
    this.mResetLl = mResetLl;
    this.mUnregisterLl = mUnregisterLl;
    this.unregisterLayout = unregisterLayout;
    this.withdrawPrivacyLl = withdrawPrivacyLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the explicit addView below decides attachment,
    // while a non-null parent still supplies layout params for the root. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, for the error message below.
    int id;
    // Example: if m_clear_ll is found but m_out_login_tv is not, the break leaves id equal to
    // R.id.m_out_login_tv, and the later children are never looked up.
    missingId: {
      id = R.id.m_clear_ll;
      LinearLayout mClearLl = ViewBindings.findChildViewById(rootView, id);
      if (mClearLl == null) {
        break missingId;
      }

      id = R.id.m_out_login_tv;
      GradientView mOutLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mOutLoginTv == null) {
        break missingId;
      }

      id = R.id.m_reset_ll;
      LinearLayout mResetLl = ViewBindings.findChildViewById(rootView, id);
      if (mResetLl == null) {
        break missingId;
      }

      id = R.id.m_unregister_ll;
      LinearLayout mUnregisterLl = ViewBindings.findChildViewById(rootView, id);
      if (mUnregisterLl == null) {
        break missingId;
      }

      id = R.id.unregister_layout;
      RelativeLayout unregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_privacy_ll;
      LinearLayout withdrawPrivacyLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPrivacyLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySetBinding((LinearLayout) rootView, mClearLl, mOutLoginTv, mResetLl,
          mUnregisterLl, unregisterLayout, withdrawPrivacyLl);
    }
    // The resource name has the package:type/entry form, so the message ends in something like
    // ":id/m_reset_ll". The local variable shares its name with the block label, which Java keeps
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
