/*
 * Binds the dialog_rewrite_intensity layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, exposing a GradientView, an AppCompatSeekBar and two TextViews. inflate builds the
 * tree and passes it to bind. bind looks up the four ids in a fixed order and constructs the
 * object only when all are present, so every field is non-null; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogRewriteIntensityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GradientView rewriteOkBtn;

    @NonNull
    public final TextView showIntensity;

    @NonNull
    public final AppCompatSeekBar showIntensitySeekBar;

    @NonNull
    public final TextView showRewriteTitle;

    @NonNull
    public static DialogRewriteIntensityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewriteIntensityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and attaching via addView
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rewrite_intensity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogRewriteIntensityBinding(@NonNull ConstraintLayout rootView,
            @NonNull GradientView rewriteOkBtn, @NonNull TextView showIntensity,
            @NonNull AppCompatSeekBar showIntensitySeekBar, @NonNull TextView showRewriteTitle) {
        this.rootView = rootView;
        this.rewriteOkBtn = rewriteOkBtn;
        this.showIntensity = showIntensity;
        this.showIntensitySeekBar = showIntensitySeekBar;
        this.showRewriteTitle = showRewriteTitle;
    }

    @NonNull
    public static DialogRewriteIntensityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so the error after the block names exactly
        // where the chain stopped. For instance, a missing seek bar yields
        // R.id.show_intensity_seek_bar, and show_rewrite_title is never checked.
        missingId: {
            id = R.id.rewrite_ok_btn;
            // rewriteOkBtn is a GradientView, so the view at this id must be that class or a
            // subclass.
            GradientView rewriteOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (rewriteOkBtn == null) {
                break missingId;
            }
            id = R.id.show_intensity;
            TextView showIntensity = ViewBindings.findChildViewById(rootView, id);
            if (showIntensity == null) {
                break missingId;
            }
            id = R.id.show_intensity_seek_bar;
            AppCompatSeekBar showIntensitySeekBar =
                    ViewBindings.findChildViewById(rootView, id);
            if (showIntensitySeekBar == null) {
                break missingId;
            }
            id = R.id.show_rewrite_title;
            TextView showRewriteTitle = ViewBindings.findChildViewById(rootView, id);
            if (showRewriteTitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout to match getRoot; a different root type throws
            // ClassCastException here.
            return new DialogRewriteIntensityBinding((ConstraintLayout) rootView, rewriteOkBtn,
                    showIntensity, showIntensitySeekBar, showRewriteTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
