/*
 * Gives typed access to one item_ai_comic_option entry: a LinearLayout root holding a selection
 * image, an inner LinearLayout, description and name text views, and an indicator view. Each
 * inflate overload inflates without attaching, adds the root to the parent only when asked, and
 * passes it to bind. bind finds the five children by id in a fixed order and throws on the first
 * one missing, naming it. The resulting holder only stores final references.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiComicOptionBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind needs the inflated root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    /**
     * A separate reference from rootView, found by its own id, although both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llOptionItem;

    @NonNull
    public final TextView tvOptionDesc;

    @NonNull
    public final TextView tvOptionName;

    /**
     * Typed as plain View, so any view class carrying view_indicator satisfies the lookup.
     */
    @NonNull
    public final View viewIndicator;

    /**
     * Called from bind alone, once all lookups have returned non-null views.
     */
    private ItemAiComicOptionBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivSelected,
        @NonNull LinearLayout llOptionItem,
        @NonNull TextView tvOptionDesc,
        @NonNull TextView tvOptionName,
        @NonNull View viewIndicator ) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llOptionItem = llOptionItem;
        this.tvOptionDesc = tvOptionDesc;
        this.tvOptionName = tvOptionName;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the check below so that root stays the entry's own root for bind.
        View root = inflater.inflate(R.layout.item_ai_comic_option, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break here skips the constructor call and lands on the error lines after the block.
        missingId: {
            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ll_option_item;
            LinearLayout llOptionItem = ViewBindings.findChildViewById(rootView, id);
            if (llOptionItem == null) {
                break missingId;
            }

            id = R.id.tv_option_desc;
            TextView tvOptionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionDesc == null) {
                break missingId;
            }

            id = R.id.tv_option_name;
            TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionName == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // Throws a ClassCastException if the option layout's root is not a LinearLayout.
            return new ItemAiComicOptionBinding((LinearLayout) rootView, ivSelected, llOptionItem,
                    tvOptionDesc, tvOptionName, viewIndicator);
        }
        // Names the id that failed. For example, with iv_selected and ll_option_item present but
        // tv_option_desc absent, the message names tv_option_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
