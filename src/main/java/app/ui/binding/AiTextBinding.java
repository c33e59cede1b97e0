/*
 * Wraps one inflated layout and holds its twelve required child views in public final fields.
 * Callers either use the two inflate methods, which always end in bind, or call bind on a view
 * tree they already hold. bind looks up each id in a fixed order, stops at the first one it cannot
 * find and throws, so any instance that gets built has every field set. The private constructor
 * only stores what bind found, and getRoot hands back the same root each time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id btSubmit, which differs from the field name, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Bound to the id etAIContent; the field name and the id differ.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadioGroup rgTextCount;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvDuCountTip;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private AiTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull RadioGroup rgTextCount, @NonNull FrameLayout titleBar,
      @NonNull TextView tvContentCount, @NonNull TextView tvContentTip,
      @NonNull TextView tvDuCountTip, @NonNull TextView tvTitleCount, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rgTextCount = rgTextCount;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvContentTip = tvContentTip;
    this.tvDuCountTip = tvDuCountTip;
    this.tvTitleCount = tvTitleCount;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Returns the stored root without re-inflating; repeated calls give the same instance that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the view comes back unattached and the layout's own root layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static AiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attaching, so the inflater returns the layout root
    // rather than the parent and bind searches the right tree; the parent still supplies
    // LayoutParams. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids; it does not have to come from inflate.
   */
  @NonNull
  public static AiTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order, so if etTitle and tvTitleTip are both absent, only
      // etTitle is reported.
      id = R.id.btSubmit;
      // findChildViewById returns a generic type, so a view that exists but is not a Button fails
      // here with ClassCastException instead of reaching the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAIContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rgTextCount;
      RadioGroup rgTextCount = ViewBindings.findChildViewById(rootView, id);
      if (rgTextCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvContentTip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tvDuCountTip;
      TextView tvDuCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDuCountTip == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AiTextBinding((ConstraintLayout) rootView, btnSubmit, etContent, etTitle, ivBack,
          ivClear, rgTextCount, titleBar, tvContentCount, tvContentTip, tvDuCountTip, tvTitleCount,
          tvTitleTip);
    }
    // Runs only after a break, because the block returns on success; id still holds the failed
    // lookup's id, which getResourceName turns into a string of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
