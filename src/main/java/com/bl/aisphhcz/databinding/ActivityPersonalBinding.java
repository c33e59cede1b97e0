/*
 * Binds activity_personal, a LinearLayout holding three ListViews. inflate creates the tree and
 * passes it to bind, and bind can also be used directly on an existing tree. bind checks the three
 * IDs in order and either builds the binding with all three lists non-null or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView mDeviceLv;

    @NonNull
    public final ListView mPersonalLv;

    @NonNull
    public final ListView mUseLv;

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done by hand below, so root is the inflated layout; when
        // LayoutInflater attaches itself it returns the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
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

    private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ListView mDeviceLv,
        @NonNull ListView mPersonalLv, @NonNull ListView mUseLv) {
        this.rootView = rootView;
        this.mDeviceLv = mDeviceLv;
        this.mPersonalLv = mPersonalLv;
        this.mUseLv = mUseLv;
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that after a break it still holds the ID that
        // failed. Example: if m_device_lv and m_personal_lv exist but m_use_lv does not, id ends
        // as R.id.m_use_lv and the message names it.
        missingId: {
            id = R.id.m_device_lv;
            ListView mDeviceLv = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceLv == null) {
                break missingId;
            }

            id = R.id.m_personal_lv;
            ListView mPersonalLv = ViewBindings.findChildViewById(rootView, id);
            if (mPersonalLv == null) {
                break missingId;
            }

            id = R.id.m_use_lv;
            ListView mUseLv = ViewBindings.findChildViewById(rootView, id);
            if (mUseLv == null) {
                break missingId;
            }

            return new ActivityPersonalBinding((LinearLayout) rootView, mDeviceLv, mPersonalLv,
                mUseLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
