/*
 * Binds the adapter_personal layout to typed fields: inflate builds the view tree, then bind finds
 * eight required children by id and passes them, with the root cast to LinearLayout, to the
 * private constructor. After one inflate or bind call, callers read views straight from the final
 * fields. A missing child ends binding with a NullPointerException naming its id, and no instance
 * is returned.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class AdapterPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mArrowIv;

  @NonNull
  public final TextView mCollectNumTv;

  @NonNull
  public final LinearLayout mInfoLl;

  @NonNull
  public final TextView mLookTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mObjectiveTv;

  @NonNull
  public final TextView mSceneTv;

  /**
   * Only bind calls this, after each child has been checked non-null, so every public field is set
   * once and never null.
   */
  private AdapterPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView mArrowIv, @NonNull TextView mCollectNumTv,
      @NonNull LinearLayout mInfoLl, @NonNull TextView mLookTv, @NonNull TextView mNameTv,
      @NonNull TextView mObjectiveTv, @NonNull TextView mSceneTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.mArrowIv = mArrowIv;
    this.mCollectNumTv = mCollectNumTv;
    this.mInfoLl = mInfoLl;
    this.mLookTv = mLookTv;
    this.mNameTv = mNameTv;
    this.mObjectiveTv = mObjectiveTv;
    this.mSceneTv = mSceneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it; the explicit addView then attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null: if m_look_tv is absent, id still
   * holds R.id.m_look_tv when the block is left, so the message names it and m_name_tv onward are
   * never searched.
   */
  @NonNull
  public static AdapterPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_arrow_iv;
      ImageView mArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIv == null) {
        break missingId;
      }

      id = R.id.m_collect_num_tv;
      TextView mCollectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNumTv == null) {
        break missingId;
      }

      id = R.id.m_info_ll;
      LinearLayout mInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mInfoLl == null) {
        break missingId;
      }

      id = R.id.m_look_tv;
      TextView mLookTv = ViewBindings.findChildViewById(rootView, id);
      if (mLookTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_objective_tv;
      TextView mObjectiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mObjectiveTv == null) {
        break missingId;
      }

      id = R.id.m_scene_tv;
      TextView mSceneTv = ViewBindings.findChildViewById(rootView, id);
      if (mSceneTv == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-id message.
      return new AdapterPersonalBinding((LinearLayout) rootView, layout, mArrowIv, mCollectNumTv,
          mInfoLl, mLookTv, mNameTv, mObjectiveTv, mSceneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
