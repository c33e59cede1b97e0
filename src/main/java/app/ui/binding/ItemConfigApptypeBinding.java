/*
 * Binds the item_config_appt_ype layout, a ConstraintLayout holding three image icons, a
 * LinearLayout and a text view. bind looks up the five children in sequence and builds the holder
 * from them and the root. The first child not found aborts with a NullPointerException naming its
 * ID. The inflate overloads only create the view and delegate to bind.
 */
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
   * Argument order differs from field declaration order; bind passes the three icons first, then
   * the layout and the text view, and the constructor expects exactly that order.
   */
  private ItemConfigApptypeBinding(@NonNull ConstraintLayout root, @NonNull ImageView openBilibiliIcon, @NonNull ImageView openKsIcon, @NonNull ImageView openTiktokIcon, @NonNull LinearLayout openAppLayout, @NonNull TextView telSpeedText) {
    this.root = root;
    this.openBilibiliIcon = openBilibiliIcon;
    this.openKsIcon = openKsIcon;
    this.openTiktokIcon = openTiktokIcon;
    this.openAppLayout = openAppLayout;
    this.telSpeedText = telSpeedText;
  }
  
  @NonNull
  public static ItemConfigApptypeBinding bind(@NonNull View rootView) {
    // Each step sets i before searching, so for a row missing only tvTelSpeed the first four
    // lookups pass and the message names tvTelSpeed.
    int i = R.id.ivOpenBli;
    ImageView openBilibiliIcon = ViewBindings.findChildViewById(rootView, i);
    if (openBilibiliIcon != null) {
      i = R.id.ivOpenKs;
      ImageView openKsIcon = ViewBindings.findChildViewById(rootView, i);
      if (openKsIcon != null) {
        i = R.id.ivOpenTiktok;
        ImageView openTiktokIcon = ViewBindings.findChildViewById(rootView, i);
        if (openTiktokIcon != null) {
          i = R.id.llOpenApp;
          LinearLayout openAppLayout = ViewBindings.findChildViewById(rootView, i);
          if (openAppLayout != null) {
            i = R.id.tvTelSpeed;
            TextView telSpeedText = ViewBindings.findChildViewById(rootView, i);
            if (telSpeedText != null)
              return new ItemConfigApptypeBinding((ConstraintLayout)rootView, openBilibiliIcon, openKsIcon, openTiktokIcon, openAppLayout, telSpeedText); 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ItemConfigApptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemConfigApptypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent below only on request, and then
    // parent must be non-null.
    View view = inflater.inflate(R.layout.item_config_appt_ype, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received, cast to ConstraintLayout during bind.
    return this.root;
  }
}
