/*
 * Gives typed, final references to the views of the activity_ai_script_creation layout. Callers
 * either inflate the layout through one of the inflate methods, which end in bind, or call bind on
 * a view that already holds that layout. bind looks up sixteen descendants by ID in a fixed order
 * and passes them to the private constructor, so a binding exists only when every one was found.
 * Otherwise no binding is built, and a NullPointerException names the first missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
* 脚本创作界面
*/
public final class ActivityAiScriptCreationBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from bind's lookup of the matching
   * ID, so it is non-null and fixed on any built binding.
   */
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etCustomStyle;

  @NonNull
  public final EditText etPlot;

  @NonNull
  public final EditText etTheme;

  /**
   * 底部按钮区
   */
  @NonNull
  public final LinearLayout layoutBottomActions;

  /**
   * 自定义创作风格
   */
  @NonNull
  public final LinearLayout layoutCustomStyle;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * 题材列表
   */
  @NonNull
  public final RecyclerView rvGenre;

  /**
   * 状态栏占位
   */
  @NonNull
  public final View statusBarView;

  /**
   * 顶部栏
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCustomStyleCount;

  @NonNull
  public final TextView tvPlotCount;

  @NonNull
  public final TextView tvThemeCount;

  @NonNull
  public final TextView tvWords1000;

  @NonNull
  public final TextView tvWords500;

  /**
   * Passes a null parent and no attaching, so the root's layout params are not derived from any
   * parent.
   */
  @NonNull
  public static ActivityAiScriptCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScriptCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // layout root, and bind would then search and cast the wrong view; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ai_script_creation, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityAiScriptCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGenerate, @NonNull EditText etCustomStyle, @NonNull EditText etPlot,
      @NonNull EditText etTheme, @NonNull LinearLayout layoutBottomActions,
      @NonNull LinearLayout layoutCustomStyle, @NonNull ImageView mBackIv,
      @NonNull TextView mTitleTv, @NonNull RecyclerView rvGenre, @NonNull View statusBarView,
      @NonNull LinearLayout topBar, @NonNull TextView tvCustomStyleCount,
      @NonNull TextView tvPlotCount, @NonNull TextView tvThemeCount, @NonNull TextView tvWords1000,
      @NonNull TextView tvWords500) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etCustomStyle = etCustomStyle;
    this.etPlot = etPlot;
    this.etTheme = etTheme;
    this.layoutBottomActions = layoutBottomActions;
    this.layoutCustomStyle = layoutCustomStyle;
    this.mBackIv = mBackIv;
    this.mTitleTv = mTitleTv;
    this.rvGenre = rvGenre;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvCustomStyleCount = tvCustomStyleCount;
    this.tvPlotCount = tvPlotCount;
    this.tvThemeCount = tvThemeCount;
    this.tvWords1000 = tvWords1000;
    this.tvWords500 = tvWords500;
  }

  @NonNull
  public static ActivityAiScriptCreationBinding bind(@NonNull View rootView) {
    // Updated before each search so that, when the block is left early, it holds exactly the ID
    // that was not found. Because the order is fixed, the earliest absent ID is reported: with
    // both et_plot and tv_words_500 missing, the message names et_plot.
    int id;
    // Labeled block used as the single failure exit: any null result breaks out, skips the return
    // and falls through to the exception below.
    missingId: {
      id = R.id.btn_generate;
      // findChildViewById searches the subtrees of rootView's children and returns null when no
      // view has the ID. The result is cast to TextView on assignment, so a view of another type
      // with this ID throws ClassCastException instead of breaking out.
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, R.id.btn_generate);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_custom_style;
      EditText etCustomStyle = ViewBindings.findChildViewById(rootView, R.id.et_custom_style);
      if (etCustomStyle == null) {
        break missingId;
      }

      id = R.id.et_plot;
      EditText etPlot = ViewBindings.findChildViewById(rootView, R.id.et_plot);
      if (etPlot == null) {
        break missingId;
      }

      id = R.id.et_theme;
      EditText etTheme = ViewBindings.findChildViewById(rootView, R.id.et_theme);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.layout_bottom_actions;
      LinearLayout layoutBottomActions = ViewBindings.findChildViewById(rootView, R.id.layout_bottom_actions);
      if (layoutBottomActions == null) {
        break missingId;
      }

      id = R.id.layout_custom_style;
      LinearLayout layoutCustomStyle = ViewBindings.findChildViewById(rootView, R.id.layout_custom_style);
      if (layoutCustomStyle == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, R.id.m_back_iv);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, R.id.m_title_tv);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_genre;
      RecyclerView rvGenre = ViewBindings.findChildViewById(rootView, R.id.rv_genre);
      if (rvGenre == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_style_count;
      TextView tvCustomStyleCount = ViewBindings.findChildViewById(rootView, R.id.tv_custom_style_count);
      if (tvCustomStyleCount == null) {
        break missingId;
      }

      id = R.id.tv_plot_count;
      TextView tvPlotCount = ViewBindings.findChildViewById(rootView, R.id.tv_plot_count);
      if (tvPlotCount == null) {
        break missingId;
      }

      id = R.id.tv_theme_count;
      TextView tvThemeCount = ViewBindings.findChildViewById(rootView, R.id.tv_theme_count);
      if (tvThemeCount == null) {
        break missingId;
      }

      id = R.id.tv_words_1000;
      TextView tvWords1000 = ViewBindings.findChildViewById(rootView, R.id.tv_words_1000);
      if (tvWords1000 == null) {
        break missingId;
      }

      id = R.id.tv_words_500;
      TextView tvWords500 = ViewBindings.findChildViewById(rootView, R.id.tv_words_500);
      if (tvWords500 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityAiScriptCreationBinding((ConstraintLayout) rootView, btnGenerate,
          etCustomStyle, etPlot, etTheme, layoutBottomActions, layoutCustomStyle, mBackIv,
          mTitleTv, rvGenre, statusBarView, topBar, tvCustomStyleCount, tvPlotCount, tvThemeCount,
          tvWords1000, tvWords500);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
