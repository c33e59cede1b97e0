/*
 * Binds the activity_rights_use_detail layout, a ConstraintLayout root whose single required child
 * is an included title held as a CommonTitleBinding. Both inflate overloads end in bind, which
 * returns a populated instance or throws a NullPointerException naming include_title.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityRightsUseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding includeTitle;

  private ActivityRightsUseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached, and the root keeps no layout params from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root as the layout's own view,
    // which bind casts to ConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rights_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsUseDetailBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after include_title was found. The nested binding is built from that included
      // root.
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      return new ActivityRightsUseDetailBinding((ConstraintLayout) rootView, binding_includeTitle);
    }
    // With a single lookup, id can only be R.id.include_title here, giving a message ending in
    // id/include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
