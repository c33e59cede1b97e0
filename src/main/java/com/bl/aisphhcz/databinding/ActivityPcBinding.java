/*
 * Holds typed references to the views of the activity_pc layout: a LinearLayout root and three
 * TextViews. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or call bind on a view tree they already have. bind resolves every child by ID and either
 * returns a fully populated instance or throws, so no field is null once an instance exists.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyLinkTv;

    @NonNull
    public final TextView linkTv;

    @NonNull
    public final TextView pcNameTv;

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPcBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is always left to the next step; with attachToParent true the parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_pc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityPcBinding(@NonNull LinearLayout rootView, @NonNull TextView copyLinkTv,
        @NonNull TextView linkTv, @NonNull TextView pcNameTv) {
        this.rootView = rootView;
        this.copyLinkTv = copyLinkTv;
        this.linkTv = linkTv;
        this.pcNameTv = pcNameTv;
    }

    @NonNull
    public static ActivityPcBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path; id keeps the last ID
        // tried, so the message names the first missing view in the order copy_link_tv, link_tv,
        // pc_name_tv.
        missingId: {
            id = R.id.copy_link_tv;
            TextView copyLinkTv = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkTv == null) {
                break missingId;
            }

            id = R.id.link_tv;
            TextView linkTv = ViewBindings.findChildViewById(rootView, id);
            if (linkTv == null) {
                break missingId;
            }

            id = R.id.pc_name_tv;
            TextView pcNameTv = ViewBindings.findChildViewById(rootView, id);
            if (pcNameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityPcBinding((LinearLayout) rootView, copyLinkTv, linkTv, pcNameTv);
        }
        // getResourceName gives the package:type/entry form, so a missing link_tv yields a message
        // ending in id/link_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
