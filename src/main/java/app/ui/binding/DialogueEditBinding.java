/*
 * Gives typed access to the views of the activity_dialoguue_edit layout. inflate creates the root
 * without attaching it, adds it to a parent on request and passes it to bind. bind treats the root
 * itself as the container view and requires seven more children by ID before building the binding.
 * The resulting object holds only non-null references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class DialogueEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot returns this object as well.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvAIText;

  @NonNull
  public final TextView tvTextRsp;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DialogueEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMenu, @NonNull FrameLayout scrollView, @NonNull FrameLayout titleBar,
      @NonNull TextView tvAIText, @NonNull TextView tvTextRsp) {
    this.rootView = rootView;
    this.container = container;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llMenu = llMenu;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAIText = tvAIText;
    this.tvTextRsp = tvTextRsp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. The parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_dialoguue_edit, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at once, before any missing ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Seven lookups follow in a fixed order. For example, if llMenu and tvTextRsp are both
      // missing, the break at llMenu means only llMenu is named.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAIText;
      TextView tvAIText = ViewBindings.findChildViewById(rootView, id);
      if (tvAIText == null) {
        break missingId;
      }

      id = R.id.tvTextRsp;
      TextView tvTextRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRsp == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same instance, passed once as
      // rootView and once as container.
      return new DialogueEditBinding((ConstraintLayout) rootView, container, etContent, ivBack,
          llMenu, scrollView, titleBar, tvAIText, tvTextRsp);
    }
    // getResourceName resolves the ID that was current at the break into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
