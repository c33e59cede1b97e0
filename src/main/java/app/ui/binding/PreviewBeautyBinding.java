/*
 * Wraps the view_preview_beauty layout, rooted at a RelativeLayout, and exposes a Button and a
 * RecyclerView. Inflation and binding are split. inflate creates and optionally attaches the root,
 * and bind, also usable on an already inflated view, verifies both child IDs before building the
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class PreviewBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBeautyReset;

  @NonNull
  public final RecyclerView previewBeautyList;

  private PreviewBeautyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBeautyReset,
      @NonNull RecyclerView previewBeautyList) {
    this.rootView = rootView;
    this.btnBeautyReset = btnBeautyReset;
    this.previewBeautyList = previewBeautyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the RelativeLayout root that bind casts. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.view_preview_beauty, parent, false);
    // With this flag true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBeautyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // btn_beauty_reset is searched first. If it is missing, its name is what the exception
      // reports, even when preview_beauty_list is missing too.
      id = R.id.btn_beauty_reset;
      Button btnBeautyReset = ViewBindings.findChildViewById(rootView, id);
      if (btnBeautyReset == null) {
        break missingId;
      }

      id = R.id.preview_beauty_list;
      RecyclerView previewBeautyList = ViewBindings.findChildViewById(rootView, id);
      if (previewBeautyList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PreviewBeautyBinding((RelativeLayout) rootView, btnBeautyReset, previewBeautyList);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
