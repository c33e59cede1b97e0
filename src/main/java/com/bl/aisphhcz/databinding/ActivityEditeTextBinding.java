/*
 * Binds the activity_edite_text layout: a ConstraintLayout root holding an EditText, ImageViews,
 * TextViews, a RelativeLayout, an inner ConstraintLayout and an included title section. inflate
 * builds the tree without attaching it, adds it to a parent only on request, and hands it to bind.
 * bind resolves the ten children one after another and constructs the binding only when all are
 * present. The included title is wrapped in a nested CommonTitle4Binding, so this binding and that
 * one refer to the same view tree.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityEditeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and the root are ConstraintLayouts. The root comes from the cast in bind, this
   * one from the add_text_cl lookup.
   */
  @NonNull
  public final ConstraintLayout addTextCl;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView delIv;

  /**
   * Unlike the other fields, this is a binding object rather than a view, created from the view
   * found under include_title.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RelativeLayout rlIntputMenu;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvAudioDrop;

  @NonNull
  public final TextView tvLinkDrop;

  private ActivityEditeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTextCl, @NonNull ImageView bgIv, @NonNull ImageView delIv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull EditText inputEt,
      @NonNull RelativeLayout rlIntputMenu, @NonNull TextView submitTv,
      @NonNull TextView textNumTv, @NonNull TextView tvAudioDrop, @NonNull TextView tvLinkDrop) {
    this.rootView = rootView;
    this.addTextCl = addTextCl;
    this.bgIv = bgIv;
    this.delIv = delIv;
    this.includeTitle = includeTitle;
    this.inputEt = inputEt;
    this.rlIntputMenu = rlIntputMenu;
    this.submitTv = submitTv;
    this.textNumTv = textNumTv;
    this.tvAudioDrop = tvAudioDrop;
    this.tvLinkDrop = tvLinkDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the return value is the layout's own root, which is the
    // view bind expects. This holds even when a parent is given.
    View root = inflater.inflate(R.layout.activity_edite_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditeTextBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw, with the failing id still
    // held in id.
    missingId: {
      id = R.id.add_text_cl;
      ConstraintLayout addTextCl = ViewBindings.findChildViewById(rootView, id);
      if (addTextCl == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Created before the later lookups. If one of them then fails, this nested binding is
      // dropped along with the rest.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.rl_intput_menu;
      RelativeLayout rlIntputMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlIntputMenu == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_drop;
      TextView tvAudioDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDrop == null) {
        break missingId;
      }

      id = R.id.tv_link_drop;
      TextView tvLinkDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDrop == null) {
        break missingId;
      }

      return new ActivityEditeTextBinding((ConstraintLayout) rootView, addTextCl, bgIv, delIv,
          binding_includeTitle, inputEt, rlIntputMenu, submitTv, textNumTv, tvAudioDrop,
          tvLinkDrop);
    }
    // For example, if tv_audio_drop is absent while the eight earlier lookups succeed, id is
    // R.id.tv_audio_drop and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
