/*
 * Binds the activity_export layout's fourteen required views, mostly LinearLayouts plus three
 * TextViews, under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each view by id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming it. Otherwise it passes all fourteen to the private constructor, so
 * every public field of a built binding is non-null and never changes.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExportBinding implements ViewBinding {
  /**
   * Same object given to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout exportOther;

  @NonNull
  public final LinearLayout exportPhone;

  @NonNull
  public final LinearLayout exportQq;

  @NonNull
  public final LinearLayout exportUStorage;

  @NonNull
  public final LinearLayout exportWx;

  @NonNull
  public final LinearLayout mExportAlbumLl;

  @NonNull
  public final LinearLayout mExportLl;

  @NonNull
  public final TextView mExportMp3Tv;

  @NonNull
  public final TextView mExportMp4Tv;

  @NonNull
  public final LinearLayout mExportPhoneLl;

  @NonNull
  public final LinearLayout mExportVideoLl;

  @NonNull
  public final TextView payhelpTextview;

  @NonNull
  public final LinearLayout tabTitleLl;

  /**
   * Private, and takes the views in the same order bind finds them; bind is the only caller and
   * has already checked each one for null.
   */
  private ActivityExportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout exitBtn,
      @NonNull LinearLayout exportOther, @NonNull LinearLayout exportPhone,
      @NonNull LinearLayout exportQq, @NonNull LinearLayout exportUStorage,
      @NonNull LinearLayout exportWx, @NonNull LinearLayout mExportAlbumLl,
      @NonNull LinearLayout mExportLl, @NonNull TextView mExportMp3Tv,
      @NonNull TextView mExportMp4Tv, @NonNull LinearLayout mExportPhoneLl,
      @NonNull LinearLayout mExportVideoLl, @NonNull TextView payhelpTextview,
      @NonNull LinearLayout tabTitleLl) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.exportOther = exportOther;
    this.exportPhone = exportPhone;
    this.exportQq = exportQq;
    this.exportUStorage = exportUStorage;
    this.exportWx = exportWx;
    this.mExportAlbumLl = mExportAlbumLl;
    this.mExportLl = mExportLl;
    this.mExportMp3Tv = mExportMp3Tv;
    this.mExportMp4Tv = mExportMp4Tv;
    this.mExportPhoneLl = mExportPhoneLl;
    this.mExportVideoLl = mExportVideoLl;
    this.payhelpTextview = payhelpTextview;
    this.tabTitleLl = tabTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params sized for that parent, and the
    // addView call below attaches it only when asked, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, with id still set
    // to that view's id; only when all fourteen are found does the block return.
    missingId: {
      // This id is written in camel case, unlike the snake_case ids below, which become camel-case
      // fields such as export_u_storage to exportUStorage.
      id = R.id.exitBtn;
      // The result's type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException here, not the missing-view error.
      LinearLayout exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.export_other;
      LinearLayout exportOther = ViewBindings.findChildViewById(rootView, id);
      if (exportOther == null) {
        break missingId;
      }

      id = R.id.export_phone;
      LinearLayout exportPhone = ViewBindings.findChildViewById(rootView, id);
      if (exportPhone == null) {
        break missingId;
      }

      id = R.id.export_qq;
      LinearLayout exportQq = ViewBindings.findChildViewById(rootView, id);
      if (exportQq == null) {
        break missingId;
      }

      id = R.id.export_u_storage;
      LinearLayout exportUStorage = ViewBindings.findChildViewById(rootView, id);
      if (exportUStorage == null) {
        break missingId;
      }

      id = R.id.export_wx;
      LinearLayout exportWx = ViewBindings.findChildViewById(rootView, id);
      if (exportWx == null) {
        break missingId;
      }

      id = R.id.m_export_album_ll;
      LinearLayout mExportAlbumLl = ViewBindings.findChildViewById(rootView, id);
      if (mExportAlbumLl == null) {
        break missingId;
      }

      id = R.id.m_export_ll;
      LinearLayout mExportLl = ViewBindings.findChildViewById(rootView, id);
      if (mExportLl == null) {
        break missingId;
      }

      // The two TextViews here and the one under payhelp_textview are the only non-LinearLayout
      // views bound in this layout.
      id = R.id.m_export_mp3_tv;
      TextView mExportMp3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mExportMp3Tv == null) {
        break missingId;
      }

      id = R.id.m_export_mp4_tv;
      TextView mExportMp4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mExportMp4Tv == null) {
        break missingId;
      }

      id = R.id.m_export_phone_ll;
      LinearLayout mExportPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (mExportPhoneLl == null) {
        break missingId;
      }

      id = R.id.m_export_video_ll;
      LinearLayout mExportVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (mExportVideoLl == null) {
        break missingId;
      }

      id = R.id.payhelp_textview;
      TextView payhelpTextview = ViewBindings.findChildViewById(rootView, id);
      if (payhelpTextview == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several neighbouring
      // parameters share the LinearLayout type and a swap would still compile.
      return new ActivityExportBinding((RelativeLayout) rootView, exitBtn, exportOther, exportPhone,
          exportQq, exportUStorage, exportWx, mExportAlbumLl, mExportLl, mExportMp3Tv, mExportMp4Tv,
          mExportPhoneLl, mExportVideoLl, payhelpTextview, tabTitleLl);
    }
    // Example: if export_qq is absent, the lookups before it succeed, id is left at
    // R.id.export_qq, and the message ends with its full resource name, in package:id/export_qq
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
