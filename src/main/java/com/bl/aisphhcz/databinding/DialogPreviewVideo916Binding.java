/*
 * Inflates the dialog_preview_video_9_16 layout and keeps typed references to its ConstraintLayout
 * root, the GradientView downloadPreviewVideoBtn, the TransparentSampleCoverVideo
 * previewVideoPlayer and the TextView previewVideoTips. inflate builds the tree and hands it to
 * bind, the only caller of the private constructor, so a binding exists only when all three
 * children were found. It looks up the same IDs as the preview video binding but in a different
 * layout and with a different player type, so bind must run on a view whose player has the
 * matching type for the assignment to hold.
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
import com.bl.aisphhcz.video.TransparentSampleCoverVideo;
import com.fenvero.common.widget.GradientView;

public final class DialogPreviewVideo916Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final GradientView downloadPreviewVideoBtn;
    @NonNull
    public final TransparentSampleCoverVideo previewVideoPlayer;
    @NonNull
    public final TextView previewVideoTips;

    private DialogPreviewVideo916Binding(@NonNull ConstraintLayout rootView, @NonNull GradientView downloadPreviewVideoBtn, @NonNull TransparentSampleCoverVideo previewVideoPlayer, @NonNull TextView previewVideoTips) {
        this.rootView = rootView;
        this.downloadPreviewVideoBtn = downloadPreviewVideoBtn;
        this.previewVideoPlayer = previewVideoPlayer;
        this.previewVideoTips = previewVideoTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPreviewVideo916Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreviewVideo916Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the manual addView below happens only
        // on request; that call needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_preview_video_9_16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreviewVideo916Binding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.download_preview_video_btn;
        GradientView downloadPreviewVideoBtn = ViewBindings.findChildViewById(rootView, id);
        if (downloadPreviewVideoBtn != null) {
            int id2 = R.id.preview_video_player;
            // If a view with this ID exists but is not a TransparentSampleCoverVideo, this
            // assignment throws ClassCastException rather than the missing-view error.
            TransparentSampleCoverVideo previewVideoPlayer = ViewBindings.findChildViewById(rootView, id2);
            if (previewVideoPlayer != null) {
                int id3 = R.id.preview_video_tips;
                TextView previewVideoTips = ViewBindings.findChildViewById(rootView, id3);
                if (previewVideoTips != null) {
                    return new DialogPreviewVideo916Binding((ConstraintLayout) rootView, downloadPreviewVideoBtn, previewVideoPlayer, previewVideoTips);
                }
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                missingId = rootView.getResources().getResourceName(id2);
            }
        } else {
            missingId = rootView.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
