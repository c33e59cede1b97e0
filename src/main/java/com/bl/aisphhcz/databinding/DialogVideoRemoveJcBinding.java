/*
 * Holds typed references to the views of dialog_video_remove_jc: a play button, a card, a
 * background image, a close icon and a StandardGSYVideoPlayer from the GSYVideoPlayer library.
 * Either inflate overload reads the layout and passes its root to bind. bind resolves all five
 * children in a fixed order and throws on the first one that is absent. The resulting object keeps
 * the ConstraintLayout root for getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogVideoRemoveJcBinding implements ViewBinding {
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The player is looked up like any other view; this class does not configure or start it.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoView;

    private DialogVideoRemoveJcBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull StandardGSYVideoPlayer standardGSYVideoPlayer) {
        this.rootView = constraintLayout;
        this.btnPlay = imageView;
        this.cardView = cardView;
        this.ivBg = imageView2;
        this.ivClose = imageView3;
        this.videoView = standardGSYVideoPlayer;
    }

    @NonNull
    public static DialogVideoRemoveJcBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception at the end reports the ID that failed;
        // e.g. it is R.id.ivBg when btnPlay and cardView resolve but ivBg does not.
        int i = R.id.btnPlay;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.btnPlay);
        if (imageView != null) {
            i = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
                i = R.id.ivBg;
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivBg);
                if (imageView2 != null) {
                    i = R.id.ivClose;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.ivClose);
                    if (imageView3 != null) {
                        i = R.id.videoView;
                        StandardGSYVideoPlayer standardGSYVideoPlayer = ViewBindings.findChildViewById(view, R.id.videoView);
                        if (standardGSYVideoPlayer != null) {
                            // Reached only when all five lookups succeed; the cast requires the
                            // layout's top element to be a ConstraintLayout.
                            return new DialogVideoRemoveJcBinding((ConstraintLayout) view, imageView, cardView, imageView2, imageView3, standardGSYVideoPlayer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogVideoRemoveJcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false).
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVideoRemoveJcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, leaving that choice to z below; with a null viewGroup, no
        // parent layout params apply.
        View inflate = layoutInflater.inflate(R.layout.dialog_video_remove_jc, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
