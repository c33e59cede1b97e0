/*
 * Binds the activity_storyboard_frame layout, rooted in a LinearLayout, to typed final fields, so
 * callers need no per-view lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds seven child views by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The private constructor only stores what bind found, so
 * every instance holds non-null views from one inflated tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.RoundImageView;

public final class ActivityStoryboardFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final RoundImageView frameRiv;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView roleRv;

  @NonNull
  public final GradientView saveTv;

  @NonNull
  public final TextView tvRoleSetting;

  private ActivityStoryboardFrameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPrompt, @NonNull RoundImageView frameRiv,
      @NonNull RecyclerView leftRv, @NonNull RecyclerView roleRv, @NonNull GradientView saveTv,
      @NonNull TextView tvRoleSetting) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPrompt = etPrompt;
    this.frameRiv = frameRiv;
    this.leftRv = leftRv;
    this.roleRv = roleRv;
    this.saveTv = saveTv;
    this.tvRoleSetting = tvRoleSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryboardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryboardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind needs,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_storyboard_frame, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryboardFrameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The first null lookup breaks out of this labelled block, so later views are never searched;
    // for example, with et_prompt missing, id stays R.id.et_prompt and the error names it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.frame_riv;
      RoundImageView frameRiv = ViewBindings.findChildViewById(rootView, id);
      if (frameRiv == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.role_rv;
      RecyclerView roleRv = ViewBindings.findChildViewById(rootView, id);
      if (roleRv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      GradientView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tv_role_setting;
      TextView tvRoleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSetting == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityStoryboardFrameBinding((LinearLayout) rootView, etContent, etPrompt,
          frameRiv, leftRv, roleRv, saveTv, tvRoleSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
