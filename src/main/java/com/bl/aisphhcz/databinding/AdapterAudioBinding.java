/*
 * Binds one adapter_audio row view to seven typed child fields so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind also works on an
 * existing row and is the only caller of the private constructor. Since bind finds every child or
 * throws, a returned binding never holds a null field.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mArtistTv;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final CircleImageView mHeadIv;

  /**
   * Looked up by id under the root, so getRoot and this field are separate references even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  private AdapterAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView mArtistTv,
      @NonNull ImageView mChoiceIv, @NonNull LinearLayout mChoiceLl,
      @NonNull TextView mDurationTv, @NonNull CircleImageView mHeadIv,
      @NonNull LinearLayout mRootLl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mArtistTv = mArtistTv;
    this.mChoiceIv = mChoiceIv;
    this.mChoiceLl = mChoiceLl;
    this.mDurationTv = mDurationTv;
    this.mHeadIv = mHeadIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because inflating with true would return the parent instead of
    // the row. The parent only supplies layout params, and addView below attaches the row itself.
    View root = inflater.inflate(R.layout.adapter_audio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if m_choice_ll is absent, two lookups pass and the message names
    // m_choice_ll.
    missingId: {
      id = R.id.m_artist_tv;
      TextView mArtistTv = ViewBindings.findChildViewById(rootView, id);
      if (mArtistTv == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_duration_tv;
      TextView mDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.m_head_iv;
      CircleImageView mHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root throws ClassCastException after
      // all seven children were found.
      return new AdapterAudioBinding((LinearLayout) rootView, mArtistTv, mChoiceIv, mChoiceLl,
          mDurationTv, mHeadIv, mRootLl, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
