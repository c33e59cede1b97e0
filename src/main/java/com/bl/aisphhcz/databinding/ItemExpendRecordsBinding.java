/*
 * Wraps the item_expend_records layout, a LinearLayout root holding two TextViews, time_tv and
 * title_tv, in a holder with typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child in turn and either returns the holder or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ItemExpendRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView timeTv;
    
    @NonNull
    public final TextView titleTv;
    
    @NonNull
    public static ItemExpendRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemExpendRecordsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false makes inflate return this layout's root rather than viewGroup, and bind
        // must search that root. viewGroup still supplies layout params, and any attaching is done
        // by addView below.
        final View inflate = layoutInflater.inflate(R.layout.item_expend_records, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    private ItemExpendRecordsBinding(@NonNull final LinearLayout rootView, @NonNull final TextView timeTv, @NonNull final TextView titleTv) {
        this.rootView = rootView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }
    
    @NonNull
    public static ItemExpendRecordsBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.time_tv;
        final TextView timeTv = ViewBindings.findChildViewById(rootView, id);
        if (timeTv != null) {
            // id is reassigned before each lookup, so a miss leaves it on the absent view; e.g.
            // time_tv found but title_tv missing gives title_tv in the message.
            id = R.id.title_tv;
            final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                return new ItemExpendRecordsBinding((LinearLayout) rootView, timeTv, titleTv);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
