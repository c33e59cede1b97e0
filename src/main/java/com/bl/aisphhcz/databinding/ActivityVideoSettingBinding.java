/*
 * Gives typed access to the views of the activity_video_setting layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * sixteen child views by ID in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first ID it could not find. Every public field is final and set once by the
 * private constructor, and getRoot returns the same root that bind received.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView captionColorIv;

  @NonNull
  public final LinearLayout captionColorLl;

  @NonNull
  public final LinearLayout captionFontLl;

  @NonNull
  public final LinearLayout captionLl;

  @NonNull
  public final LinearLayout captionPositionLl;

  @NonNull
  public final LinearLayout captionSizeLl;

  @NonNull
  public final SeekBar captionSizeSb;

  @NonNull
  public final TextView captionSizeTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView mSwitchIv;

  @NonNull
  public final RelativeLayout mSwitchRl;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView captionColorIv, @NonNull LinearLayout captionColorLl,
      @NonNull LinearLayout captionFontLl, @NonNull LinearLayout captionLl,
      @NonNull LinearLayout captionPositionLl, @NonNull LinearLayout captionSizeLl,
      @NonNull SeekBar captionSizeSb, @NonNull TextView captionSizeTv, @NonNull ImageView iv,
      @NonNull ImageView mSwitchIv, @NonNull RelativeLayout mSwitchRl,
      @NonNull RecyclerView rvFont, @NonNull RecyclerView rvRadio, @NonNull TextView tvPreview,
      @NonNull TextView tvSave, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.captionColorIv = captionColorIv;
    this.captionColorLl = captionColorLl;
    this.captionFontLl = captionFontLl;
    this.captionLl = captionLl;
    this.captionPositionLl = captionPositionLl;
    this.captionSizeLl = captionSizeLl;
    this.captionSizeSb = captionSizeSb;
    this.captionSizeTv = captionSizeTv;
    this.iv = iv;
    this.mSwitchIv = mSwitchIv;
    this.mSwitchRl = mSwitchRl;
    this.rvFont = rvFont;
    this.rvRadio = rvRadio;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, but attaching is always
   * done by hand afterwards. When attachToParent is true, parent must be non-null because
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that has already been inflated. rootView must be a LinearLayout, because it is
   * cast to one once every lookup has succeeded.
   */
  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below instead of reaching
    // the return. Example: if the first fourteen lookups succeed and tv_save is not found, id is
    // still R.id.tv_save, and the exception names that resource.
    missingId: {
      id = R.id.caption_color_iv;
      // findChildViewById searches the views beneath rootView, so a view with this ID must be a
      // descendant, not the root itself.
      ImageView captionColorIv = ViewBindings.findChildViewById(rootView, id);
      if (captionColorIv == null) {
        break missingId;
      }

      id = R.id.caption_color_ll;
      LinearLayout captionColorLl = ViewBindings.findChildViewById(rootView, id);
      if (captionColorLl == null) {
        break missingId;
      }

      id = R.id.caption_font_ll;
      LinearLayout captionFontLl = ViewBindings.findChildViewById(rootView, id);
      if (captionFontLl == null) {
        break missingId;
      }

      id = R.id.caption_ll;
      LinearLayout captionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionLl == null) {
        break missingId;
      }

      id = R.id.caption_position_ll;
      LinearLayout captionPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (captionPositionLl == null) {
        break missingId;
      }

      id = R.id.caption_size_ll;
      LinearLayout captionSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeLl == null) {
        break missingId;
      }

      id = R.id.caption_size_sb;
      SeekBar captionSizeSb = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeSb == null) {
        break missingId;
      }

      id = R.id.caption_size_tv;
      TextView captionSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (captionSizeTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.m_switch_iv;
      ImageView mSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchIv == null) {
        break missingId;
      }

      id = R.id.m_switch_rl;
      RelativeLayout mSwitchRl = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchRl == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityVideoSettingBinding((LinearLayout) rootView, captionColorIv,
          captionColorLl, captionFontLl, captionLl, captionPositionLl, captionSizeLl, captionSizeSb,
          captionSizeTv, iv, mSwitchIv, mSwitchRl, rvFont, rvRadio, tvPreview, tvSave, videoPlayer);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view at bind time, rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
