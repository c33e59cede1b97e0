/*
 * Binds the activity_camera layout to seven child views under a RelativeLayout root: five
 * ImageView, one FrameLayout and one RelativeLayout. Callers inflate through either overload or
 * call bind on an existing tree, and both paths end in bind. bind checks IDs in a fixed order and
 * throws on the first missing one, naming it by resource name. Field values never change after
 * construction, so a new inflation needs a new binding instance.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumButton;

  /**
   * Typed as FrameLayout, a ViewGroup, so code can add child views to it; the layout must declare
   * camera_preview_layout as a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final RelativeLayout llPhotoLayout;

  @NonNull
  public final ImageView mCancleIv;

  @NonNull
  public final ImageView mSureIv;

  @NonNull
  public final ImageView takePhotoButton;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumButton,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView lightButton,
      @NonNull RelativeLayout llPhotoLayout, @NonNull ImageView mCancleIv,
      @NonNull ImageView mSureIv, @NonNull ImageView takePhotoButton) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.lightButton = lightButton;
    this.llPhotoLayout = llPhotoLayout;
    this.mCancleIv = mCancleIv;
    this.mSureIv = mSureIv;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the layout root, not the
    // parent, is returned.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // A true flag with a null parent throws a NullPointerException on the call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; with album_button present but camera_preview_layout
    // absent, the block exits at the second check, reports camera_preview_layout and leaves later
    // IDs unchecked.
    missingId: {
      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      RelativeLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      id = R.id.m_cancle_iv;
      ImageView mCancleIv = ViewBindings.findChildViewById(rootView, id);
      if (mCancleIv == null) {
        break missingId;
      }

      id = R.id.m_sure_iv;
      ImageView mSureIv = ViewBindings.findChildViewById(rootView, id);
      if (mSureIv == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, albumButton, cameraPreviewLayout,
          lightButton, llPhotoLayout, mCancleIv, mSureIv, takePhotoButton);
    }
    // id holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
