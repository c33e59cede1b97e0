package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

/**
 * Typed references to the views of toast_custom. Only tv_prompt is required.
 */
public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final TextView promptText;
  
  private ToastCustomBinding(@NonNull LinearLayout paramLinearLayout, @NonNull TextView paramTextView) {
    this.root = paramLinearLayout;
    this.promptText = paramTextView;
  }
  
  @NonNull
  public static ToastCustomBinding bind(@NonNull View paramView) {
    // If tv_prompt is absent, the exception names it. If it is found, the root is cast to
    // LinearLayout, and a root of another type throws.
    int i = R.id.tv_prompt;
    TextView textView = ViewBindings.findChildViewById(paramView, i);
    if (textView != null)
      return new ToastCustomBinding((LinearLayout)paramView, textView); 
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    // With a null parent, layout_* attributes on the root are not applied.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.toast_custom, paramViewGroup, false);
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
