/*
 * Wraps the dialog_select_ai_style layout in an object with typed references to its bg_iv,
 * iv_close and recycler_view children and its ConstraintLayout root. Both inflate overloads build
 * the view tree and pass it to bind. Every instance therefore comes from bind, which constructs
 * one only after all three lookups succeed, so the public fields are never null.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogSelectAiStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static DialogSelectAiStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAiStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is told not to attach even when attachToRoot is true. A non-null root only
        // lends its layout parameters, and the attaching happens below. Calling with attachToRoot
        // true and a null root fails at root.addView.
        View view = inflater.inflate(R.layout.dialog_select_ai_style, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogSelectAiStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSelectAiStyleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a failed lookup leaves it naming the missing
        // child. With bg_iv present and iv_close absent, id ends as R.id.iv_close and
        // recycler_view is never searched.
        int id;
        id = R.id.bg_iv;
        ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
        if (bgIv != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new DialogSelectAiStyleBinding((ConstraintLayout) rootView, bgIv, ivClose, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
