/*
 * Binds the dialog_finish_camera layout: a Button and a RecyclerView inside a ConstraintLayout
 * root. Callers inflate and may attach, and then bind checks btComplete before rvList and throws a
 * NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class FinishCameraDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final RecyclerView rvList;

    private FinishCameraDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnComplete, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinishCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinishCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params; when it is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_finish_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinishCameraDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field is btnComplete but the id searched is btComplete, so the layout must use
            // btComplete for this lookup to succeed.
            id = R.id.btComplete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            return new FinishCameraDialogBinding((ConstraintLayout) rootView, btnComplete, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
