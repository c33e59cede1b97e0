/*
 * Binds the floating window layout, a FrameLayout root holding a FloatWindowView and a
 * CountDownTextView, both required. inflate builds the view without attaching it and then calls
 * bind. bind casts the root, finds each child by id in turn, and either builds the binding or
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.camera.widget.CountDownTextView;
import com.cyranor.camera.widget.FloatWindowView;
import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatWindowBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FloatWindowView procedureView;

    @NonNull
    public final CountDownTextView tvTime;

    @NonNull
    public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.floating_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FloatWindowBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull FloatWindowView procedureView,
            @NonNull CountDownTextView tvTime
    ) {
        this.rootView = rootView;
        this.container = container;
        this.procedureView = procedureView;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FloatWindowBinding bind(@NonNull View rootView) {
        // container is the root itself, not a child looked up by id, so container and getRoot
        // return the same FrameLayout. The cast throws ClassCastException before any lookup if the
        // root is of another type.
        FrameLayout container = (FrameLayout) rootView;

        int id = R.id.procedureView;
        FloatWindowView procedureView = ViewBindings.findChildViewById(rootView, id);
        if (procedureView != null) {
            // Reassigned so that the failure message below names tvTime when procedureView was
            // found but tvTime was not.
            id = R.id.tvTime;
            CountDownTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime != null) {
                return new FloatWindowBinding((FrameLayout) rootView, container, procedureView, tvTime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
