/*
 * Wraps the audio base layout's root LinearLayout and exposes no child views, so bind does no
 * child lookups and only checks and casts the root. The inflate methods inflate the layout and
 * pass the detached root to bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityAudioBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAudioBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so bind always gets the layout's root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_audio_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBaseBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is the only way a null root is rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityAudioBaseBinding((LinearLayout) rootView);
  }
}
