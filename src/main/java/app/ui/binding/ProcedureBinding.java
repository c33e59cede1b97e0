/*
 * Wraps one inflated layout and resolves each of its child views once by id, keeping them in final
 * fields so callers reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks the views up in a fixed order and only then calls the private constructor. If any
 * required id is absent, no binding is built and a NullPointerException names the missing
 * resource. The root must be a RelativeLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.camera.widget.AutoHScrollView;
import com.cyranor.camera.widget.AutoScrollView;
import com.cyranor.camera.widget.HighlightTextView;
import com.cyranor.camera.widget.IconTextView;
import com.cyranor.camera.widget.VerticalTextView;
import com.cyranor.cameralibrary.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds no state beyond the view references set once in the constructor; after a successful bind
 * every field is final and non-null.
 */
public final class ProcedureBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy returned by getRoot; the same object is also exposed publicly
   * as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollView autoScrollView;

  @NonNull
  public final AutoHScrollView autoHScrollView;

  @NonNull
  public final TextView btnAddDialogs;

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
   * Same object as the private root: bind casts the root rather than looking this view up by id,
   * so it can never cause a missing-view failure.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FlexboxLayout llHSetting;

  @NonNull
  public final FlexboxLayout llSetting;

  @NonNull
  public final FlexboxLayout llTitle;

  @NonNull
  public final FlexboxLayout llTitleh;

  @NonNull
  public final RelativeLayout rlHeng;

  @NonNull
  public final RelativeLayout rlShu;

  @NonNull
  public final HighlightTextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VerticalTextView tvTipH;

  @NonNull
  public final VerticalTextView tvVertical;

  /**
   * Private so instances come only from bind, which has already checked each looked-up argument
   * for null; the constructor itself checks nothing.
   */
  private ProcedureBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollView autoScrollView, @NonNull AutoHScrollView autoHScrollView,
      @NonNull TextView btnAddDialogs, @NonNull IconTextView imageDestroy,
      @NonNull IconTextView imageHDestroy, @NonNull IconTextView imageHReset,
      @NonNull IconTextView imageHRotation, @NonNull IconTextView imageHSetting,
      @NonNull IconTextView imageHSuofang, @NonNull IconTextView imageReset,
      @NonNull IconTextView imageRotation, @NonNull IconTextView imageSetting,
      @NonNull IconTextView imageSuofang, @NonNull RelativeLayout rootLayout,
      @NonNull FlexboxLayout llHSetting, @NonNull FlexboxLayout llSetting,
      @NonNull FlexboxLayout llTitle, @NonNull FlexboxLayout llTitleh,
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
    this.llTitleh = llTitleh;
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
  public static ProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root has no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching was asked for, so parent only supplies layout
    // params for the root. With attach true, inflate would return the parent instead of the layout
    // root, and bind would then search the wrong view. Attaching is done separately below with
    // addView.
    View root = inflater.inflate(R.layout.view_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required child up under rootView, checking it for null before moving to the next,
   * and stops at the first one missing. For example, if btnAddDialogs is absent, the first two
   * lookups pass and the third breaks out with id set to R.id.btnAddDialogs.
   */
  @NonNull
  public static ProcedureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that failed; only when every lookup succeeds does control reach the
    // return inside the block.
    missingId: {
      id = R.id.autoScrollView;
      AutoScrollView autoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollView == null) {
        break missingId;
      }

      // The id here does not follow the field name's form, so field names alone cannot be relied
      // on to find the matching id.
      id = R.id.autoScrollViewh;
      AutoHScrollView autoHScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoHScrollView == null) {
        break missingId;
      }

      id = R.id.btnAddDialogs;
      TextView btnAddDialogs = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDialogs == null) {
        break missingId;
      }

      id = R.id.image_destroy;
      IconTextView imageDestroy = ViewBindings.findChildViewById(rootView, id);
      if (imageDestroy == null) {
        break missingId;
      }

      id = R.id.image_h_destroy;
      IconTextView imageHDestroy = ViewBindings.findChildViewById(rootView, id);
      if (imageHDestroy == null) {
        break missingId;
      }

      id = R.id.image_h_reset;
      IconTextView imageHReset = ViewBindings.findChildViewById(rootView, id);
      if (imageHReset == null) {
        break missingId;
      }

      id = R.id.image_h_rotation;
      IconTextView imageHRotation = ViewBindings.findChildViewById(rootView, id);
      if (imageHRotation == null) {
        break missingId;
      }

      id = R.id.image_h_setting;
      IconTextView imageHSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageHSetting == null) {
        break missingId;
      }

      id = R.id.image_h_suofang;
      IconTextView imageHSuofang = ViewBindings.findChildViewById(rootView, id);
      if (imageHSuofang == null) {
        break missingId;
      }

      id = R.id.image_reset;
      IconTextView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.image_rotation;
      IconTextView imageRotation = ViewBindings.findChildViewById(rootView, id);
      if (imageRotation == null) {
        break missingId;
      }

      id = R.id.image_setting;
      IconTextView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.image_suofang;
      IconTextView imageSuofang = ViewBindings.findChildViewById(rootView, id);
      if (imageSuofang == null) {
        break missingId;
      }

      // Not looked up: the root itself is this layout and is cast directly. If the first thirteen
      // lookups pass and the root is not a RelativeLayout, this cast throws ClassCastException
      // rather than the NullPointerException below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_h_setting;
      FlexboxLayout llHSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHSetting == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      FlexboxLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FlexboxLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleh;
      FlexboxLayout llTitleh = ViewBindings.findChildViewById(rootView, id);
      if (llTitleh == null) {
        break missingId;
      }

      id = R.id.rl_heng;
      RelativeLayout rlHeng = ViewBindings.findChildViewById(rootView, id);
      if (rlHeng == null) {
        break missingId;
      }

      id = R.id.rl_shu;
      RelativeLayout rlShu = ViewBindings.findChildViewById(rootView, id);
      if (rlShu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HighlightTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipH;
      VerticalTextView tvTipH = ViewBindings.findChildViewById(rootView, id);
      if (tvTipH == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      VerticalTextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      // The root is cast a second time here, so the private root and rootLayout receive the same
      // object.
      return new ProcedureBinding((RelativeLayout) rootView, autoScrollView, autoHScrollView,
          btnAddDialogs, imageDestroy, imageHDestroy, imageHReset, imageHRotation, imageHSetting,
          imageHSuofang, imageReset, imageRotation, imageSetting, imageSuofang, rootLayout,
          llHSetting, llSetting, llTitle, llTitleh, rlHeng, rlShu, tvContent, tvTip, tvTipH,
          tvVertical);
    }
    // Reaching here means one lookup returned null; getResourceName turns that int id into its
    // full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
