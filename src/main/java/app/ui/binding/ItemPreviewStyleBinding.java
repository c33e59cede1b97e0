/*
 * Binds the item_preview_style_view layout, a LinearLayout root with a name label and a
 * FrameLayout panel. bind finds both children and throws with the missing ID if either is absent;
 * otherwise it stores them along with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class ItemPreviewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  /**
   * Holds the root view itself; bind passes the same cast LinearLayout as both root and container.
   */
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView styleName;
  
  @NonNull
  public final FrameLayout stylePanel;
  
  private ItemPreviewStyleBinding(@NonNull LinearLayout root, @NonNull TextView styleName, @NonNull FrameLayout stylePanel, @NonNull LinearLayout container) {
    this.root = root;
    this.styleName = styleName;
    this.stylePanel = stylePanel;
    this.container = container;
  }
  
  @NonNull
  public static ItemPreviewStyleBinding bind(@NonNull View rootView) {
    int i = R.id.item_style_name;
    TextView styleName = ViewBindings.findChildViewById(rootView, i);
    if (styleName != null) {
      i = R.id.item_style_panel;
      FrameLayout stylePanel = ViewBindings.findChildViewById(rootView, i);
      if (stylePanel != null)
        return new ItemPreviewStyleBinding((LinearLayout)rootView, styleName, stylePanel, (LinearLayout)rootView); 
    } 
    // i is R.id.item_style_name if the label is missing, or R.id.item_style_panel if only the
    // panel is.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ItemPreviewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemPreviewStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_preview_style_view, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
}
