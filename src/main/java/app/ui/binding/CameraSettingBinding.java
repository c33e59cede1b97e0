/*
 * Binds the views of the activity_camera_setting layout to typed fields. Both inflate overloads
 * build the view tree from that layout and pass its root to bind, which can also be called on a
 * root inflated elsewhere. bind looks up five required children by ID in a fixed order. The first
 * lookup that returns null stops the search and raises a NullPointerException naming that ID. A
 * binding therefore exists only when every field is non-null, and the fields never change after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyranor.cameralibrary.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that bind received; getRoot returns it typed as
   * ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layoutSelectWatermark;

  @NonNull
  public final RelativeLayout layoutShowFacePoints;

  @NonNull
  public final RelativeLayout layoutShowFps;

  @NonNull
  public final TextView tvShowFacePoints;

  @NonNull
  public final TextView tvShowFps;

  @NonNull
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
    // parameters for the root. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CameraSettingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layoutSelectWatermark,
      @NonNull RelativeLayout layoutShowFacePoints, @NonNull RelativeLayout layoutShowFps,
      @NonNull TextView tvShowFacePoints, @NonNull TextView tvShowFps) {
    this.rootView = rootView;
    this.layoutSelectWatermark = layoutSelectWatermark;
    this.layoutShowFacePoints = layoutShowFacePoints;
    this.layoutShowFps = layoutShowFps;
    this.tvShowFacePoints = tvShowFacePoints;
    this.tvShowFps = tvShowFps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // assigned before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.layout_select_watermark;
      RelativeLayout layoutSelectWatermark = ViewBindings.findChildViewById(view, id);
      if (layoutSelectWatermark == null) {
        break missingId;
      }

      id = R.id.layout_show_face_points;
      RelativeLayout layoutShowFacePoints = ViewBindings.findChildViewById(view, id);
      if (layoutShowFacePoints == null) {
        break missingId;
      }

      id = R.id.layout_show_fps;
      RelativeLayout layoutShowFps = ViewBindings.findChildViewById(view, id);
      if (layoutShowFps == null) {
        break missingId;
      }

      id = R.id.tv_show_face_points;
      TextView tvShowFacePoints = ViewBindings.findChildViewById(view, id);
      if (tvShowFacePoints == null) {
        break missingId;
      }

      id = R.id.tv_show_fps;
      TextView tvShowFps = ViewBindings.findChildViewById(view, id);
      if (tvShowFps == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a ScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new CameraSettingBinding((ScrollView) view, layoutSelectWatermark, layoutShowFacePoints,
          layoutShowFps, tvShowFacePoints, tvShowFps);
    }
    // Converts the numeric ID into its package:type/entry resource name. For example, a missing
    // layout_show_fps is reported by name rather than as an integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
