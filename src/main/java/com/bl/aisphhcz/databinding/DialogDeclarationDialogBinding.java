/*
 * Binds the dialog_declaration_dialog layout to one typed field, the tvApply text view under a
 * RelativeLayout root. The inflate methods build the tree and call bind, which requires that
 * single child and throws if it is absent. getRoot returns the root, so the caller can show the
 * whole layout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogDeclarationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvApply;

  private DialogDeclarationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_declaration_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationDialogBinding bind(@NonNull View rootView) {
    // Look up the required child view; if it is missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root element type makes this cast throw a
      // ClassCastException.
      return new DialogDeclarationDialogBinding((RelativeLayout) rootView, tvApply);
    }
    // Only reached when tv_apply was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
