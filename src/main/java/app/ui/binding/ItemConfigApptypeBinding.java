package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

/**
 * Typed references to item_config_appt_ype: three ImageViews, a LinearLayout and a TextView, all
 * required.
 */
public final class ItemConfigApptypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout openAppLayout;
  
  @NonNull
  public final ImageView openBilibiliIcon;
  
  @NonNull
  public final ImageView openKsIcon;
  
  @NonNull
  public final ImageView openTiktokIcon;
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final TextView telSpeedText;
  
  /**
   * Argument order matches the lookup order in bind. The three ImageView parameters share a type,
   * so swapping them would compile and mislabel the icons.
   */
  private ItemConfigApptypeBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull ImageView paramImageView1, @NonNull ImageView paramImageView2, @NonNull ImageView paramImageView3, @NonNull LinearLayout paramLinearLayout, @NonNull TextView paramTextView) {
    this.root = paramConstraintLayout;
    this.openBilibiliIcon = paramImageView1;
    this.openKsIcon = paramImageView2;
    this.openTiktokIcon = paramImageView3;
    this.openAppLayout = paramLinearLayout;
    this.telSpeedText = paramTextView;
  }
  
  @NonNull
  public static ItemConfigApptypeBinding bind(@NonNull View paramView) {
    // Lookups stop at the first null, and i keeps that view's ID for the exception message.
    int i = R.id.ivOpenBli;
    ImageView imageView1 = ViewBindings.findChildViewById(paramView, i);
    if (imageView1 != null) {
      i = R.id.ivOpenKs;
      ImageView imageView2 = ViewBindings.findChildViewById(paramView, i);
      if (imageView2 != null) {
        i = R.id.ivOpenTiktok;
        ImageView imageView3 = ViewBindings.findChildViewById(paramView, i);
        if (imageView3 != null) {
          i = R.id.llOpenApp;
          LinearLayout linearLayout = ViewBindings.findChildViewById(paramView, i);
          if (linearLayout != null) {
            i = R.id.tvTelSpeed;
            TextView textView = ViewBindings.findChildViewById(paramView, i);
            // Children are checked before the root cast, so a missing child is reported first.
            if (textView != null)
              return new ItemConfigApptypeBinding((ConstraintLayout)paramView, imageView1, imageView2, imageView3, linearLayout, textView); 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ItemConfigApptypeBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ItemConfigApptypeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag needs a non-null parent, and the view is attached before bind runs.
    View view = paramLayoutInflater.inflate(R.layout.item_config_appt_ype, paramViewGroup, false);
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
