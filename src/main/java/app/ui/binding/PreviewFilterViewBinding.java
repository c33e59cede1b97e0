/*
 * Binds one filter preview item: a LinearLayout root holding an image, a name label and a frame
 * panel, all three required. The inflate overloads create the view detached, add it to parent if
 * asked, and pass it to bind. bind looks the children up one after another and stops at the first
 * miss. Callers reach the children through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreviewFilterViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemFilterImage;

    @NonNull
    public final TextView itemFilterName;

    @NonNull
    public final FrameLayout itemFilterPanel;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public static PreviewFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewFilterViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_preview_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PreviewFilterViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView itemFilterImage,
            @NonNull TextView itemFilterName,
            @NonNull FrameLayout itemFilterPanel,
            @NonNull LinearLayout itemLayout
    ) {
        this.rootView = rootView;
        this.itemFilterImage = itemFilterImage;
        this.itemFilterName = itemFilterName;
        this.itemFilterPanel = itemFilterPanel;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static PreviewFilterViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order image, name, panel, and id holds the id of the current lookup.
        // If the image and name are found but the panel is not, id is item_filter_panel when
        // control reaches the throw, so that is the name in the message.
        int id = R.id.item_filter_image;
        ImageView itemFilterImage = ViewBindings.findChildViewById(rootView, id);
        if (itemFilterImage != null) {
            id = R.id.item_filter_name;
            TextView itemFilterName = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterName != null) {
                id = R.id.item_filter_panel;
                FrameLayout itemFilterPanel = ViewBindings.findChildViewById(rootView, id);
                if (itemFilterPanel != null) {
                    // Both this cast and the constructor argument cast the root, so a root that is
                    // not a LinearLayout throws ClassCastException only after all three children
                    // were found.
                    LinearLayout itemLayout = (LinearLayout) rootView;
                    return new PreviewFilterViewBinding((LinearLayout) rootView, itemFilterImage, itemFilterName, itemFilterPanel, itemLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
