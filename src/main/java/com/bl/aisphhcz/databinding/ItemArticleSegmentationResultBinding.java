/*
 * Wraps the item_article_segmentation_result layout: a LinearLayout root holding an EditText
 * content_et, TextViews copy_tv and size_tv, and a plain View view_1. inflate creates the view
 * tree and delegates to bind. bind resolves the four children in that order and either builds the
 * binding or throws for the first one not found. The fields are final, so each binding stays tied
 * to the one tree it was built from.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/** ItemArticleSegmentationResultBinding 为 item_article_segmentation_result 绑定封装类。 */
public final class ItemArticleSegmentationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final View view1;

  private ItemArticleSegmentationResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEt, @NonNull TextView copyTv, @NonNull TextView sizeTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.copyTv = copyTv;
    this.sizeTv = sizeTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by the explicit addView, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_segmentation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSegmentationResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookup order decides the error: if both size_tv and view_1 are missing, id still holds
    // size_tv at the break, so only size_tv is named in the message.
    missingId: {
      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // view_1 is typed as plain View, so a view of any class under this id satisfies the lookup.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemArticleSegmentationResultBinding((LinearLayout) rootView, contentEt, copyTv,
          sizeTv, view1);
    }
    // getResourceName converts the id left by the break into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
