/*
 * Binds activity_personal2: a LinearLayout root, a TextView and a ListView. Both inflate overloads
 * end in bind, which looks up each child by ID and returns an instance only when all are found;
 * otherwise it throws a NullPointerException carrying the resource name of the missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPersonal2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final ListView mPersonalLv;

    /**
     * Same as inflate(inflater, null, false): the view is created detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static ActivityPersonal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonal2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal2, parent, false);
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

    private ActivityPersonal2Binding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv,
        @NonNull ListView mPersonalLv) {
        this.rootView = rootView;
        this.mNameTv = mNameTv;
        this.mPersonalLv = mPersonalLv;
    }

    @NonNull
    public static ActivityPersonal2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run m_name_tv then m_personal_lv; if both are absent only m_name_tv is reported,
        // because the break leaves id at the first failure.
        missingId: {
            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.m_personal_lv;
            ListView mPersonalLv = ViewBindings.findChildViewById(rootView, id);
            if (mPersonalLv == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root that is not a LinearLayout passes
            // them and only then fails with ClassCastException.
            return new ActivityPersonal2Binding((LinearLayout) rootView, mNameTv, mPersonalLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
