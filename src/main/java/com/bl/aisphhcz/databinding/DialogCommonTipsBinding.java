/*
 * Binds the dialog_common_tips layout, which holds a title, a content text, left and right text
 * actions, a cancel container, line images and three progress bars, to one typed field per child.
 * Both inflate overloads inflate that layout and delegate to bind. bind checks all twelve children
 * in a fixed order and builds the instance only if every one exists. Callers then show getRoot and
 * reach each child through its field, so they must not assume a child can be absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Every public field is final and set once in the private constructor, so each binding always
 * points at the same views of one inflated tree.
 */
public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView dialogCommonContent;

  @NonNull
  public final ImageView dialogCommonIvLeftLine;

  @NonNull
  public final ImageView dialogCommonIvLeftLineClick;

  @NonNull
  public final ProgressBar dialogCommonProgressLine;

  @NonNull
  public final ProgressBar dialogCommonProgressRound;

  @NonNull
  public final TextView dialogCommonProgressTxt;

  @NonNull
  public final TextView dialogCommonTvLeft;

  @NonNull
  public final TextView dialogCommonTvRigth;

  @NonNull
  public final TextView dialogCommonTvTitle;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dialogCommonViewTitleSpace;

  @NonNull
  public final ProgressBar indeterminateProgress;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * twelve lookups have succeeded.
   */
  private DialogCommonTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelBtn,
      @NonNull TextView dialogCommonContent, @NonNull ImageView dialogCommonIvLeftLine,
      @NonNull ImageView dialogCommonIvLeftLineClick,
      @NonNull ProgressBar dialogCommonProgressLine,
      @NonNull ProgressBar dialogCommonProgressRound, @NonNull TextView dialogCommonProgressTxt,
      @NonNull TextView dialogCommonTvLeft, @NonNull TextView dialogCommonTvRigth,
      @NonNull TextView dialogCommonTvTitle, @NonNull View dialogCommonViewTitleSpace,
      @NonNull ProgressBar indeterminateProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogCommonContent = dialogCommonContent;
    this.dialogCommonIvLeftLine = dialogCommonIvLeftLine;
    this.dialogCommonIvLeftLineClick = dialogCommonIvLeftLineClick;
    this.dialogCommonProgressLine = dialogCommonProgressLine;
    this.dialogCommonProgressRound = dialogCommonProgressRound;
    this.dialogCommonProgressTxt = dialogCommonProgressTxt;
    this.dialogCommonTvLeft = dialogCommonTvLeft;
    this.dialogCommonTvRigth = dialogCommonTvRigth;
    this.dialogCommonTvTitle = dialogCommonTvTitle;
    this.dialogCommonViewTitleSpace = dialogCommonViewTitleSpace;
    this.indeterminateProgress = indeterminateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching happens below by hand, so the tree is fully
    // built before it joins the parent.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each of the twelve lookups, so a break leaves it set to the first
      // absent view. For example, if both dialog_common_tv_rigth and indeterminate_progress are
      // missing, the message names only dialog_common_tv_rigth, because it is checked earlier.
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_content;
      TextView dialogCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line;
      ImageView dialogCommonIvLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonIvLeftLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line_click;
      ImageView dialogCommonIvLeftLineClick = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonIvLeftLineClick == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_line;
      ProgressBar dialogCommonProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_round;
      ProgressBar dialogCommonProgressRound = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressRound == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_txt;
      TextView dialogCommonProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonProgressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_left;
      TextView dialogCommonTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvLeft == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_rigth;
      TextView dialogCommonTvRigth = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvRigth == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_title;
      TextView dialogCommonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTvTitle == null) {
        break missingId;
      }

      // This child is looked up as a generic View, so any view type under this ID passes the
      // check.
      id = R.id.dialog_common_view_title_space;
      View dialogCommonViewTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonViewTitleSpace == null) {
        break missingId;
      }

      id = R.id.indeterminate_progress;
      ProgressBar indeterminateProgress = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if the layout's root element is of any other type, this
      // cast throws a ClassCastException even though all children were found.
      return new DialogCommonTipsBinding((LinearLayout) rootView, cancelBtn, dialogCommonContent,
          dialogCommonIvLeftLine, dialogCommonIvLeftLineClick, dialogCommonProgressLine,
          dialogCommonProgressRound, dialogCommonProgressTxt, dialogCommonTvLeft,
          dialogCommonTvRigth, dialogCommonTvTitle, dialogCommonViewTitleSpace,
          indeterminateProgress);
    }
    // Only reached after a break, so id is always a real view ID, and getResourceName turns it
    // into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
