/*
 * Binds dialog_zloading, a FrameLayout holding an ImageView and a TextView, to typed fields.
 * inflate reads the layout, and bind resolves both children by ID, throwing with the missing ID's
 * name if either is absent.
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

public final class DialogZloadingBinding implements ViewBinding {
    @NonNull
    public final ImageView imgToast;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvToast;

    private DialogZloadingBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.imgToast = imageView;
        this.tvToast = textView;
    }

    @NonNull
    public static DialogZloadingBinding bind(@NonNull View view) {
        // Two lookups run, img_toast first and then tvToast; i tracks which one is in progress for
        // the error text.
        int i = R.id.img_toast;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.img_toast);
        if (imageView != null) {
            i = R.id.tvToast;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvToast);
            if (textView != null) {
                // The root must be a FrameLayout for this cast to succeed.
                return new DialogZloadingBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogZloadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogZloadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached; addView below attaches it when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_zloading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was passed to bind.
        return this.rootView;
    }
}
