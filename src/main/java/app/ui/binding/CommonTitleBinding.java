/*
 * Wraps the inflated title layout, whose root must be a ConstraintLayout, in a ViewBinding that
 * exposes only that root. Callers either use the two inflate methods, which both end in bind, or
 * pass an already inflated view to bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyranor.cameralibrary.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return CommonTitleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout params for it, but false keeps the
        // view detached; it is attached below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.commont_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommonTitleBinding.bind(root);
    }

    private CommonTitleBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CommonTitleBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
