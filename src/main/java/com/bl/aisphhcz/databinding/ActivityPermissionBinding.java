/*
 * Binds the activity_permission layout, whose LinearLayout root also serves as the public layout
 * field, plus one ListView found by ID. Both inflate overloads go through bind, which either
 * returns an instance with every reference set or throws when the list is absent.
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

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ListView mPermissionLv;

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps one path for both cases;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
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

    private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
        @NonNull ListView mPermissionLv) {
        this.rootView = rootView;
        this.layout = layout;
        this.mPermissionLv = mPermissionLv;
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // layout is the root itself, so the layout field and getRoot() return the same object; the
        // cast throws ClassCastException for a root of any other type.
        LinearLayout layout = (LinearLayout) rootView;

        int id = R.id.m_permission_lv;
        ListView mPermissionLv = ViewBindings.findChildViewById(rootView, id);
        if (mPermissionLv == null) {
            // Turns the numeric ID into its package:type/entry name so the error message reads as
            // id/m_permission_lv instead of a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityPermissionBinding((LinearLayout) rootView, layout, mPermissionLv);
    }
}
