/*
 * Binds item_preview_resource_view to an object with its LinearLayout root, a FrameLayout and an
 * ImageView found by ID, and a resourceLayout field that is the root itself. The inflate methods
 * end in bind, which checks resource_panel and then resource_thumb and throws NullPointerException
 * naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class ItemPreviewResourceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout resourcePanel;

    /**
     * Refers to the same object as rootView, so anything done through either field acts on that
     * one view.
     */
    @NonNull
    public final LinearLayout resourceLayout;

    @NonNull
    public final ImageView resourceThumb;

    @NonNull
    public static ItemPreviewResourceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewResourceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_preview_resource_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewResourceViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resource_panel;
            FrameLayout resourcePanel = ViewBindings.findChildViewById(rootView, id);
            if (resourcePanel != null) {
                // No lookup is done for this field. findChildViewById searches only the views
                // under rootView, so the root is taken by casting rootView instead. This step
                // cannot fail because a view is absent, only with ClassCastException if the root
                // is not a LinearLayout.
                LinearLayout resourceLayout = (LinearLayout) rootView;
                id = R.id.resource_thumb;
                ImageView resourceThumb = ViewBindings.findChildViewById(rootView, id);
                if (resourceThumb != null) {
                    // rootView is passed twice here, once as the private root and once as
                    // resourceLayout.
                    return new ItemPreviewResourceViewBinding((LinearLayout) rootView, resourcePanel, resourceLayout, resourceThumb);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    private ItemPreviewResourceViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout resourcePanel, @NonNull LinearLayout resourceLayout,
            @NonNull ImageView resourceThumb) {
        this.rootView = rootView;
        this.resourcePanel = resourcePanel;
        this.resourceLayout = resourceLayout;
        this.resourceThumb = resourceThumb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
