/*
 * Binds the video ratio dialog layout, a ConstraintLayout root holding a close ImageView and an
 * llRatio LinearLayout, both required. Either inflate overload creates the view without attaching
 * it, adds it to parent only on request, then calls bind. bind returns a binding only when both
 * children exist and the root is a ConstraintLayout; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoRatioBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRatio;

    @NonNull
    public static VideoRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRatioBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_video_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private VideoRatioBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llRatio
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llRatio = llRatio;
    }

    @NonNull
    public static VideoRatioBinding bind(@NonNull View rootView) {
        // The close button is searched first, so a layout missing both children reports ivClose,
        // never llRatio.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.llRatio;
            LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
            if (llRatio != null) {
                return new VideoRatioBinding((ConstraintLayout) rootView, ivClose, llRatio);
            }
        }

        // getResourceName maps the id held in id to its resource name for the message; this is the
        // only path out of bind that throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
