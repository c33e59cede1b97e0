package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.camera.widget.AutoScrollView;
import com.cyranor.camera.widget.HighlightTextView;
import com.cyranor.cameralibrary.R;

/**
 * Typed references to the twelve required child views of activity_tele_plant, including the
 * AutoScrollView and the HighlightTextView.
 */
public final class ActivityTelePlantBinding implements ViewBinding {
  @NonNull
  public final TextView addDialogsButton;
  
  @NonNull
  public final AutoScrollView autoScrollView;
  
  @NonNull
  public final TextView backButton;
  
  @NonNull
  public final TextView buttonText;
  
  @NonNull
  public final HighlightTextView contentText;
  
  @NonNull
  public final ImageView flipButton;
  
  @NonNull
  public final ImageView pauseButton;
  
  @NonNull
  private final ConstraintLayout root;
  
  @NonNull
  public final ImageView rotateButton;
  
  @NonNull
  public final ImageView settingButton;
  
  @NonNull
  public final LinearLayout startLayout;
  
  @NonNull
  public final TextView switchButton;
  
  @NonNull
  public final FrameLayout titleBar;
  
  /**
   * Parameter order follows the bind lookup order, not field order. Swapping two same-typed
   * arguments, such as two of the ImageViews or TextViews, would still compile but bind the wrong
   * views.
   */
  private ActivityTelePlantBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull AutoScrollView paramAutoScrollView, @NonNull TextView paramTextView1, @NonNull ImageView paramImageView1, @NonNull ImageView paramImageView2, @NonNull ImageView paramImageView3, @NonNull ImageView paramImageView4, @NonNull TextView paramTextView2, @NonNull TextView paramTextView3, @NonNull LinearLayout paramLinearLayout, @NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView4, @NonNull HighlightTextView paramHighlightTextView) {
    this.root = paramConstraintLayout;
    this.autoScrollView = paramAutoScrollView;
    this.backButton = paramTextView1;
    this.flipButton = paramImageView1;
    this.pauseButton = paramImageView2;
    this.rotateButton = paramImageView3;
    this.settingButton = paramImageView4;
    this.addDialogsButton = paramTextView2;
    this.switchButton = paramTextView3;
    this.startLayout = paramLinearLayout;
    this.titleBar = paramFrameLayout;
    this.buttonText = paramTextView4;
    this.contentText = paramHighlightTextView;
  }
  
  @NonNull
  public static ActivityTelePlantBinding bind(@NonNull View paramView) {
    // Twelve lookups run in sequence and stop at the first null. i always holds the ID being
    // tried, so the exception reports exactly that view.
    int i = R.id.autoScrollView;
    // Each cast assumes the layout declares the view with a compatible class. A mismatch throws
    // ClassCastException here rather than at use.
    AutoScrollView autoScrollView = ViewBindings.findChildViewById(paramView, i);
    if (autoScrollView != null) {
      i = R.id.btBack;
      TextView textView1 = ViewBindings.findChildViewById(paramView, i);
      if (textView1 != null) {
        i = R.id.btFlip;
        ImageView imageView1 = ViewBindings.findChildViewById(paramView, i);
        if (imageView1 != null) {
          i = R.id.btPause;
          ImageView imageView2 = ViewBindings.findChildViewById(paramView, i);
          if (imageView2 != null) {
            i = R.id.btRotate;
            ImageView imageView3 = ViewBindings.findChildViewById(paramView, i);
            if (imageView3 != null) {
              i = R.id.btSetting;
              ImageView imageView4 = ViewBindings.findChildViewById(paramView, i);
              if (imageView4 != null) {
                i = R.id.btnAddDialogs;
                TextView textView2 = ViewBindings.findChildViewById(paramView, i);
                if (textView2 != null) {
                  i = R.id.btnSwitch;
                  TextView textView3 = ViewBindings.findChildViewById(paramView, i);
                  if (textView3 != null) {
                    i = R.id.llStart;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(paramView, i);
                    if (linearLayout != null) {
                      i = R.id.titleBar;
                      FrameLayout frameLayout = ViewBindings.findChildViewById(paramView, i);
                      if (frameLayout != null) {
                        i = R.id.tvBtnText;
                        TextView textView4 = ViewBindings.findChildViewById(paramView, i);
                        if (textView4 != null) {
                          i = R.id.tvContent;
                          HighlightTextView highlightTextView = ViewBindings.findChildViewById(paramView, i);
                          // The root is cast to ConstraintLayout only after every child is found.
                          if (highlightTextView != null)
                            return new ActivityTelePlantBinding((ConstraintLayout)paramView, autoScrollView, textView1, imageView1, imageView2, imageView3, imageView4, textView2, textView3, linearLayout, frameLayout, textView4, highlightTextView); 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // This is reached only through a null lookup. The message carries the full resource name of
    // the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ActivityTelePlantBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    // With no parent, layout_* attributes on the root tag are dropped.
    return inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ActivityTelePlantBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    // The parent, if given, only supplies layout params here. The view is added to it only when
    // the flag is true, before bind runs.
    View view = paramLayoutInflater.inflate(R.layout.activity_tele_plant, paramViewGroup, false);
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
