/*
 * Inflates the dialog_preview_video layout and holds typed references to its ConstraintLayout root
 * and four children: the GradientView downloadPreviewVideoBtn, the SampleCoverVideo
 * previewVideoPlayer and the TextViews previewVideoTips and previewVideoTitle. Both inflate
 * overloads end in bind, which looks up the children in that order and returns a binding only when
 * all four are present. The first absent child is named in a NullPointerException.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.fenvero.common.widget.GradientView;

public final class DialogPreviewVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final GradientView downloadPreviewVideoBtn;
    @NonNull
    public final SampleCoverVideo previewVideoPlayer;
    @NonNull
    public final TextView previewVideoTips;
    @NonNull
    public final TextView previewVideoTitle;

    private DialogPreviewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull GradientView downloadPreviewVideoBtn, @NonNull SampleCoverVideo previewVideoPlayer, @NonNull TextView previewVideoTips, @NonNull TextView previewVideoTitle) {
        this.rootView = rootView;
        this.downloadPreviewVideoBtn = downloadPreviewVideoBtn;
        this.previewVideoPlayer = previewVideoPlayer;
        this.previewVideoTips = previewVideoTips;
        this.previewVideoTitle = previewVideoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from
        // parent. A true flag then attaches it by hand, and fails at addView if parent is null.
        View root = inflater.inflate(R.layout.dialog_preview_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreviewVideoBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.download_preview_video_btn;
        GradientView downloadPreviewVideoBtn = ViewBindings.findChildViewById(rootView, id);
        if (downloadPreviewVideoBtn != null) {
            int id2 = R.id.preview_video_player;
            // A view with this ID that is of another type throws ClassCastException on this
            // assignment, so the ID must name a SampleCoverVideo in this layout.
            SampleCoverVideo previewVideoPlayer = ViewBindings.findChildViewById(rootView, id2);
            if (previewVideoPlayer != null) {
                int id3 = R.id.preview_video_tips;
                TextView previewVideoTips = ViewBindings.findChildViewById(rootView, id3);
                if (previewVideoTips != null) {
                    int id4 = R.id.preview_video_title;
                    // previewVideoTitle is looked up last; a layout with every other child but no
                    // preview_video_title still fails, naming that ID.
                    TextView previewVideoTitle = ViewBindings.findChildViewById(rootView, id4);
                    if (previewVideoTitle != null) {
                        return new DialogPreviewVideoBinding((ConstraintLayout) rootView, downloadPreviewVideoBtn, previewVideoPlayer, previewVideoTips, previewVideoTitle);
                    }
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    missingId = rootView.getResources().getResourceName(id3);
                }
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
