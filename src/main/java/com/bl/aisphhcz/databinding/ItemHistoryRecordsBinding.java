/*
 * Binds the item_history_records layout: a LinearLayout root with three TextViews for content,
 * delete and time, which bind looks up in that order. Both inflate overloads build the view tree
 * and then call bind, so the holder they return matches one made by binding an existing root.
 * Binding fails with a NullPointerException naming the first id it cannot find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemHistoryRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView itemHistoryContent;
    
    @NonNull
    public final TextView itemHistoryDelete;
    
    @NonNull
    public final TextView itemHistoryTime;
    
    @NonNull
    public static ItemHistoryRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemHistoryRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_history_records, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true, since addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    private ItemHistoryRecordsBinding(@NonNull final LinearLayout rootView, @NonNull final TextView itemHistoryContent, @NonNull final TextView itemHistoryDelete, @NonNull final TextView itemHistoryTime) {
        this.rootView = rootView;
        this.itemHistoryContent = itemHistoryContent;
        this.itemHistoryDelete = itemHistoryDelete;
        this.itemHistoryTime = itemHistoryTime;
    }
    
    @NonNull
    public static ItemHistoryRecordsBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.item_history_content;
        final TextView itemHistoryContent = ViewBindings.findChildViewById(rootView, id);
        if (itemHistoryContent != null) {
            // Each id assignment comes before its lookup, so a failed check leaves id on the view
            // that was missing; e.g. content found but delete absent gives item_history_delete in
            // the message.
            id = R.id.item_history_delete;
            final TextView itemHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemHistoryDelete != null) {
                id = R.id.item_history_time;
                final TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
                if (itemHistoryTime != null) {
                    // Arguments follow the constructor order content, delete, time; the root must
                    // be a LinearLayout for the cast to succeed.
                    return new ItemHistoryRecordsBinding((LinearLayout) rootView, itemHistoryContent, itemHistoryDelete, itemHistoryTime);
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
