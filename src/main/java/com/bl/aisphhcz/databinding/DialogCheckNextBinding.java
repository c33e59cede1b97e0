/*
 * Binds the dialog_check_next layout to typed fields so callers reach its check box, the
 * checknextbtn container and the compileContent text without calling findViewById themselves. Both
 * inflate overloads build the view tree and then pass it to bind, which looks up all three
 * children and throws if any is absent, so every instance holds three non-null views. getRoot
 * returns the root LinearLayout, which the caller places on screen.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogCheckNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxId;

  @NonNull
  public final LinearLayout checknextbtn;

  @NonNull
  public final TextView compileContent;

  private DialogCheckNextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxId,
      @NonNull LinearLayout checknextbtn, @NonNull TextView compileContent) {
    this.rootView = rootView;
    this.checkBoxId = checkBoxId;
    this.checknextbtn = checknextbtn;
    this.compileContent = compileContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's XML layout attributes are resolved
    // against it; attaching is always left to the step below.
    View root = inflater.inflate(R.layout.dialog_check_next, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckNextBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that failed;
      // with both checkBoxId and compileContent absent, only checkBoxId is reported because it is
      // checked first.
      id = R.id.checkBoxId;
      CheckBox checkBoxId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxId == null) {
        break missingId;
      }

      id = R.id.checknextbtn;
      LinearLayout checknextbtn = ViewBindings.findChildViewById(rootView, id);
      if (checknextbtn == null) {
        break missingId;
      }

      id = R.id.compileContent;
      TextView compileContent = ViewBindings.findChildViewById(rootView, id);
      if (compileContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes bind throw a ClassCastException.
      return new DialogCheckNextBinding((LinearLayout) rootView, checkBoxId, checknextbtn,
          compileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
