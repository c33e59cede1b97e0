/*
 * Holds typed references to the fragment container and safety-area view of the activity_camera_v2
 * layout, alongside its LinearLayout root. inflate builds the tree and hands it to bind, which
 * looks up both children by id in a fixed order and throws, naming the first missing id, before
 * any binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class CameraActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View safetyAreaView;

    private CameraActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull View safetyAreaView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.safetyAreaView = safetyAreaView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false takes layout params from parent but leaves the adding
        // to the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // safetyAreaView is kept as a plain View, so a widget of any type with this id passes;
            // the assignment to fragmentContainer fails with ClassCastException on anything that
            // is not a FrameLayout.
            id = R.id.view_safety_area;
            View safetyAreaView = ViewBindings.findChildViewById(rootView, id);
            if (safetyAreaView == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a missing child is reported
            // before a wrongly typed root.
            return new CameraActivityBinding((LinearLayout) rootView, fragmentContainer,
                    safetyAreaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
