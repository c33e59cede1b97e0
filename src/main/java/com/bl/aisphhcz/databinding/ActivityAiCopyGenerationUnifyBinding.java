/*
 * Gives typed access to the views of the activity_ai_copy_generation_unify layout. inflate builds
 * the tree and then calls bind on the new root. bind also works on a tree that is already
 * inflated. bind resolves each required id in a fixed sequence, returns a fully populated object
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first absent
 * id. The fields are final and set once, so an instance always reflects the tree it was bound to.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * AI文案生成页面-统一版
 * AI文案生成界面-统一版
 */
public final class ActivityAiCopyGenerationUnifyBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed root to that type before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RecyclerView exampleRv;

  @NonNull
  public final TextView exampleTv;

  /**
   * Stores the result of CommonTitle4Binding.bind on the view found under include_title, not the
   * view itself.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final TextView styleTv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final RecyclerView videoDurationRv;

  @NonNull
  public final TextView videoDurationTv;

  /**
   * Reached only from bind after all lookups have succeeded, so no field is ever null.
   */
  private ActivityAiCopyGenerationUnifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView delTv, @NonNull RecyclerView exampleRv,
      @NonNull TextView exampleTv, @NonNull CommonTitle4Binding includeTitle,
      @NonNull ConstraintLayout inputCl, @NonNull ChineseNumberEditText inputEt,
      @NonNull RecyclerView styleRv, @NonNull TextView styleTv, @NonNull TextView textNumTv,
      @NonNull TextView tvApply, @NonNull RecyclerView videoDurationRv,
      @NonNull TextView videoDurationTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.delTv = delTv;
    this.exampleRv = exampleRv;
    this.exampleTv = exampleTv;
    this.includeTitle = includeTitle;
    this.inputCl = inputCl;
    this.inputEt = inputEt;
    this.styleRv = styleRv;
    this.styleTv = styleTv;
    this.textNumTv = textNumTv;
    this.tvApply = tvApply;
    this.videoDurationRv = videoDurationRv;
    this.videoDurationTv = videoDurationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityAiCopyGenerationUnifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCopyGenerationUnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through the addView call below. The
    // parent still lets the inflater derive layout params for the root. Passing attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_ai_copy_generation_unify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCopyGenerationUnifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. The order
    // of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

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
      // Wrapping happens only once the include_title view is known to be non-null.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_cl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.style_tv;
      TextView styleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.video_duration_rv;
      RecyclerView videoDurationRv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationRv == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      // The cast here is what ties rootView to ConstraintLayout.
      return new ActivityAiCopyGenerationUnifyBinding((ConstraintLayout) rootView, bgIv, delTv,
          exampleRv, exampleTv, binding_includeTitle, inputCl, inputEt, styleRv, styleTv,
          textNumTv, tvApply, videoDurationRv, videoDurationTv);
    }
    // Resolves the last id that was tried into a readable name. For example, if style_rv is
    // missing, the message ends in com.bl.aisphhcz:id/style_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
