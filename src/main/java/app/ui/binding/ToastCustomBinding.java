/*
 * Binds the toast_custom layout, a LinearLayout root holding one text view for the prompt; inflate
 * creates the view, and bind resolves that single child or throws.
 */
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

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  public final TextView promptText;
  
  private ToastCustomBinding(@NonNull LinearLayout root, @NonNull TextView promptText) {
    this.root = root;
    this.promptText = promptText;
  }
  
  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // With a single lookup i never changes, so any failure reports tv_prompt.
    int i = R.id.tv_prompt;
    TextView promptText = ViewBindings.findChildViewById(rootView, i);
    // On success the root is cast to LinearLayout; a root of another type throws
    // ClassCastException here.
    if (promptText != null)
      return new ToastCustomBinding((LinearLayout)rootView, promptText); 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.toast_custom, parent, false);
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
