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

/**
 * Typed references to the views of item_preview_style_view, fixed at construction.
 */
public final class ItemPreviewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView styleName;
  
  @NonNull
  public final FrameLayout stylePanel;
  
  private ItemPreviewStyleBinding(@NonNull LinearLayout paramLinearLayout1, @NonNull TextView paramTextView, @NonNull FrameLayout paramFrameLayout, @NonNull LinearLayout paramLinearLayout2) {
    this.root = paramLinearLayout1;
    this.styleName = paramTextView;
    this.stylePanel = paramFrameLayout;
    this.container = paramLinearLayout2;
  }
  
  @NonNull
  public static ItemPreviewStyleBinding bind(@NonNull View paramView) {
    // The root is cast to LinearLayout and stored as both root and container. i keeps the last ID
    // tried, so the error names the first missing view.
    int i = R.id.item_style_name;
    TextView textView = ViewBindings.findChildViewById(paramView, i);
    if (textView != null) {
      i = R.id.item_style_panel;
      FrameLayout frameLayout = ViewBindings.findChildViewById(paramView, i);
      if (frameLayout != null)
        return new ItemPreviewStyleBinding((LinearLayout)paramView, textView, frameLayout, (LinearLayout)paramView); 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ItemPreviewStyleBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ItemPreviewStyleBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The view is inflated unattached so the parent can still supply layout params. It is added
    // only when asked, so passing true with a null parent fails.
    View view = paramLayoutInflater.inflate(R.layout.item_preview_style_view, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
}
