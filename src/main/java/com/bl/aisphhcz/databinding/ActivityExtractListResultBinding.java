/*
 * Binds the extract-list-result screen: a ConstraintLayout root with a bottom LinearLayout, two
 * GradientView controls, two TextView fields, a SampleCoverVideo and an included title. inflate
 * builds the tree and passes it to bind, which looks up each child by id in a fixed order and
 * throws naming the first one missing. The included title is found as a plain View and wrapped in
 * its own CommonTitle4Binding, so callers reach it through includeTitle.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityExtractListResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLl;

    /**
     * A nested binding, not a view: it wraps the view with id include_title, and its getRoot()
     * gives that view itself.
     */
    @NonNull
    public final CommonTitle4Binding includeTitle;

    @NonNull
    public final GradientView mCopyTv;

    @NonNull
    public final GradientView mExtractTv;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTip;

    /**
     * Custom view class from the app's video package; bind requires the view under video_player to
     * be that class.
     */
    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public static ActivityExtractListResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractListResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from parent without adding
        // it; addView below attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_extract_list_result, parent, false);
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

    private ActivityExtractListResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLl, @NonNull CommonTitle4Binding includeTitle,
            @NonNull GradientView mCopyTv, @NonNull GradientView mExtractTv,
            @NonNull TextView tvText, @NonNull TextView tvTip,
            @NonNull SampleCoverVideo videoPlayer) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.includeTitle = includeTitle;
        this.mCopyTv = mCopyTv;
        this.mExtractTv = mExtractTv;
        this.tvText = tvText;
        this.tvTip = tvTip;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityExtractListResultBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message
        int id;
        // Checks follow id name order, e.g. with both tv_tip and video_player missing, only tv_tip
        // is named in the message.
        missingId: {
            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Looked up as a plain View because the included layout is wrapped by a binding rather
            // than stored directly.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so whatever CommonTitle4Binding.bind throws for
            // the included layout surfaces before any later missing id here could be reported.
            CommonTitle4Binding binding_includeTitle = CommonTitle4Binding.bind(includeTitle);

            id = R.id.m_copy_tv;
            GradientView mCopyTv = ViewBindings.findChildViewById(rootView, id);
            if (mCopyTv == null) {
                break missingId;
            }

            id = R.id.m_extract_tv;
            GradientView mExtractTv = ViewBindings.findChildViewById(rootView, id);
            if (mExtractTv == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.video_player;
            SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout top element; another type throws
            // ClassCastException after all seven lookups have passed.
            return new ActivityExtractListResultBinding((ConstraintLayout) rootView, bottomLl,
                    binding_includeTitle, mCopyTv, mExtractTv, tvText, tvTip, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
