/*
 * Wraps the item_preview_beauty_view layout so callers reach its name TextView, ImageView and root
 * panel through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by id, fails on the first one it cannot find, and only then builds the
 * holder around a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.cameralibrary.R;

public final class BeautyPreviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beautyNameView;

    @NonNull
    public final ImageView beautyPanelView;

    @NonNull
    public final LinearLayout panel;

    private BeautyPreviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beautyNameView, @NonNull ImageView beautyPanelView,
            @NonNull LinearLayout panel) {
        this.rootView = rootView;
        this.beautyNameView = beautyNameView;
        this.beautyPanelView = beautyPanelView;
        this.panel = panel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeautyPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeautyPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent without adding it. Adding is done separately below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_preview_beauty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeautyPreviewItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup being tried, so breaking out reports exactly the first
        // missing view; with both missing, only item_beauty_name is named.
        missingId: {
            id = R.id.item_beauty_name;
            TextView beautyNameView = ViewBindings.findChildViewById(rootView, id);
            if (beautyNameView == null) {
                break missingId;
            }

            id = R.id.item_beauty_panel;
            ImageView beautyPanelView = ViewBindings.findChildViewById(rootView, id);
            if (beautyPanelView == null) {
                break missingId;
            }

            // panel is not searched for: it is the root itself, so panel and getRoot() return the
            // same object, and a root that is not a LinearLayout fails with ClassCastException
            // only after both lookups succeed.
            LinearLayout panel = (LinearLayout) rootView;

            return new BeautyPreviewItemBinding((LinearLayout) rootView, beautyNameView,
                    beautyPanelView, panel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
