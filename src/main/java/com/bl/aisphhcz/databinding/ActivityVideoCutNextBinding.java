/*
 * Gives typed access to the nine views of the activity_video_cut_next layout. The inflate methods
 * build the view tree and pass its root to bind, which looks up each child by id in a fixed order
 * and creates the holder only when every one is found. The included title is wrapped in its own
 * CommonTitle4Binding rather than kept as a bare view. A missing view stops bind at once with a
 * NullPointerException naming its resource id, so no partly filled holder is ever returned.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.TransparentSampleCoverVideo;
import com.bl.aisphhcz.widget.CutView;

public final class ActivityVideoCutNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView bgIv2;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TransparentSampleCoverVideo videoPlayer;

  @NonNull
  public final TextView videoTv;

  /**
   * Private, so instances come only from bind; each field is set once here and never changes
   * afterwards.
   */
  private ActivityVideoCutNextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView bgIv2, @NonNull ConstraintLayout contentCl, @NonNull CutView cutView,
      @NonNull CommonTitle4Binding includeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView switchTv, @NonNull TransparentSampleCoverVideo videoPlayer,
      @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bgIv2 = bgIv2;
    this.contentCl = contentCl;
    this.cutView = cutView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.switchTv = switchTv;
    this.videoPlayer = videoPlayer;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params from the layout file are ignored, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityVideoCutNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent instead
    // of the layout root that bind needs; the parent, if given, still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_video_cut_next, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block, skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if bg_iv is found but bg_iv2 is not, id is R.id.bg_iv2 and
      // only that view is named, even if later views are also absent.
      id = R.id.bg_iv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included title is fetched as a plain View and handed to CommonTitle4Binding.bind; the
      // field keeps that binding, not the view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      TransparentSampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityVideoCutNextBinding((ConstraintLayout) rootView, bgIv, bgIv2, contentCl,
          cutView, binding_includeTitle, recyclerView, switchTv, videoPlayer, videoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
