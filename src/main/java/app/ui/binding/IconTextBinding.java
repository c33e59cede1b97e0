/*
 * Holds typed references to the image and text children of the view_icon_text layout, whose root
 * is a LinearLayout. Either inflate overload builds the tree and hands it to bind. bind looks up
 * imgIcon and then txtIcon among the root's descendants and throws a NullPointerException naming
 * the first ID it cannot find.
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
import com.cyranor.cameralibrary.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; attaching is done in the
    // next step and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private IconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View view) {
    int id;
    // id tracks the lookup in progress, so a break leaves the missing ID ready for the message
    // below. The field names differ from the IDs: imgIcon fills imageIcon and txtIcon fills
    // textIcon.
    missingId: {
      id = R.id.imgIcon;
      // The lookup result is cast to ImageView on assignment, so a view with this ID but another
      // class throws ClassCastException rather than reaching the break.
      ImageView imageIcon = ViewBindings.findChildViewById(view, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView textIcon = ViewBindings.findChildViewById(view, id);
      if (textIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after both
      // children were found.
      return new IconTextBinding((LinearLayout) view, imageIcon, textIcon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
