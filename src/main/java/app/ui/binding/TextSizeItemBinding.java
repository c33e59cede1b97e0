/*
 * Binds a small item layout: both inflate overloads end in bind, which resolves a SeekBar and a
 * TextView under a LinearLayout root and stores them in final fields. Lookups run in order, and
 * the first id not found stops binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class TextSizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarTextSize;

  @NonNull
  public final TextView tvTelSpeed;

  private TextSizeItemBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarTextSize,
      @NonNull TextView tvTelSpeed) {
    this.rootView = rootView;
    this.seekBarTextSize = seekBarTextSize;
    this.tvTelSpeed = tvTelSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root rather than the parent; attaching,
    // if asked for, is done below with addView.
    View root = inflater.inflate(R.layout.item_config_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.seekBarTextSize;
      SeekBar seekBarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.tvTelSpeed;
      TextView tvTelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTelSpeed == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here
      // after both lookups have passed.
      return new TextSizeItemBinding((LinearLayout) rootView, seekBarTextSize, tvTelSpeed);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
