/*
 * Binds the activity_work_list layout: inflate creates the views and bind looks up a ListView, an
 * EditText and a TextView by id, returning a binding rooted at a LinearLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mAudioLv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mNextTv;

  private ActivityWorkListBinding(@NonNull LinearLayout rootView, @NonNull ListView mAudioLv,
      @NonNull EditText mInputEt, @NonNull TextView mNextTv) {
    this.rootView = rootView;
    this.mAudioLv = mAudioLv;
    this.mInputEt = mInputEt;
    this.mNextTv = mNextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the optional addView below is the only place the root
    // joins the parent; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The ids are checked in the order list, input, next; the first one not found ends the block
    // with id still set to it, and its resource name goes into the exception message.
    missingId: {
      id = R.id.m_audio_lv;
      ListView mAudioLv = ViewBindings.findChildViewById(rootView, id);
      if (mAudioLv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_next_tv;
      TextView mNextTv = ViewBindings.findChildViewById(rootView, id);
      if (mNextTv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; a different root type
      // throws ClassCastException here.
      return new ActivityWorkListBinding((LinearLayout) rootView, mAudioLv, mInputEt, mNextTv);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
