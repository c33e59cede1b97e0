/*
 * Wraps layout_table, a LinearLayout whose children include a ConstraintLayout, a
 * ChineseNumberEditText, two TextViews, a star ImageView, a GridViewForScrollView and a space
 * view. The inflate overloads inflate the layout and delegate to bind. bind checks seven ids in a
 * fixed sequence and constructs the instance only once all are found. The first null lookup stops
 * the sequence, and its id's resource name goes into the thrown NullPointerException message.
 * Later ids are then never searched.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.widget.GridViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class LayoutTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout customCl;

    @NonNull
    public final ChineseNumberEditText mInputEt;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mSizeTv;

    @NonNull
    public final ImageView mStarIv;

    /**
     * Typed as the project's GridViewForScrollView, so the view under m_table_gv must be that
     * class or a subclass.
     */
    @NonNull
    public final GridViewForScrollView mTableGv;

    /**
     * A plain View, so any widget carrying the space id satisfies the lookup.
     */
    @NonNull
    public final View space;

    private LayoutTableBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout customCl,
            @NonNull ChineseNumberEditText mInputEt, @NonNull TextView mNameTv, @NonNull TextView mSizeTv,
            @NonNull ImageView mStarIv, @NonNull GridViewForScrollView mTableGv, @NonNull View space) {
        this.rootView = rootView;
        this.customCl = customCl;
        this.mInputEt = mInputEt;
        this.mNameTv = mNameTv;
        this.mSizeTv = mSizeTv;
        this.mStarIv = mStarIv;
        this.mTableGv = mTableGv;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the view is added by hand with
        // addView.
        View root = inflater.inflate(R.layout.layout_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTableBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required view that is missing.
        int id;
        missingId: {
            // The sequence runs custom_cl, m_input_et, m_name_tv, m_size_tv, m_star_iv,
            // m_table_gv, space. For example, with m_size_tv and space both absent, the message
            // names m_size_tv.
            id = R.id.custom_cl;
            ConstraintLayout customCl = ViewBindings.findChildViewById(rootView, id);
            if (customCl == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            // Assigning to ChineseNumberEditText casts the found view. A view of another class
            // under m_input_et throws ClassCastException rather than the missing-view exception.
            ChineseNumberEditText mInputEt = ViewBindings.findChildViewById(rootView, id);
            if (mInputEt == null) {
                break missingId;
            }

            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView mSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (mSizeTv == null) {
                break missingId;
            }

            id = R.id.m_star_iv;
            ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
            if (mStarIv == null) {
                break missingId;
            }

            id = R.id.m_table_gv;
            GridViewForScrollView mTableGv = ViewBindings.findChildViewById(rootView, id);
            if (mTableGv == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails with
            // ClassCastException after all seven children were found.
            return new LayoutTableBinding((LinearLayout) rootView, customCl, mInputEt, mNameTv, mSizeTv, mStarIv, mTableGv, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
