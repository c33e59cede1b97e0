/*
 * Wraps the softupdate_progress layout, a LinearLayout root holding one ProgressBar. inflate
 * builds the tree and passes it to bind, which returns a binding only if the progress bar is
 * found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SoftupdateProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar updateProgress;

    private SoftupdateProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar updateProgress) {
        this.rootView = rootView;
        this.updateProgress = updateProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoftupdateProgressBinding bind(@NonNull View rootView) {
        // With a single required view, the check is inline instead of inside a labeled block; the
        // exception message carries the full resource name of update_progress.
        int id = R.id.update_progress;
        ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
        if (updateProgress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root is a LinearLayout; a different root type throws
        // ClassCastException.
        return new SoftupdateProgressBinding((LinearLayout) rootView, updateProgress);
    }
}
