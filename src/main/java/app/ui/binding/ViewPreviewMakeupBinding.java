/*
 * Binds view_preview_makeup to an object holding its LinearLayout root and a single required
 * RecyclerView child. Both inflate methods end in bind, which looks up preview_makeup_list once.
 * It either returns the binding or throws NullPointerException carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class ViewPreviewMakeupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView previewMakeupList;

    @NonNull
    public static ViewPreviewMakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewMakeupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's own root, which is what
        // bind needs. When attachToParent is true the root is then added to parent, which must not
        // be null.
        View root = inflater.inflate(R.layout.view_preview_makeup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPreviewMakeupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.preview_makeup_list;
            RecyclerView previewMakeupList = ViewBindings.findChildViewById(rootView, id);
            if (previewMakeupList != null) {
                // This class attaches no adapter or layout manager to the RecyclerView, so the
                // caller must set those up.
                return new ViewPreviewMakeupBinding((LinearLayout) rootView, previewMakeupList);
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    private ViewPreviewMakeupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView previewMakeupList) {
        this.rootView = rootView;
        this.previewMakeupList = previewMakeupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
