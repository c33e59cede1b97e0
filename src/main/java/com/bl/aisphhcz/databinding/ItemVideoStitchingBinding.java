/*
 * Gives typed access to the views in the item_video_stitching layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and builds an
 * immutable holder from them, or throws a NullPointerException that names the first missing id.
 * getRoot returns the ConstraintLayout that the tree hangs from.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.video.SampleCoverVideo;

public final class ItemVideoStitchingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView moveDownTv;

    @NonNull
    public final TextView moveUpTv;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final SampleCoverVideo videoItemPlayer;

    private ItemVideoStitchingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FrameLayout frameLayout, @NonNull SampleCoverVideo sampleCoverVideo) {
        this.rootView = constraintLayout;
        this.deleteTv = textView;
        this.moveDownTv = textView2;
        this.moveUpTv = textView3;
        this.playerContainer = frameLayout;
        this.videoItemPlayer = sampleCoverVideo;
    }

    @NonNull
    public static ItemVideoStitchingBinding bind(@NonNull View view) {
        // i is set to each id just before that id is looked up, so the exception below names the
        // lookup that failed; if delete_tv is found but move_down_tv is not, i is
        // R.id.move_down_tv when control falls out of the nested ifs.
        int i = R.id.delete_tv;
        TextView textView = ViewBindings.findChildViewById(view, R.id.delete_tv);
        if (textView != null) {
            i = R.id.move_down_tv;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.move_down_tv);
            if (textView2 != null) {
                i = R.id.move_up_tv;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.move_up_tv);
                if (textView3 != null) {
                    i = R.id.player_container;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.player_container);
                    if (frameLayout != null) {
                        i = R.id.video_item_player;
                        SampleCoverVideo sampleCoverVideo = ViewBindings.findChildViewById(view, R.id.video_item_player);
                        if (sampleCoverVideo != null) {
                            // The root cast is unchecked and happens only after all five lookups
                            // succeed, so a layout whose root is not a ConstraintLayout fails here
                            // with ClassCastException instead of the NullPointerException.
                            return new ItemVideoStitchingBinding((ConstraintLayout) view, textView, textView2, textView3, frameLayout, sampleCoverVideo);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id in i into its readable package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoStitchingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is done by the explicit
        // addView below, so bind receives the same root either way.
        View inflate = layoutInflater.inflate(R.layout.item_video_stitching, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view cast in bind, the outermost view of the inflated tree.
        return this.rootView;
    }
}
