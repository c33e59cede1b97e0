/*
 * Binds the dialog_camera_limit layout, exposing line1, mCloseIv and mSureTv under a LinearLayout
 * root. bind checks the three IDs in order and builds the holder only when all are present;
 * otherwise it throws with the first missing ID's resource name.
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

public final class DialogCameraLimitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View; bind looks it up without a narrower type.
     */
    @NonNull
    public final View line1;

    /**
     * Also kept as a plain View, so using it as an image requires a cast by the caller.
     */
    @NonNull
    public final View mCloseIv;

    @NonNull
    public final TextView mSureTv;

    private DialogCameraLimitBinding(@NonNull LinearLayout linearLayout, @NonNull View view,
                                     @NonNull View view2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.line1 = view;
        this.mCloseIv = view2;
        this.mSureTv = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCameraLimitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCameraLimitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false yields matching layout params without
        // attaching yet.
        View inflate = layoutInflater.inflate(R.layout.dialog_camera_limit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCameraLimitBinding bind(@NonNull View view) {
        // id follows the lookups; with line1 and m_close_iv present but m_sure_tv absent, the
        // error names m_sure_tv.
        int id = R.id.line1;
        View findViewById = ViewBindings.findChildViewById(view, R.id.line1);
        if (findViewById != null) {
            id = R.id.m_close_iv;
            View findViewById2 = ViewBindings.findChildViewById(view, R.id.m_close_iv);
            if (findViewById2 != null) {
                id = R.id.m_sure_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.m_sure_tv);
                if (textView != null) {
                    // The cast of the root comes last and throws ClassCastException if it is not a
                    // LinearLayout.
                    return new DialogCameraLimitBinding((LinearLayout) view, findViewById, findViewById2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
