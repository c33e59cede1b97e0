/*
 * Binds the views of the article segmentation layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up ten required children in a fixed order. On the
 * first one that is absent it throws a NullPointerException naming that view's resource; otherwise
 * it hands every view to the private constructor, and getRoot returns the root as a
 * ConstraintLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityArticleSegmentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * Holds a nested binding that bind builds from the included title view, rather than the bare
   * view itself.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout textSizeLl;

  @NonNull
  public final EditText textSizeTv;

  @NonNull
  public final TextView tvApply;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null once an
   * instance exists.
   */
  private ActivityArticleSegmentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delTv, @NonNull RecyclerView exampleRv, @NonNull TextView exampleTv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull ConstraintLayout inputCl,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView textNumTv,
      @NonNull LinearLayout textSizeLl, @NonNull EditText textSizeTv, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.textNumTv = textNumTv;
    this.textSizeLl = textSizeLl;
    this.textSizeTv = textSizeTv;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not applied, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that fit it. Attaching is done
    // separately below, so the returned root is the layout's own root and not the parent. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_article_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSegmentationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this block with id still
    // naming the missing view. Only the first missing view in this order is reported. For example,
    // if del_tv and example_rv are found but example_tv is not, the message names example_tv even
    // if later views are also missing.
    missingId: {
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.example_rv;
      RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt =
          ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.text_size_ll;
      LinearLayout textSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLl == null) {
        break missingId;
      }

      id = R.id.text_size_tv;
      EditText textSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityArticleSegmentationBinding((ConstraintLayout) rootView, delTv, exampleRv,
          exampleTv, binding_includeTitle, inputCl, inputEt, textNumTv, textSizeLl, textSizeTv,
          tvApply);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so the message names the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
