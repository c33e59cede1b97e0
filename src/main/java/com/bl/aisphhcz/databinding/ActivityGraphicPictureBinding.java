/*
 * Gives typed access to the views of the activity_graphic_picture layout. The two inflate
 * overloads create the tree and defer to bind, which resolves each required child by id and passes
 * the results to the private constructor. The root is used twice: it is stored privately for
 * getRoot and is also exposed as the public field cl. A missing child ends bind with a
 * NullPointerException naming that child's id, and no partial binding is returned.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityGraphicPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTextLl;

  @NonNull
  public final TextView addWatermarkTv;

  @NonNull
  public final TextView backgroundSettingTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Not looked up as a child: bind assigns the root itself here, so cl and getRoot() return one
   * object and changes made through either affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView editorialCopyTv;

  @NonNull
  public final TextView fontSettingTv;

  /**
   * Nested binding over the included title layout, not the included View itself.
   */
  @NonNull
  public final CommonTitle4Binding includeTitle;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final TextView measureTv;

  /**
   * Declared as plain View, so any view type carrying measure_view passes the lookup; callers
   * needing a specific type must cast.
   */
  @NonNull
  public final View measureView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGraphicPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTextLl, @NonNull TextView addWatermarkTv,
      @NonNull TextView backgroundSettingTv, @NonNull ImageView bgIv,
      @NonNull LinearLayout bottomLl, @NonNull ConstraintLayout cl,
      @NonNull TextView editorialCopyTv, @NonNull TextView fontSettingTv,
      @NonNull CommonTitle4Binding includeTitle, @NonNull RecyclerView indicatorRv,
      @NonNull TextView measureTv, @NonNull View measureView,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addTextLl = addTextLl;
    this.addWatermarkTv = addWatermarkTv;
    this.backgroundSettingTv = backgroundSettingTv;
    this.bgIv = bgIv;
    this.bottomLl = bottomLl;
    this.cl = cl;
    this.editorialCopyTv = editorialCopyTv;
    this.fontSettingTv = fontSettingTv;
    this.includeTitle = includeTitle;
    this.indicatorRv = indicatorRv;
    this.measureTv = measureTv;
    this.measureView = measureView;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphicPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied against a container; prefer
    // the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply layout
    // params; attachment happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_graphic_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it still holds the id that failed;
    // if bg_iv were absent, the three earlier checks pass, id is R.id.bg_iv at the break, and the
    // exception names it.
    missingId: {
      id = R.id.add_text_ll;
      LinearLayout addTextLl = ViewBindings.findChildViewById(rootView, id);
      if (addTextLl == null) {
        break missingId;
      }

      id = R.id.add_watermark_tv;
      TextView addWatermarkTv = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkTv == null) {
        break missingId;
      }

      id = R.id.background_setting_tv;
      TextView backgroundSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSettingTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      // No lookup or null check: the root serves as cl, so a missing-view error never names cl,
      // and the cast requires the root element to be a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.editorial_copy_tv;
      TextView editorialCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (editorialCopyTv == null) {
        break missingId;
      }

      id = R.id.font_setting_tv;
      TextView fontSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSettingTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is found and null-checked like any child before CommonTitle4Binding.bind wraps
      // it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

      id = R.id.indicator_rv;
      RecyclerView indicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRv == null) {
        break missingId;
      }

      id = R.id.measure_tv;
      TextView measureTv = ViewBindings.findChildViewById(rootView, id);
      if (measureTv == null) {
        break missingId;
      }

      id = R.id.measure_view;
      View measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cl, which is why both fields refer
      // to the same view.
      return new ActivityGraphicPictureBinding((ConstraintLayout) rootView, addTextLl, addWatermarkTv,
          backgroundSettingTv, bgIv, bottomLl, cl, editorialCopyTv, fontSettingTv,
          binding_includeTitle, indicatorRv, measureTv, measureView, nestedScrollview, recyclerView);
    }
    // Reached only by a break; the resource name makes the exception say which required id is
    // absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
