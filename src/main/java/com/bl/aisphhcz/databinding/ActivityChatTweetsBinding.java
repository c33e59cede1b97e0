/*
 * Gives the chat tweets screen typed access to its views. inflate builds the tree from
 * R.layout.activity_chat_tweets, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up fourteen child views by ID and wraps the included title in its own
 * CommonTitle4Binding. Callers keep the returned object and read its public fields instead of
 * repeating findViewById. Each call to bind or inflate yields a fresh object tied to one view
 * tree, and instances share no state.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.SlideRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind after it has null-checked every view it passes in.
 */
public final class ActivityChatTweetsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind's cast fails if the layout's top
   * element is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundMusic;

  @NonNull
  public final LinearLayout backgroundSetting;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Holds the nested binding for the included title layout rather than the raw included view, so
   * the title's children are reached through includeTitle's own fields.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout interfaceMode;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final ImageView rvBgIv;

  @NonNull
  public final SwitchButton sbCode;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final EditText titleTipTv;

  private ActivityChatTweetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundMusic, @NonNull LinearLayout backgroundSetting,
      @NonNull LinearLayout bottomLl, @NonNull FrameLayout contentFl,
      @NonNull CommonTitle4Binding includeTitle, @NonNull EditText inputEt,
      @NonNull LinearLayout interfaceMode, @NonNull NestedScrollView nestedScrollview,
      @NonNull SlideRecyclerView recyclerView, @NonNull ImageView rvBgIv,
      @NonNull SwitchButton sbCode, @NonNull TextView sendTv, @NonNull TextView tipsTv,
      @NonNull EditText titleTipTv) {
    this.rootView = rootView;
    this.backgroundMusic = backgroundMusic;
    this.backgroundSetting = backgroundSetting;
    this.bottomLl = bottomLl;
    this.contentFl = contentFl;
    this.includeTitle = includeTitle;
    this.inputEt = inputEt;
    this.interfaceMode = interfaceMode;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rvBgIv = rvBgIv;
    this.sbCode = sbCode;
    this.sendTv = sendTv;
    this.tipsTv = tipsTv;
    this.titleTipTv = titleTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityChatTweetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it. Attaching
    // is always false in this call and is done by hand below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_tweets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException rather than returning a binding that has null fields.
   */
  @NonNull
  public static ActivityChatTweetsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the ID that
    // was not found. For example, if background_music exists but background_setting does not, the
    // message names background_setting.
    missingId: {
      id = R.id.background_music;
      LinearLayout backgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.background_setting;
      LinearLayout backgroundSetting = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSetting == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent include_title breaks to the report below
      // instead of passing null to CommonTitle4Binding.bind.
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.interface_mode;
      LinearLayout interfaceMode = ViewBindings.findChildViewById(rootView, id);
      if (interfaceMode == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_bg_iv;
      ImageView rvBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rvBgIv == null) {
        break missingId;
      }

      id = R.id.sb_code;
      SwitchButton sbCode = ViewBindings.findChildViewById(rootView, id);
      if (sbCode == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tip_tv;
      EditText titleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's root element
      // is a FrameLayout.
      return new ActivityChatTweetsBinding((FrameLayout) rootView, backgroundMusic,
          backgroundSetting, bottomLl, contentFl, binding_includeTitle, inputEt, interfaceMode,
          nestedScrollview, recyclerView, rvBgIv, sbCode, sendTv, tipsTv, titleTipTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
