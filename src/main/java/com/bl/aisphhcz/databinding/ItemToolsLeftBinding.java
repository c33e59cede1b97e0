/*
 * Binds the item_tools_left layout, whose root is a ConstraintLayout holding an ImageView lineIv
 * and a TextView titleTv. Either inflate overload inflates the layout and delegates to bind. bind
 * resolves the two children by ID and either returns a binding holding all of them or throws,
 * naming the missing child.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

/**
 * Built only by bind through the private constructor, so getRoot and both public fields are never
 * null.
 */
public final class ItemToolsLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lineIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemToolsLeftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolsLeftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not viewGroup, comes back for bind; with
        // attachToParent true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_tools_left, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemToolsLeftBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.lineIv = imageView;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemToolsLeftBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, line_iv then title_tv, and i always holds the ID currently
        // being sought.
        int i = R.id.line_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.title_tv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The view handed to bind must be a ConstraintLayout root, or the cast throws
                // ClassCastException.
                return new ItemToolsLeftBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // If line_iv resolves but title_tv does not, i equals title_tv's ID and the message
        // reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
