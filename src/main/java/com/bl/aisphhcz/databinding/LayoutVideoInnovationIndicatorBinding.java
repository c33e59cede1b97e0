/*
 * Wraps layout_video_innovation_indicator, a LinearLayout with a ConstraintLayout, a generic view
 * and a TextView as children. Both inflate overloads end in bind, as callers holding an existing
 * tree do. bind finds the three children by id in order, failing fast on the first missing one.
 * The exception message then holds that id's resource name. Success wraps the cast root and all
 * three children.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class LayoutVideoInnovationIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout indicatorCl;

    /**
     * Kept as a plain View, so whatever widget carries indicator_ima is accepted without a class
     * check.
     */
    @NonNull
    public final View indicatorIma;

    @NonNull
    public final TextView indicatorText;

    private LayoutVideoInnovationIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout indicatorCl, @NonNull View indicatorIma, @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorCl = indicatorCl;
        this.indicatorIma = indicatorIma;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoInnovationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attach, so layout params are not derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoInnovationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params. It is added to only when attachToParent is true, and
        // then must be non-null.
        View root = inflater.inflate(R.layout.layout_video_innovation_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoInnovationIndicatorBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // With indicator_cl missing, the method stops here, and later children are never
            // searched.
            id = R.id.indicator_cl;
            ConstraintLayout indicatorCl = ViewBindings.findChildViewById(rootView, id);
            if (indicatorCl == null) {
                break missingId;
            }

            id = R.id.indicator_ima;
            View indicatorIma = ViewBindings.findChildViewById(rootView, id);
            if (indicatorIma == null) {
                break missingId;
            }

            // Reached only when the first two lookups succeeded, so a failure here always names
            // indicator_text.
            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for a root of another type.
            return new LayoutVideoInnovationIndicatorBinding((LinearLayout) rootView, indicatorCl, indicatorIma,
                    indicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
