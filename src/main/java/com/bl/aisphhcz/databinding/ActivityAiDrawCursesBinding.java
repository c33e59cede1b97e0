/*
 * Holds typed references to the views of the activity_ai_draw_curses layout: two lists, a title
 * text and a gradient view, under a LinearLayout root. inflate builds the tree and hands it to
 * bind, and bind is also the entry point for a root that is already inflated. bind checks that
 * each required child is present before the private constructor runs, so every public field of a
 * returned instance is non-null. Callers get the tree back through getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityAiDrawCursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final TextView rvTitleTv;

  @NonNull
  public final GradientView saveTv;

  @NonNull
  public static ActivityAiDrawCursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawCursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent is used only to compute layout params. The
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_draw_curses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityAiDrawCursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRv, @NonNull RecyclerView rightRv, @NonNull TextView rvTitleTv,
      @NonNull GradientView saveTv) {
    this.rootView = rootView;
    this.leftRv = leftRv;
    this.rightRv = rightRv;
    this.rvTitleTv = rvTitleTv;
    this.saveTv = saveTv;
  }

  @NonNull
  public static ActivityAiDrawCursesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, left_rv, right_rv, rv_title_tv, save_tv, and the first
    // null ends them. For example, if right_rv is absent, id is left at R.id.right_rv and the
    // message names that view.
    missingId: {
      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.rv_title_tv;
      TextView rvTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      GradientView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. It casts the root to
      // LinearLayout, which throws if the layout root has another type.
      return new ActivityAiDrawCursesBinding((LinearLayout) rootView, leftRv, rightRv, rvTitleTv,
          saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
