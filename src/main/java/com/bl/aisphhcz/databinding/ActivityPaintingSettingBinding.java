/*
 * Gives field access to the five child views of the activity_painting_setting layout: the inflate
 * methods create the view tree and hand it to bind, which finds every view or throws before the
 * private constructor builds the instance under a RelativeLayout root.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityPaintingSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aiDrawTv;

    @NonNull
    public final ImageView bgIv;

    /**
     * Typed as RoundImageView from com.bl.baseutils.widget, so the view under R.id.iv must be that
     * class or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final LinearLayout paintingStyleLl;

    @NonNull
    public final TextView tvUpload;

    private ActivityPaintingSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView aiDrawTv, @NonNull ImageView bgIv, @NonNull RoundImageView iv,
            @NonNull LinearLayout paintingStyleLl, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.aiDrawTv = aiDrawTv;
        this.bgIv = bgIv;
        this.iv = iv;
        this.paintingStyleLl = paintingStyleLl;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaintingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintingSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_painting_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaintingSettingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Five lookups run in field order. If ai_draw_tv and bg_iv exist but iv does not, the
        // break leaves id at R.id.iv, and the last two views are not searched.
        missingId: {
            id = R.id.ai_draw_tv;
            TextView aiDrawTv = ViewBindings.findChildViewById(rootView, id);
            if (aiDrawTv == null) {
                break missingId;
            }

            // ActivityNovelFilmBinding also looks up R.id.bg_iv. Each binding searches only under
            // the root passed to its own bind, so the two lookups do not interfere.
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.iv;
            RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.painting_style_ll;
            LinearLayout paintingStyleLl = ViewBindings.findChildViewById(rootView, id);
            if (paintingStyleLl == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. A root that is not a RelativeLayout
            // throws a ClassCastException here instead of the missing-view exception.
            return new ActivityPaintingSettingBinding((RelativeLayout) rootView, aiDrawTv, bgIv, iv,
                    paintingStyleLl, tvUpload);
        }
        // The message carries the resource name of the view that stopped the search, for example
        // one ending in id/iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
