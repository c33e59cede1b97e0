/*
 * Wraps the activity_video_remove_cut layout and gives typed access to its title include and its
 * video trimmer view. inflate builds the view tree and hands its root to bind, or a caller can
 * call bind directly on a root that is already inflated. bind looks up each required child by id
 * and fails fast, naming the first one that is absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.videotrimmer.K4LVideoTrimmer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoRemoveCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitle4Binding flTitle;

  @NonNull
  public final K4LVideoTrimmer videoTrimmer;

  private ActivityVideoRemoveCutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitle4Binding flTitle, @NonNull K4LVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is the literal false, so the inflater uses parent only to build layout
    // params. Attaching is done by hand below, so passing attachToParent true with a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_video_remove_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveCutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flTitle;
      View flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }
      // The include's id sits on the included root view, so that root is found as a plain View and
      // then handed to CommonTitle4Binding.bind to get the nested binding.
      CommonTitle4Binding binding_flTitle = CommonTitle4Binding.bind(flTitle);

      id = R.id.videoTrimmer;
      K4LVideoTrimmer videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityVideoRemoveCutBinding((RelativeLayout) rootView, binding_flTitle,
          videoTrimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
