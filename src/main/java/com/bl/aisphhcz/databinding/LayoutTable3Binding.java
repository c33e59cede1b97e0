/*
 * Wraps layout_table3, a LinearLayout holding a name text and a value text. Both inflate overloads
 * end in bind. bind resolves the two children by id, name first. If either is missing it throws a
 * NullPointerException naming the first absent id; otherwise it wraps the root and both children.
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

public final class LayoutTable3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mValueTv;

    private LayoutTable3Binding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
            @NonNull TextView mValueTv) {
        this.rootView = rootView;
        this.mNameTv = mNameTv;
        this.mValueTv = mValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTable3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTable3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params unless attachToParent is true. In that case it is
        // added explicitly and must be non-null.
        View root = inflater.inflate(R.layout.layout_table3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTable3Binding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            // Reached only after m_name_tv was found, so a failure here names m_value_tv.
            id = R.id.m_value_tv;
            TextView mValueTv = ViewBindings.findChildViewById(rootView, id);
            if (mValueTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new LayoutTable3Binding((LinearLayout) rootView, mNameTv, mValueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
