/*
 * Gives typed access to the views of the dialog_to_earn layout: a ConstraintLayout root, a nested
 * ConstraintLayout, two ImageViews and three TextViews. The inflate overloads build the tree and
 * pass it to bind. bind resolves the six child ids in a fixed order and either returns a binding
 * or throws naming the first missing one. Unlike the root, the nested contentCl is public and is
 * found by id rather than being the view passed to bind.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogToEarnBinding implements ViewBinding {

    /**
     * A child found under R.id.content_cl, distinct from the private root.
     */
    @NonNull
    public final ConstraintLayout contentCl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView qrCodeIv;

    /**
     * Private root; callers read it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sweepTv;

    @NonNull
    public final TextView tvApply;

    /**
     * Both the root and contentCl are ConstraintLayout, so their parameter order matters: bind
     * passes the cast root first and the looked-up content_cl second.
     */
    private DialogToEarnBinding(@NonNull ConstraintLayout rootViewVar, @NonNull ConstraintLayout contentClVar, @NonNull ImageView ivVar, @NonNull TextView nameTvVar, @NonNull ImageView qrCodeIvVar, @NonNull TextView sweepTvVar, @NonNull TextView tvApplyVar) {
        this.rootView = rootViewVar;
        this.contentCl = contentClVar;
        this.iv = ivVar;
        this.nameTv = nameTvVar;
        this.qrCodeIv = qrCodeIvVar;
        this.sweepTv = sweepTvVar;
        this.tvApply = tvApplyVar;
    }

    @NonNull
    public static DialogToEarnBinding bind(@NonNull View rootViewVar) {
        // Lookups run content_cl, iv, name_tv, qr_code_iv, sweep_tv, tv_apply; if qr_code_iv is
        // missing, the first three succeed, the exception reports qr_code_iv, and the last two are
        // never searched.
        int missingId = R.id.content_cl;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootViewVar, R.id.content_cl);
        if (constraintLayout != null) {
            missingId = R.id.iv;
            ImageView imageView = ViewBindings.findChildViewById(rootViewVar, R.id.iv);
            if (imageView != null) {
                missingId = R.id.name_tv;
                TextView textView = ViewBindings.findChildViewById(rootViewVar, R.id.name_tv);
                if (textView != null) {
                    missingId = R.id.qr_code_iv;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootViewVar, R.id.qr_code_iv);
                    if (imageView2 != null) {
                        missingId = R.id.sweep_tv;
                        TextView textView2 = ViewBindings.findChildViewById(rootViewVar, R.id.sweep_tv);
                        if (textView2 != null) {
                            missingId = R.id.tv_apply;
                            TextView textView3 = ViewBindings.findChildViewById(rootViewVar, R.id.tv_apply);
                            if (textView3 != null) {
                                // The root is cast only after all children are found, so a
                                // non-ConstraintLayout root fails with ClassCastException once
                                // every lookup has passed.
                                return new DialogToEarnBinding((ConstraintLayout) rootViewVar, constraintLayout, imageView, textView, imageView2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // The message contains the resource name resolved from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogToEarnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogToEarnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment happens through the explicit
        // addView when attachToParent is true, so viewGroup must not be null then.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_to_earn, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
