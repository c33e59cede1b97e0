/*
 * Binds the view_procedure_plant layout: a RelativeLayout root with twenty-three required
 * descendants, plus the root itself under a second name. Both inflate overloads end in bind. bind
 * looks up each ID in a fixed order and keeps the ID in progress in id. On the first lookup that
 * returns null it breaks out and throws a NullPointerException naming that ID. Many fields come in
 * pairs, one with an H marker and one without (imageReset and imageHReset, llTitle and llTitleH),
 * and each member of a pair is filled from its own ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyranor.camera.widget.AutoHScrollView;
import com.cyranor.camera.widget.AutoScrollView;
import com.cyranor.camera.widget.HighlightTextView;
import com.cyranor.camera.widget.IconTextView;
import com.cyranor.camera.widget.VerticalTextView;
import com.cyranor.cameralibrary.R;
import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProcedurePlantBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; the same instance is also exposed through
   * rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollView autoScrollView;

  /**
   * Filled from the ID autoScrollViewh, whose spelling differs from the field name; keep both in
   * mind when renaming either one.
   */
  @NonNull
  public final AutoHScrollView autoHScrollView;

  /**
   * Typed as TextView, so the view with ID btnAddDialogs must be a TextView or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAddDialogs;

  /**
   * The image-named fields from here to imageSuofang are all IconTextView instances, each found
   * under its own image_ ID. The H variants use IDs of the form image_h_ and are looked up before
   * the plain ones.
   */
  @NonNull
  public final IconTextView imageDestroy;

  @NonNull
  public final IconTextView imageHDestroy;

  @NonNull
  public final IconTextView imageHReset;

  @NonNull
  public final IconTextView imageHRotation;

  @NonNull
  public final IconTextView imageHSetting;

  @NonNull
  public final IconTextView imageHSuofang;

  @NonNull
  public final IconTextView imageReset;

  @NonNull
  public final IconTextView imageRotation;

  @NonNull
  public final IconTextView imageSetting;

  @NonNull
  public final IconTextView imageSuofang;

  /**
   * Not a child lookup: bind assigns the root view itself, so rootLayout is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The four containers typed FlexboxLayout come from the flexbox library. llTitleH is read from
   * the ID llTitleh, with a lowercase h.
   */
  @NonNull
  public final FlexboxLayout llHSetting;

  @NonNull
  public final FlexboxLayout llSetting;

  @NonNull
  public final FlexboxLayout llTitle;

  @NonNull
  public final FlexboxLayout llTitleH;

  /**
   * rlHeng and rlShu are filled from the IDs rl_heng and rl_shu.
   */
  @NonNull
  public final RelativeLayout rlHeng;

  @NonNull
  public final RelativeLayout rlShu;

  /**
   * tvContent is typed HighlightTextView. tvTipH and tvVertical are VerticalTextView, while tvTip
   * is a plain TextView, so each ID must resolve to a view of its declared class.
   */
  @NonNull
  public final HighlightTextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VerticalTextView tvTipH;

  @NonNull
  public final VerticalTextView tvVertical;

  @NonNull
  public static ProcedurePlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcedurePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that a non-null parent only contributes
    // layout parameters. attachToParent then adds the root explicitly and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_procedure_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ProcedurePlantBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollView autoScrollView, @NonNull AutoHScrollView autoHScrollView,
      @NonNull TextView btnAddDialogs, @NonNull IconTextView imageDestroy,
      @NonNull IconTextView imageHDestroy, @NonNull IconTextView imageHReset,
      @NonNull IconTextView imageHRotation, @NonNull IconTextView imageHSetting,
      @NonNull IconTextView imageHSuofang, @NonNull IconTextView imageReset,
      @NonNull IconTextView imageRotation, @NonNull IconTextView imageSetting,
      @NonNull IconTextView imageSuofang, @NonNull RelativeLayout rootLayout,
      @NonNull FlexboxLayout llHSetting, @NonNull FlexboxLayout llSetting,
      @NonNull FlexboxLayout llTitle, @NonNull FlexboxLayout llTitleH,
      @NonNull RelativeLayout rlHeng, @NonNull RelativeLayout rlShu,
      @NonNull HighlightTextView tvContent, @NonNull TextView tvTip,
      @NonNull VerticalTextView tvTipH, @NonNull VerticalTextView tvVertical) {
    this.rootView = rootView;
    this.autoScrollView = autoScrollView;
    this.autoHScrollView = autoHScrollView;
    this.btnAddDialogs = btnAddDialogs;
    this.imageDestroy = imageDestroy;
    this.imageHDestroy = imageHDestroy;
    this.imageHReset = imageHReset;
    this.imageHRotation = imageHRotation;
    this.imageHSetting = imageHSetting;
    this.imageHSuofang = imageHSuofang;
    this.imageReset = imageReset;
    this.imageRotation = imageRotation;
    this.imageSetting = imageSetting;
    this.imageSuofang = imageSuofang;
    this.rootLayout = rootLayout;
    this.llHSetting = llHSetting;
    this.llSetting = llSetting;
    this.llTitle = llTitle;
    this.llTitleH = llTitleH;
    this.rlHeng = rlHeng;
    this.rlShu = rlShu;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTipH = tvTipH;
    this.tvVertical = tvVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcedurePlantBinding bind(@NonNull View view) {
    int id;
    // The labeled block gathers the twenty-three lookups; any one of them can break to the shared
    // error path below, with id still naming the failed lookup.
    missingId: {
      id = R.id.autoScrollView;
      // findChildViewById is generic, so the cast to each local's type happens on assignment. A
      // view with the right ID but another class throws ClassCastException rather than the
      // missing-view error.
      AutoScrollView autoScrollView = ViewBindings.findChildViewById(view, id);
      if (autoScrollView == null) {
        break missingId;
      }

      id = R.id.autoScrollViewh;
      AutoHScrollView autoHScrollView = ViewBindings.findChildViewById(view, id);
      if (autoHScrollView == null) {
        break missingId;
      }

      id = R.id.btnAddDialogs;
      TextView btnAddDialogs = ViewBindings.findChildViewById(view, id);
      if (btnAddDialogs == null) {
        break missingId;
      }

      id = R.id.image_destroy;
      IconTextView imageDestroy = ViewBindings.findChildViewById(view, id);
      if (imageDestroy == null) {
        break missingId;
      }

      id = R.id.image_h_destroy;
      IconTextView imageHDestroy = ViewBindings.findChildViewById(view, id);
      if (imageHDestroy == null) {
        break missingId;
      }

      id = R.id.image_h_reset;
      IconTextView imageHReset = ViewBindings.findChildViewById(view, id);
      if (imageHReset == null) {
        break missingId;
      }

      id = R.id.image_h_rotation;
      IconTextView imageHRotation = ViewBindings.findChildViewById(view, id);
      if (imageHRotation == null) {
        break missingId;
      }

      id = R.id.image_h_setting;
      IconTextView imageHSetting = ViewBindings.findChildViewById(view, id);
      if (imageHSetting == null) {
        break missingId;
      }

      id = R.id.image_h_suofang;
      IconTextView imageHSuofang = ViewBindings.findChildViewById(view, id);
      if (imageHSuofang == null) {
        break missingId;
      }

      id = R.id.image_reset;
      IconTextView imageReset = ViewBindings.findChildViewById(view, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_rotation;
      IconTextView imageRotation = ViewBindings.findChildViewById(view, id);
      if (imageRotation == null) {
        break missingId;
      }

      id = R.id.image_setting;
      IconTextView imageSetting = ViewBindings.findChildViewById(view, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.image_suofang;
      IconTextView imageSuofang = ViewBindings.findChildViewById(view, id);
      if (imageSuofang == null) {
        break missingId;
      }

      // This root cast sits between lookups and never changes id. A root that is not a
      // RelativeLayout throws ClassCastException here, before ll_h_setting and the later IDs are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) view;

      id = R.id.ll_h_setting;
      FlexboxLayout llHSetting = ViewBindings.findChildViewById(view, id);
      if (llHSetting == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      FlexboxLayout llSetting = ViewBindings.findChildViewById(view, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FlexboxLayout llTitle = ViewBindings.findChildViewById(view, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleh;
      FlexboxLayout llTitleH = ViewBindings.findChildViewById(view, id);
      if (llTitleH == null) {
        break missingId;
      }

      id = R.id.rl_heng;
      RelativeLayout rlHeng = ViewBindings.findChildViewById(view, id);
      if (rlHeng == null) {
        break missingId;
      }

      id = R.id.rl_shu;
      RelativeLayout rlShu = ViewBindings.findChildViewById(view, id);
      if (rlShu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HighlightTextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(view, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipH;
      VerticalTextView tvTipH = ViewBindings.findChildViewById(view, id);
      if (tvTipH == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextView tvVertical = ViewBindings.findChildViewById(view, id);
      if (tvVertical == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with the root passed twice: as rootView and
      // as rootLayout.
      return new ProcedurePlantBinding((RelativeLayout) view, autoScrollView, autoHScrollView,
          btnAddDialogs, imageDestroy, imageHDestroy, imageHReset, imageHRotation, imageHSetting,
          imageHSuofang, imageReset, imageRotation, imageSetting, imageSuofang, rootLayout,
          llHSetting, llSetting, llTitle, llTitleH, rlHeng, rlShu, tvContent, tvTip, tvTipH,
          tvVertical);
    }
    // Reached only through a break, with id holding the failed lookup. For example, id is rl_shu
    // when every ID up to rl_heng was found but rl_shu was not.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
