/*
 * Binds the scrolling editor layout to typed fields: a ConstraintLayout root holding text views,
 * three background image views, a FrameLayout, a NestedScrollView, a bottom LinearLayout and an
 * included title section. Callers reach bind either through an inflate overload or with a root
 * they inflated themselves. bind walks the IDs in a fixed order and stops at the first missing
 * one, throwing with that ID's name. The root is exposed twice, through getRoot and the cl field,
 * and the included title is exposed as its own CommonTitle4Binding rather than as a View.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivityScrollingTweersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addTextLl;

    @NonNull
    public final TextView addTipTv;

    @NonNull
    public final TextView addVideoPresetTv;

    @NonNull
    public final TextView backgroundSettingTv;

    @NonNull
    public final FrameLayout bgCl;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView bgIv2;

    @NonNull
    public final ImageView bgIv3;

    @NonNull
    public final LinearLayout bottomLl;

    /**
     * Refers to the same ConstraintLayout as rootView, since bind fills it by casting the root
     * rather than by searching for a child.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView editorialCopyTv;

    @NonNull
    public final TextView fontSettingTv;

    /**
     * Holds the binding of the included title layout, not the View itself, so its children are
     * reached through that object's own fields.
     */
    @NonNull
    public final CommonTitle4Binding includeTitle;

    @NonNull
    public final TextView inputEt;

    @NonNull
    public final TextView mTipTv;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public static ActivityScrollingTweersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScrollingTweersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attaching is left to the check below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scrolling_tweers, parent, false);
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

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityScrollingTweersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addTextLl, @NonNull TextView addTipTv,
            @NonNull TextView addVideoPresetTv, @NonNull TextView backgroundSettingTv,
            @NonNull FrameLayout bgCl, @NonNull ImageView bgIv, @NonNull ImageView bgIv2,
            @NonNull ImageView bgIv3, @NonNull LinearLayout bottomLl, @NonNull ConstraintLayout cl,
            @NonNull TextView editorialCopyTv, @NonNull TextView fontSettingTv,
            @NonNull CommonTitle4Binding includeTitle, @NonNull TextView inputEt,
            @NonNull TextView mTipTv, @NonNull NestedScrollView nestedScrollview) {
        this.rootView = rootView;
        this.addTextLl = addTextLl;
        this.addTipTv = addTipTv;
        this.addVideoPresetTv = addVideoPresetTv;
        this.backgroundSettingTv = backgroundSettingTv;
        this.bgCl = bgCl;
        this.bgIv = bgIv;
        this.bgIv2 = bgIv2;
        this.bgIv3 = bgIv3;
        this.bottomLl = bottomLl;
        this.cl = cl;
        this.editorialCopyTv = editorialCopyTv;
        this.fontSettingTv = fontSettingTv;
        this.includeTitle = includeTitle;
        this.inputEt = inputEt;
        this.mTipTv = mTipTv;
        this.nestedScrollview = nestedScrollview;
    }

    @NonNull
    public static ActivityScrollingTweersBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so a failed lookup breaks out with id
        // still naming that view; for example, a layout lacking bg_iv2 passes add_text_ll through
        // bg_iv and then reports bg_iv2.
        missingId: {
            id = R.id.add_text_ll;
            ConstraintLayout addTextLl = ViewBindings.findChildViewById(rootView, id);
            if (addTextLl == null) {
                break missingId;
            }

            id = R.id.add_tip_tv;
            TextView addTipTv = ViewBindings.findChildViewById(rootView, id);
            if (addTipTv == null) {
                break missingId;
            }

            id = R.id.add_video_preset_tv;
            TextView addVideoPresetTv = ViewBindings.findChildViewById(rootView, id);
            if (addVideoPresetTv == null) {
                break missingId;
            }

            id = R.id.background_setting_tv;
            TextView backgroundSettingTv = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSettingTv == null) {
                break missingId;
            }

            id = R.id.bg_cl;
            FrameLayout bgCl = ViewBindings.findChildViewById(rootView, id);
            if (bgCl == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.bg_iv2;
            ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
            if (bgIv2 == null) {
                break missingId;
            }

            id = R.id.bg_iv3;
            ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
            if (bgIv3 == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            // No lookup happens here, so this step can never take the missing-ID path; a root that
            // is not a ConstraintLayout fails with a ClassCastException instead.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = R.id.editorial_copy_tv;
            TextView editorialCopyTv = ViewBindings.findChildViewById(rootView, id);
            if (editorialCopyTv == null) {
                break missingId;
            }

            id = R.id.font_setting_tv;
            TextView fontSettingTv = ViewBindings.findChildViewById(rootView, id);
            if (fontSettingTv == null) {
                break missingId;
            }

            id = R.id.include_title;
            // The include is found as a plain View because only its root is needed here; the null
            // check must come first, since the nested bind is handed this view.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Delegates the included layout's own child lookups to CommonTitle4Binding.bind before
            // the remaining IDs are checked.
            CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

            id = R.id.input_et;
            TextView inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mTipTv == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            // The cast root is passed both as rootView and, through cl, as a public field, so the
            // two always refer to one object.
            return new ActivityScrollingTweersBinding((ConstraintLayout) rootView, addTextLl,
                    addTipTv, addVideoPresetTv, backgroundSettingTv, bgCl, bgIv, bgIv2, bgIv3,
                    bottomLl, cl, editorialCopyTv, fontSettingTv, binding_includeTitle, inputEt,
                    mTipTv, nestedScrollview);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
