/*
 * Binds an image view and a text view from the smssdk_error_toast_layout layout, whose root is a
 * FrameLayout. Instances come from inflate, which creates the tree and calls bind, or from bind
 * directly, and bind needs both views to be present.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class SmssdkErrorToastLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgToast;

    @NonNull
    public final TextView tvToast;

    private SmssdkErrorToastLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgToast, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.imgToast = imgToast;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmssdkErrorToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmssdkErrorToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is never forwarded to the inflater, so the result is always the layout
        // root; a true flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.smssdk_error_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmssdkErrorToastLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run img_toast then tvToast; a null result leaves the block with id still set to
        // the ID that failed.
        missingId: {
            id = R.id.img_toast;
            ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
            if (imgToast == null) {
                break missingId;
            }

            id = R.id.tvToast;
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException before any
            // binding is returned.
            return new SmssdkErrorToastLayoutBinding((FrameLayout) rootView, imgToast, tvToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
