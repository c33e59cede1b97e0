/*
 * Binds the preview-resource layout, which needs only one child. bind looks up the RecyclerView
 * under R.id.preview_resource_list and wraps it with the LinearLayout root. inflate creates
 * R.layout.view_preview_resource and funnels into bind, so the inflate and bind paths throw the
 * same NullPointerException if that list is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class PreviewResourceBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previewResourceList;

    @NonNull
    public static PreviewResourceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Leaves the root detached; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewResourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_preview_resource, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PreviewResourceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView previewResourceList) {
        this.rootView = rootView;
        this.previewResourceList = previewResourceList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewResourceBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.preview_resource_list;
            // Only this one lookup can fail, so the thrown message, when there is one, always
            // names preview_resource_list.
            androidx.recyclerview.widget.RecyclerView previewResourceList = ViewBindings.findChildViewById(rootView, id);
            if (previewResourceList == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root; any other root class throws
            // ClassCastException.
            return new PreviewResourceBinding((LinearLayout) rootView, previewResourceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
