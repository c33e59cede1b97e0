/*
 * Binds the three buttons of the view_preview_edit_title layout together with its LinearLayout
 * root. inflate builds the tree from the layout and delegates to bind, so both paths share one set
 * of lookups. bind finds the buttons in a fixed order, and the first absent one ends in a
 * NullPointerException carrying that ID's resource name. The root view is stored twice, once as
 * the binding's root and once as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyranor.cameralibrary.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreviewBeauty;

  @NonNull
  public final Button btnPreviewFilter;

  @NonNull
  public final Button btnPreviewMakeup;

  /**
   * The same object as getRoot(). It comes from casting the bound view itself rather than from a
   * child lookup, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public static PreviewEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters. When
    // attachToParent is true, parent must also be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_preview_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private PreviewEditTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreviewBeauty,
      @NonNull Button btnPreviewFilter, @NonNull Button btnPreviewMakeup,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.btnPreviewBeauty = btnPreviewBeauty;
    this.btnPreviewFilter = btnPreviewFilter;
    this.btnPreviewMakeup = btnPreviewMakeup;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewEditTitleBinding bind(@NonNull View view) {
    int id;
    // Each id is stored before its lookup, so the break path reports exactly the button that was
    // absent. For example, it reports btn_preview_filter when btn_preview_beauty was found but
    // btn_preview_filter was not.
    missingId: {
      id = R.id.btn_preview_beauty;
      Button btnPreviewBeauty = ViewBindings.findChildViewById(view, id);
      if (btnPreviewBeauty == null) {
        break missingId;
      }

      id = R.id.btn_preview_filter;
      Button btnPreviewFilter = ViewBindings.findChildViewById(view, id);
      if (btnPreviewFilter == null) {
        break missingId;
      }

      id = R.id.btn_preview_makeup;
      Button btnPreviewMakeup = ViewBindings.findChildViewById(view, id);
      if (btnPreviewMakeup == null) {
        break missingId;
      }

      // No ID check is needed because the root itself serves as rootContainer. A root that is not
      // a LinearLayout throws ClassCastException here, after all three buttons were found.
      LinearLayout rootContainer = (LinearLayout) view;

      return new PreviewEditTitleBinding((LinearLayout) view, btnPreviewBeauty, btnPreviewFilter,
          btnPreviewMakeup, rootContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
