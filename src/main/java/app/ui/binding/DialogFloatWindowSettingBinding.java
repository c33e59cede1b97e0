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

/**
 * Typed references to the views of dialog_float_window_setting.
 */
public final class DialogFloatWindowSettingBinding implements ViewBinding {
  @NonNull
  public final ImageView closeButton;
  
  @NonNull
  public final RecyclerView floatList;
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  private DialogFloatWindowSettingBinding(@NonNull ConstraintLayout paramConstraintLayout1, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull ImageView paramImageView, @NonNull RecyclerView paramRecyclerView) {
    this.root = paramConstraintLayout1;
    this.rootLayout = paramConstraintLayout2;
    this.closeButton = paramImageView;
    this.floatList = paramRecyclerView;
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding bind(@NonNull View paramView) {
    // The root must be a ConstraintLayout or this cast throws. The same instance serves as both
    // root and rootLayout.
    ConstraintLayout constraintLayout = (ConstraintLayout)paramView;
    // ivClose is checked before rvList, and i keeps the ID being tried, so the exception names the
    // first one missing.
    int i = R.id.ivClose;
    ImageView imageView = ViewBindings.findChildViewById(paramView, i);
    if (imageView != null) {
      i = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(paramView, i);
      if (recyclerView != null)
        return new DialogFloatWindowSettingBinding(constraintLayout, constraintLayout, imageView, recyclerView); 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static DialogFloatWindowSettingBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The view joins the parent only when the flag is true, and before bind runs, so a failed bind
    // leaves it attached.
    View view = paramLayoutInflater.inflate(R.layout.dialog_float_window_setting, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
