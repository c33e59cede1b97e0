/*
 * Binds the extract-copy screen layout, whose root is a ConstraintLayout holding an ImageView, a
 * MagicIndicator and a ViewPager. Callers inflate through either overload or pass an existing tree
 * to bind; both paths end in bind, which finds the three children in the order bg_iv,
 * magic_indicator, vp and throws naming the first id it cannot find. Fields are assigned once in
 * the private constructor.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExtractCopyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vp;

    @NonNull
    public static ActivityExtractCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_extract_copy, parent, false);
        // parent is only dereferenced on this path, so a null parent is acceptable when
        // attachToParent is false.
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

    private ActivityExtractCopyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.magicIndicator = magicIndicator;
        this.vp = vp;
    }

    @NonNull
    public static ActivityExtractCopyBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message
        int id;
        // With both magic_indicator and vp absent, the break happens at magic_indicator, so only
        // that name reaches the message.
        missingId: {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityExtractCopyBinding((ConstraintLayout) rootView, bgIv, magicIndicator, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
