/*
 * Binds the item_ai_comic_category layout, whose root is itself the single text view, so no child
 * lookup is needed.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiComicCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final TextView tvName;

    private ItemAiComicCategoryBinding(
        @NonNull TextView rootView,
        @NonNull TextView tvName ) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_comic_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicCategoryBinding bind(@NonNull View rootView) {
        // The root view itself is the name text view.
        if (rootView == null) {
            // Fires only if a null root slips past the annotation, and it names the parameter in
            // the message.
            throw new NullPointerException("rootView");
        }

        // No lookup happens; both casts require the root to be a TextView, and any other type
        // throws a ClassCastException.
        return new ItemAiComicCategoryBinding((TextView) rootView, (TextView) rootView);
    }
}
