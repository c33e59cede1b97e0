/*
 * Wraps the filter division item layout, whose root must be a LinearLayout, and exposes only that
 * root, since there are no child views to look up. inflate creates the view detached, adds it to
 * parent only when attachToParent is true, and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PreviewFilterDivisionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static PreviewFilterDivisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewFilterDivisionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(
                R.layout.item_preview_filter_division,
                parent,
                false
        );
        // With a true flag and a null parent, this line fails with a NullPointerException because
        // parent is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PreviewFilterDivisionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PreviewFilterDivisionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException when the view is not a LinearLayout.
        return new PreviewFilterDivisionBinding((LinearLayout) rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
