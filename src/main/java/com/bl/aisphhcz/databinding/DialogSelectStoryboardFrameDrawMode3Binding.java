/*
 * Wraps the dialog_select_storyboard_frame_draw_mode3 layout. Its ConstraintLayout root holds two
 * RecyclerViews (recycler_view and video_ratio_list), the TextViews generate_method and tv_apply,
 * and the LinearLayout video_ratio_layout. Creation always runs inflate and then bind. bind nests
 * five lookups so that the holder is built only when every child exists, and otherwise throws
 * naming the first absent one.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogSelectStoryboardFrameDrawMode3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView generateMethod;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final LinearLayout videoRatioLayout;
    @NonNull
    public final RecyclerView videoRatioList;

    @NonNull
    public static DialogSelectStoryboardFrameDrawMode3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawMode3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root while forcing attachToRoot to false lets the new view take layout
        // parameters from the parent without being added to it. The explicit addView below does
        // the attaching.
        View view = inflater.inflate(R.layout.dialog_select_storyboard_frame_draw_mode3, root, false);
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

    private DialogSelectStoryboardFrameDrawMode3Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView generateMethod, @NonNull RecyclerView recyclerView, @NonNull TextView tvApply,
            @NonNull LinearLayout videoRatioLayout, @NonNull RecyclerView videoRatioList) {
        this.rootView = rootView;
        this.generateMethod = generateMethod;
        this.recyclerView = recyclerView;
        this.tvApply = tvApply;
        this.videoRatioLayout = videoRatioLayout;
        this.videoRatioList = videoRatioList;
    }

    @NonNull
    public static DialogSelectStoryboardFrameDrawMode3Binding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id tracks the current one. If video_ratio_layout is
        // missing, the three earlier views are found, id becomes R.id.video_ratio_layout and
        // video_ratio_list is never checked. The exception then names video_ratio_layout even if
        // video_ratio_list is missing too.
        int id;
        id = R.id.generate_method;
        TextView generateMethod = ViewBindings.findChildViewById(rootView, id);
        if (generateMethod != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_apply;
                TextView tvApply = ViewBindings.findChildViewById(rootView, id);
                if (tvApply != null) {
                    id = R.id.video_ratio_layout;
                    LinearLayout videoRatioLayout = ViewBindings.findChildViewById(rootView, id);
                    if (videoRatioLayout != null) {
                        id = R.id.video_ratio_list;
                        RecyclerView videoRatioList = ViewBindings.findChildViewById(rootView, id);
                        if (videoRatioList != null) {
                            // Arguments must follow the constructor's parameter order. The two
                            // RecyclerViews share a type, so swapping them would still compile.
                            return new DialogSelectStoryboardFrameDrawMode3Binding(
                                    (ConstraintLayout) rootView, generateMethod, recyclerView, tvApply,
                                    videoRatioLayout, videoRatioList);
                        }
                    }
                }
            }
        }
        // The failure surfaces as a NullPointerException, not an inflation error, so callers see
        // an NPE whose message carries the ID name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
