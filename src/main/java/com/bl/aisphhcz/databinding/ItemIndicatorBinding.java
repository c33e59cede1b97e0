/*
 * Holds the item_indicator layout: a ConstraintLayout root with a single ImageView found by
 * iv_indicator. Both inflate overloads build the tree and pass its root to bind. bind returns the
 * holder when that one view is present, and otherwise throws a NullPointerException naming the id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The view is inflated unattached so the parent only supplies layout params. The addView
        // below runs only when attachToParent is true, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.item_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemIndicatorBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivIndicator) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
    }

    @NonNull
    public static ItemIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so the error after this block can only ever name
            // iv_indicator.
            id = R.id.iv_indicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemIndicatorBinding((ConstraintLayout) rootView, ivIndicator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
