/*
 * Holds the four TextViews of the popup_copy_clear layout under a LinearLayout root, the same
 * shape as the three-view copy/clear popup binding plus collect_tv. inflate builds the tree and
 * defers to bind, and bind checks each child ID in turn before building the instance.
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

public final class PopupCopyClearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView delAllTv;

    @NonNull
    public final TextView delTv;

    private PopupCopyClearBinding(@NonNull LinearLayout rootView, @NonNull TextView collectTv,
            @NonNull TextView copyTv, @NonNull TextView delAllTv, @NonNull TextView delTv) {
        this.rootView = rootView;
        this.collectTv = collectTv;
        this.copyTv = copyTv;
        this.delAllTv = delAllTv;
        this.delTv = delTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCopyClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCopyClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching is asked for, so bind
        // gets the layout's own root; the flag is applied by the addView call below.
        View root = inflater.inflate(R.layout.popup_copy_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCopyClearBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the ID just tried. For example, if collect_tv and copy_tv exist
        // but del_all_tv does not, the message names del_all_tv and del_tv is never looked up.
        missingId: {
            id = R.id.collect_tv;
            TextView collectTv = ViewBindings.findChildViewById(rootView, id);
            if (collectTv == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView delAllTv = ViewBindings.findChildViewById(rootView, id);
            if (delAllTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so binding a tree with another
            // root type throws ClassCastException.
            return new PopupCopyClearBinding((LinearLayout) rootView, collectTv, copyTv, delAllTv,
                    delTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
