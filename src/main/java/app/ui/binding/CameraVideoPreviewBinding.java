/*
 * Inflates or accepts a view tree and collects its nine required child views into public final
 * fields. Both inflate overloads end in bind, which checks each id in turn and throws at the first
 * one it cannot find, naming it; otherwise it passes all the views to the private constructor.
 * getRoot returns the root that bind cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyranor.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id btSave, which differs from the field name.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SeekBar seekScroll;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores references only; bind has already checked every argument for null.
   */
  private CameraVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cardView, @NonNull ImageView ivBack, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llView, @NonNull SeekBar seekScroll, @NonNull FrameLayout titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivVideoPlay = ivVideoPlay;
    this.llView = llView;
    this.seekScroll = seekScroll;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
   * from a parent.
   */
  @NonNull
  public static CameraVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; attachment,
    // when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Order follows field names: btSave is checked first, so a tree lacking both it and
      // tvStartTime reports only btSave.
      id = R.id.btSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A view found under cardView but of another class causes ClassCastException at this
      // assignment, since the generic result is cast here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.seekScroll;
      SeekBar seekScroll = ViewBindings.findChildViewById(rootView, id);
      if (seekScroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new CameraVideoPreviewBinding((ConstraintLayout) rootView, btnSave, cardView, ivBack,
          ivVideoPlay, llView, seekScroll, titleBar, tvEndTime, tvStartTime);
    }
    // Reached only through a break; id holds the failing lookup, so the message reads like Missing
    // required view with ID: package:id/tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
