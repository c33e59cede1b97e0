/*
 * Gives the extract-innovation screen typed access to its 25 required child views. inflate builds
 * the layout detached, optionally adds it to a parent, and passes the tree to bind. bind searches
 * for each child id in alphabetical order of resource name and, on the first id absent, throws a
 * NullPointerException naming it. Only when every lookup succeeds does the private constructor
 * run, so a returned binding has every field set and none of them can change afterwards.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExtractInnovationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView audioTv;

    /**
     * Held as a ConstraintLayout; the view with id bg_link_et must be that type, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bgLinkEt;

    @NonNull
    public final TextView bgmTv;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final TextView delTv;

    @NonNull
    public final TextView dubbingTv;

    @NonNull
    public final TextView editRewriteIntensity;

    @NonNull
    public final TextView extractTips;

    /**
     * GradientView from the common widget package; bind requires the view under generate_video_btn
     * to be that class or a subclass.
     */
    @NonNull
    public final GradientView generateVideoBtn;

    @NonNull
    public final ImageView icRightArrow0;

    @NonNull
    public final ImageView icRightArrow1;

    @NonNull
    public final ImageView icRightArrow2;

    @NonNull
    public final ImageView icSelectAudio;

    @NonNull
    public final ImageView icSelectBgm;

    @NonNull
    public final ImageView icSelectDubbing;

    /**
     * The only field typed as EditText; the other text fields are plain TextView.
     */
    @NonNull
    public final EditText inputTextEt;

    @NonNull
    public final ImageView mBackIv;

    /**
     * Found among the root's descendants by id m_root_ll, not taken from the root, so it is a
     * different view from getRoot().
     */
    @NonNull
    public final ConstraintLayout mRootLl;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final TextView rewriteIntensity;

    @NonNull
    public final ConstraintLayout selectAudioBtn;

    @NonNull
    public final ConstraintLayout selectBgmBtn;

    @NonNull
    public final ConstraintLayout selectDubbingBtn;

    @NonNull
    public final TextView smartRewrite;

    @NonNull
    public final TextView textNumTv;

    @NonNull
    public static ActivityExtractInnovationBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, so the caller must place getRoot() in a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractInnovationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach false lets the parent supply layout params without adding the
        // view twice; addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_extract_innovation, parent, false);
        // When true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    /**
     * Parameters are positional and several share a type, e.g. icRightArrow0 through icRightArrow2
     * are all ImageView, so reordering arguments in bind would still compile while binding views
     * to the wrong fields.
     */
    private ActivityExtractInnovationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView audioTv, @NonNull ConstraintLayout bgLinkEt, @NonNull TextView bgmTv,
            @NonNull ConstraintLayout bottomCl, @NonNull TextView delTv,
            @NonNull TextView dubbingTv, @NonNull TextView editRewriteIntensity,
            @NonNull TextView extractTips, @NonNull GradientView generateVideoBtn,
            @NonNull ImageView icRightArrow0, @NonNull ImageView icRightArrow1,
            @NonNull ImageView icRightArrow2, @NonNull ImageView icSelectAudio,
            @NonNull ImageView icSelectBgm, @NonNull ImageView icSelectDubbing,
            @NonNull EditText inputTextEt, @NonNull ImageView mBackIv,
            @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv,
            @NonNull TextView rewriteIntensity, @NonNull ConstraintLayout selectAudioBtn,
            @NonNull ConstraintLayout selectBgmBtn, @NonNull ConstraintLayout selectDubbingBtn,
            @NonNull TextView smartRewrite, @NonNull TextView textNumTv) {
        // Each field is final and assigned exactly once here, so the view references cannot be
        // swapped later; rebinding needs a new bind call.
        this.rootView = rootView;
        this.audioTv = audioTv;
        this.bgLinkEt = bgLinkEt;
        this.bgmTv = bgmTv;
        this.bottomCl = bottomCl;
        this.delTv = delTv;
        this.dubbingTv = dubbingTv;
        this.editRewriteIntensity = editRewriteIntensity;
        this.extractTips = extractTips;
        this.generateVideoBtn = generateVideoBtn;
        this.icRightArrow0 = icRightArrow0;
        this.icRightArrow1 = icRightArrow1;
        this.icRightArrow2 = icRightArrow2;
        this.icSelectAudio = icSelectAudio;
        this.icSelectBgm = icSelectBgm;
        this.icSelectDubbing = icSelectDubbing;
        this.inputTextEt = inputTextEt;
        this.mBackIv = mBackIv;
        this.mRootLl = mRootLl;
        this.mTitleTv = mTitleTv;
        this.rewriteIntensity = rewriteIntensity;
        this.selectAudioBtn = selectAudioBtn;
        this.selectBgmBtn = selectBgmBtn;
        this.selectDubbingBtn = selectDubbingBtn;
        this.smartRewrite = smartRewrite;
        this.textNumTv = textNumTv;
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout containing all 25 ids,
     * not only one produced by inflate.
     */
    @NonNull
    public static ActivityExtractInnovationBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message
        int id;
        // Lookups run in the order of the id names, so when several are missing only the first in
        // that order is reported: with del_tv and text_num_tv both absent, the block exits at
        // del_tv and text_num_tv is never checked.
        missingId: {
            id = R.id.audio_tv;
            // Each call searches the root's descendants afresh, so binding costs one tree walk per
            // field, 25 in all.
            TextView audioTv = ViewBindings.findChildViewById(rootView, id);
            if (audioTv == null) {
                break missingId;
            }

            id = R.id.bg_link_et;
            ConstraintLayout bgLinkEt = ViewBindings.findChildViewById(rootView, id);
            if (bgLinkEt == null) {
                break missingId;
            }

            id = R.id.bgm_tv;
            TextView bgmTv = ViewBindings.findChildViewById(rootView, id);
            if (bgmTv == null) {
                break missingId;
            }

            id = R.id.bottom_cl;
            ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
            if (bottomCl == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = ViewBindings.findChildViewById(rootView, id);
            if (delTv == null) {
                break missingId;
            }

            id = R.id.dubbing_tv;
            TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
            if (dubbingTv == null) {
                break missingId;
            }

            id = R.id.edit_rewrite_intensity;
            TextView editRewriteIntensity = ViewBindings.findChildViewById(rootView, id);
            if (editRewriteIntensity == null) {
                break missingId;
            }

            id = R.id.extract_tips;
            TextView extractTips = ViewBindings.findChildViewById(rootView, id);
            if (extractTips == null) {
                break missingId;
            }

            id = R.id.generate_video_btn;
            GradientView generateVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateVideoBtn == null) {
                break missingId;
            }

            id = R.id.ic_right_arrow0;
            // Three same-typed lookups in a row; each id must exist on its own, and one missing
            // arrow fails the whole bind.
            ImageView icRightArrow0 = ViewBindings.findChildViewById(rootView, id);
            if (icRightArrow0 == null) {
                break missingId;
            }

            id = R.id.ic_right_arrow1;
            ImageView icRightArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (icRightArrow1 == null) {
                break missingId;
            }

            id = R.id.ic_right_arrow2;
            ImageView icRightArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (icRightArrow2 == null) {
                break missingId;
            }

            id = R.id.ic_select_audio;
            ImageView icSelectAudio = ViewBindings.findChildViewById(rootView, id);
            if (icSelectAudio == null) {
                break missingId;
            }

            id = R.id.ic_select_bgm;
            ImageView icSelectBgm = ViewBindings.findChildViewById(rootView, id);
            if (icSelectBgm == null) {
                break missingId;
            }

            id = R.id.ic_select_dubbing;
            ImageView icSelectDubbing = ViewBindings.findChildViewById(rootView, id);
            if (icSelectDubbing == null) {
                break missingId;
            }

            id = R.id.input_text_et;
            EditText inputTextEt = ViewBindings.findChildViewById(rootView, id);
            if (inputTextEt == null) {
                break missingId;
            }

            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            // This is a normal child lookup, not the root cast used at the end, so a layout
            // without an m_root_ll descendant fails with the missing-view error.
            ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.rewrite_intensity;
            TextView rewriteIntensity = ViewBindings.findChildViewById(rootView, id);
            if (rewriteIntensity == null) {
                break missingId;
            }

            id = R.id.select_audio_btn;
            ConstraintLayout selectAudioBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectAudioBtn == null) {
                break missingId;
            }

            id = R.id.select_bgm_btn;
            ConstraintLayout selectBgmBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBgmBtn == null) {
                break missingId;
            }

            id = R.id.select_dubbing_btn;
            ConstraintLayout selectDubbingBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectDubbingBtn == null) {
                break missingId;
            }

            id = R.id.smart_rewrite;
            TextView smartRewrite = ViewBindings.findChildViewById(rootView, id);
            if (smartRewrite == null) {
                break missingId;
            }

            id = R.id.text_num_tv;
            TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
            if (textNumTv == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed; the root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new ActivityExtractInnovationBinding((ConstraintLayout) rootView, audioTv,
                    bgLinkEt, bgmTv, bottomCl, delTv, dubbingTv, editRewriteIntensity, extractTips,
                    generateVideoBtn, icRightArrow0, icRightArrow1, icRightArrow2, icSelectAudio,
                    icSelectBgm, icSelectDubbing, inputTextEt, mBackIv, mRootLl, mTitleTv,
                    rewriteIntensity, selectAudioBtn, selectBgmBtn, selectDubbingBtn, smartRewrite,
                    textNumTv);
        }
        // getResourceName turns the numeric id into package:type/name text, e.g. a name ending in
        // id/del_tv, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
