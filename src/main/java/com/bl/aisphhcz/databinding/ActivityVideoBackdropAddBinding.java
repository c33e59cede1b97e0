/*
 * Connects the activity_video_backdrop_add layout to typed fields. The inflate overloads create
 * the view tree, and bind then resolves nine required children by id in a fixed order. The
 * included title becomes a nested CommonTitleBinding, and the results are handed to the private
 * constructor. Because the constructor is private, every instance comes from bind, and bind
 * returns only when all nine lookups succeed. Otherwise it throws a NullPointerException naming
 * the first absent id. The ConstraintLayout root is held privately and returned by getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.TransparentSampleCoverVideo;
import com.bl.aisphhcz.widget.CutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityVideoBackdropAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyTv;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView bgVideoIv;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final CutView cutView;

    @NonNull
    public final CommonTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView selectTv;

    @NonNull
    public final TransparentSampleCoverVideo videoPlayer;

    @NonNull
    public static ActivityVideoBackdropAddBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the inflated tree unattached and gives it no parent for building
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBackdropAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The view is never attached during inflation, even when a parent is given, so the
        // returned view is the layout's own root and bind can search beneath it. The parent only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_video_backdrop_add, parent, false);
        if (attachToParent) {
            // Attachment happens here instead. A null parent with attachToParent set to true would
            // fail on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after checking every argument for null, which is what makes the
     * non-null field contract hold.
     */
    private ActivityVideoBackdropAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTv,
        @NonNull ImageView bgIv, @NonNull ImageView bgVideoIv, @NonNull LinearLayout bottomLl,
        @NonNull CutView cutView, @NonNull CommonTitleBinding includeTitle,
        @NonNull RecyclerView recyclerView, @NonNull TextView selectTv,
        @NonNull TransparentSampleCoverVideo videoPlayer) {
        this.rootView = rootView;
        this.applyTv = applyTv;
        this.bgIv = bgIv;
        this.bgVideoIv = bgVideoIv;
        this.bottomLl = bottomLl;
        this.cutView = cutView;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.selectTv = selectTv;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityVideoBackdropAddBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block allows any failed lookup to jump straight to the error path, with id
        // still set to the view that failed.
        missing_id:
        {
            id = R.id.apply_tv;
            TextView applyTv = ViewBindings.findChildViewById(rootView, id);
            if (applyTv == null) {
                break missing_id;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missing_id;
            }

            id = R.id.bg_video_iv;
            ImageView bgVideoIv = ViewBindings.findChildViewById(rootView, id);
            if (bgVideoIv == null) {
                break missing_id;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missing_id;
            }

            id = R.id.cut_view;
            CutView cutView = ViewBindings.findChildViewById(rootView, id);
            if (cutView == null) {
                break missing_id;
            }

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missing_id;
            }
            // The include is bound through its own binding class, so its inner views are reached
            // as includeTitle's fields.
            CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            id = R.id.select_tv;
            TextView selectTv = ViewBindings.findChildViewById(rootView, id);
            if (selectTv == null) {
                break missing_id;
            }

            id = R.id.video_player;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of another class at this id raises ClassCastException, not the
            // missing-view error.
            TransparentSampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missing_id;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityVideoBackdropAddBinding((ConstraintLayout) rootView, applyTv, bgIv, bgVideoIv,
                bottomLl, cutView, binding_includeTitle, recyclerView, selectTv, videoPlayer);
        }
        // Example: with apply_tv through cut_view present but include_title absent, id is
        // R.id.include_title and the exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
