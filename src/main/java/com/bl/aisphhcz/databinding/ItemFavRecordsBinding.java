/*
 * Gives typed access to the item_fav_records layout: a LinearLayout root with a content_tv
 * TextView and a head_iv ImageView. inflate builds the view tree and hands it to bind. bind
 * resolves content_tv first, then head_iv, and returns a holder only when both are present.
 */
package com.bl.aisphhcz.databinding;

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

import com.bl.aisphhcz.R;

public final class ItemFavRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView contentTv;
    
    @NonNull
    public final ImageView headIv;
    
    @NonNull
    public static ItemFavRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root carries no parent-derived layout params and is
        // left detached.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemFavRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.item_fav_records, viewGroup, false);
        if (attachToParent) {
            // Only done when attachToParent is true, which needs a non-null viewGroup since
            // addView is called on it.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    private ItemFavRecordsBinding(@NonNull final LinearLayout rootView, @NonNull final TextView contentTv, @NonNull final ImageView headIv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.headIv = headIv;
    }
    
    @NonNull
    public static ItemFavRecordsBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.content_tv;
        // findChildViewById returns null rather than throwing when no descendant has the id, so
        // the null checks below decide between success and the exception.
        final TextView contentTv = ViewBindings.findChildViewById(rootView, id);
        if (contentTv != null) {
            id = R.id.head_iv;
            final ImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv != null) {
                return new ItemFavRecordsBinding((LinearLayout) rootView, contentTv, headIv);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
