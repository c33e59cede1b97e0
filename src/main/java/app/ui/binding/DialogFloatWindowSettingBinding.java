/*
 * Binds the dialog_float_window_setting layout. inflate creates the view, and bind finds a close
 * icon and a RecyclerView under it, then stores them with the root in a holder whose fields are
 * all final. A missing child makes bind throw instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class DialogFloatWindowSettingBinding implements ViewBinding {
  @NonNull
  public final ImageView closeButton;
  
  @NonNull
  public final RecyclerView floatList;
  
  @NonNull
  private final ConstraintLayout root;
  
  /**
   * Refers to the same ConstraintLayout object as root, because bind passes the cast root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  
  private DialogFloatWindowSettingBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull ImageView closeButton, @NonNull RecyclerView floatList) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.floatList = floatList;
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even if both children exist.
    ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
    int i = R.id.ivClose;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, i);
    if (closeButton != null) {
      i = R.id.rvList;
      RecyclerView floatList = ViewBindings.findChildViewById(rootView, i);
      if (floatList != null)
        return new DialogFloatWindowSettingBinding(constraintLayout, constraintLayout, closeButton, floatList); 
    } 
    // i names the lookup that failed: R.id.ivClose when the close icon is absent, R.id.rvList when
    // only the list is.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_float_window_setting, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
