/*
 * Holds the three TextViews of the popup_copy_clear2 layout under a LinearLayout root. Callers get
 * an instance from inflate, which builds the tree and passes it to bind, or from bind on a tree
 * they already have. bind fails if any of the three views is absent.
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

public final class PopupCopyClear2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView delAllTv;

    @NonNull
    public final TextView delTv;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private PopupCopyClear2Binding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
            @NonNull TextView delAllTv, @NonNull TextView delTv) {
        this.rootView = rootView;
        this.copyTv = copyTv;
        this.delAllTv = delAllTv;
        this.delTv = delTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached.
     */
    @NonNull
    public static PopupCopyClear2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCopyClear2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_copy_clear2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCopyClear2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run copy_tv, del_all_tv, del_tv; when several are absent, the first in this
        // order is the one named in the exception.
        missingId: {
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

            return new PopupCopyClear2Binding((LinearLayout) rootView, copyTv, delAllTv, delTv);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
