/*
 * Wraps layout_table2, a LinearLayout row with a name text, a star image, a space view and a value
 * text. The inflate overloads inflate the layout and pass the result to bind. bind resolves four
 * children by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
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

public final class LayoutTable2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final ImageView mStarIv;

    /**
     * Typed as a plain View, so the view under the space id can be any widget class.
     */
    @NonNull
    public final View space;

    @NonNull
    public final TextView valueTv;

    private LayoutTable2Binding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv, @NonNull ImageView mStarIv,
            @NonNull View space, @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.mNameTv = mNameTv;
        this.mStarIv = mStarIv;
        this.space = space;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTable2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTable2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps the returned root this
        // layout's own view. A null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.layout_table2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTable2Binding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // Order matters for the error: if m_name_tv and value_tv are both absent, only
            // m_name_tv is reported.
            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.m_star_iv;
            ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
            if (mStarIv == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.value_tv;
            TextView valueTv = ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of another type throws ClassCastException
            // rather than the missing-view exception.
            return new LayoutTable2Binding((LinearLayout) rootView, mNameTv, mStarIv, space, valueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
