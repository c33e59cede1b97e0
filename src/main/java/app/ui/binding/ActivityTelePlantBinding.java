/*
 * Binds the views of the activity_tele_plant layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands it to bind. bind
 * looks up twelve children by ID, stops at the first one that is absent, and otherwise passes them
 * all, with the root, to the private constructor. Every field is final and set once.
 */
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
  
  /**
   * Kept private and exposed through getRoot; bind sets it to the view it was given, cast to
   * ConstraintLayout.
   */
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
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here.
   */
  private ActivityTelePlantBinding(@NonNull ConstraintLayout root, @NonNull AutoScrollView autoScrollView, @NonNull TextView backButton, @NonNull ImageView flipButton, @NonNull ImageView pauseButton, @NonNull ImageView rotateButton, @NonNull ImageView settingButton, @NonNull TextView addDialogsButton, @NonNull TextView switchButton, @NonNull LinearLayout startLayout, @NonNull FrameLayout titleBar, @NonNull TextView buttonText, @NonNull HighlightTextView contentText) {
    this.root = root;
    this.autoScrollView = autoScrollView;
    this.backButton = backButton;
    this.flipButton = flipButton;
    this.pauseButton = pauseButton;
    this.rotateButton = rotateButton;
    this.settingButton = settingButton;
    this.addDialogsButton = addDialogsButton;
    this.switchButton = switchButton;
    this.startLayout = startLayout;
    this.titleBar = titleBar;
    this.buttonText = buttonText;
    this.contentText = contentText;
  }
  
  @NonNull
  public static ActivityTelePlantBinding bind(@NonNull View rootView) {
    // i is set before each lookup, so when one fails the exception below names exactly that view;
    // if btFlip is missing, for example, i is R.id.btFlip when control falls through.
    int i = R.id.autoScrollView;
    // findChildViewById searches below rootView and returns null when no view carries the ID,
    // which sends control to the throw at the end.
    AutoScrollView autoScrollView = ViewBindings.findChildViewById(rootView, i);
    if (autoScrollView != null) {
      i = R.id.btBack;
      TextView backButton = ViewBindings.findChildViewById(rootView, i);
      if (backButton != null) {
        i = R.id.btFlip;
        ImageView flipButton = ViewBindings.findChildViewById(rootView, i);
        if (flipButton != null) {
          i = R.id.btPause;
          ImageView pauseButton = ViewBindings.findChildViewById(rootView, i);
          if (pauseButton != null) {
            i = R.id.btRotate;
            ImageView rotateButton = ViewBindings.findChildViewById(rootView, i);
            if (rotateButton != null) {
              i = R.id.btSetting;
              ImageView settingButton = ViewBindings.findChildViewById(rootView, i);
              if (settingButton != null) {
                i = R.id.btnAddDialogs;
                TextView addDialogsButton = ViewBindings.findChildViewById(rootView, i);
                if (addDialogsButton != null) {
                  i = R.id.btnSwitch;
                  TextView switchButton = ViewBindings.findChildViewById(rootView, i);
                  if (switchButton != null) {
                    i = R.id.llStart;
                    LinearLayout startLayout = ViewBindings.findChildViewById(rootView, i);
                    if (startLayout != null) {
                      i = R.id.titleBar;
                      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, i);
                      if (titleBar != null) {
                        i = R.id.tvBtnText;
                        TextView buttonText = ViewBindings.findChildViewById(rootView, i);
                        if (buttonText != null) {
                          i = R.id.tvContent;
                          HighlightTextView contentText = ViewBindings.findChildViewById(rootView, i);
                          // Reached only when all twelve views were found; the cast to
                          // ConstraintLayout throws ClassCastException if the inflated root is of
                          // another type.
                          if (contentText != null)
                            return new ActivityTelePlantBinding((ConstraintLayout)rootView, autoScrollView, backButton, flipButton, pauseButton, rotateButton, settingButton, addDialogsButton, switchButton, startLayout, titleBar, buttonText, contentText); 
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
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @NonNull
  public static ActivityTelePlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityTelePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent while leaving
    // the view detached; attaching is done explicitly below.
    View view = inflater.inflate(R.layout.activity_tele_plant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the one callers add to a window or
    // container.
    return this.root;
  }
}
