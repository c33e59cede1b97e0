/*
 * Binds the item_camera_video layout to an object holding its ConstraintLayout root, an ImageView
 * and a TextView. Both inflate methods end in bind, which finds ivVideoDel and then tvVideoTime.
 * bind throws NullPointerException with the resource name of the first one missing, so a returned
 * instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class ItemCameraVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivVideoDel;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the item's own root rather than parent. parent
        // still shapes the layout params, and the root is added to parent only when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_camera_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivVideoDel;
            ImageView ivVideoDel = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDel != null) {
                id = R.id.tvVideoTime;
                TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
                if (tvVideoTime != null) {
                    // Reached only after both lookups succeed. The cast throws ClassCastException
                    // if the item's root is not a ConstraintLayout.
                    return new ItemCameraVideoBinding((ConstraintLayout) rootView, ivVideoDel, tvVideoTime);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    private ItemCameraVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoDel,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivVideoDel = ivVideoDel;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
