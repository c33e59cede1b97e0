/*
 * Gives typed access to the views of the activity_ai_text_result layout. inflate loads the layout
 * and hands the root to bind, which looks up seven required children by ID and passes them with
 * the root to the private constructor. A binding therefore exists only with every field filled. A
 * layout lacking any of those IDs makes bind throw instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.camera.widget.AutoTypingTextView;
import com.cyranor.cameralibrary.R;

public final class AiTextResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTip;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final Button btUse;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AutoTypingTextView tvAIResult;

  /**
   * Private, so each instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private AiTextResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiTip,
      @NonNull Button btCopy, @NonNull Button btUse, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivBack, @NonNull FrameLayout titleBar,
      @NonNull AutoTypingTextView tvAIResult) {
    this.rootView = rootView;
    this.aiTip = aiTip;
    this.btCopy = btCopy;
    this.btUse = btUse;
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvAIResult = tvAIResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs.
    // Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_ai_text_result, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException. The one-argument inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTextResultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in this fixed order, so if both aiTip and btCopy are missing, only aiTip
      // is reported.
      id = R.id.aiTip;
      TextView aiTip = ViewBindings.findChildViewById(rootView, id);
      if (aiTip == null) {
        break missingId;
      }

      id = R.id.btCopy;
      Button btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.btUse;
      Button btUse = ViewBindings.findChildViewById(rootView, id);
      if (btUse == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAIResult;
      AutoTypingTextView tvAIResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAIResult == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new AiTextResultBinding((ConstraintLayout) rootView, aiTip, btCopy, btUse, flLayout,
          ivBack, titleBar, tvAIResult);
    }
    // id still holds the last ID assigned before the break, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
