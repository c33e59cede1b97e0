/*
 * Gives typed access to the views of activity_ai_comic_detail, including a StandardGSYVideoPlayer
 * from the GSYVideoPlayer library. inflate builds the tree and delegates to bind. bind resolves
 * eleven child IDs in order and either throws for the first missing one or hands them all, with
 * the LinearLayout root, to the private constructor. Instances hold only final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityAiComicDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnMakeSame;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescToggle;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvTitle;

    /**
     * The lookup result is cast to this type on assignment in bind, so the layout must declare
     * this class or a subclass under video_player, otherwise bind throws ClassCastException.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Private and only called from bind; the argument order there must match, since many
     * parameters are TextViews and a swap would compile silently.
     */
    private ActivityAiComicDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull StandardGSYVideoPlayer standardGSYVideoPlayer) {
        this.rootView = linearLayout;
        this.btnMakeSame = textView;
        this.ivCover = imageView;
        this.mBackIv = imageView2;
        this.mTitleTv = textView2;
        this.mediaContainer = frameLayout;
        this.topBar = linearLayout2;
        this.tvDesc = textView3;
        this.tvDescToggle = textView4;
        this.tvHeat = textView5;
        this.tvTitle = textView6;
        this.videoPlayer = standardGSYVideoPlayer;
    }

    @NonNull
    public static ActivityAiComicDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAiComicDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the new view, not the parent, is returned. viewGroup is
        // still used for layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_comic_detail, viewGroup, false);
        // attachToParent true with a null viewGroup throws a NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAiComicDetailBinding bind(@NonNull View view) {
        // i tracks the ID being resolved so the final exception can name whichever lookup failed.
        int i = R.id.btn_make_same;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.iv_cover;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.m_back_iv;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.m_title_tv;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.media_container;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = R.id.top_bar;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.tv_desc;
                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.tv_desc_toggle;
                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.tv_heat;
                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = R.id.tv_title;
                                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                i = R.id.video_player;
                                                StandardGSYVideoPlayer standardGSYVideoPlayer = ViewBindings.findChildViewById(view, i);
                                                if (standardGSYVideoPlayer != null) {
                                                    // Only reached after all eleven lookups succeed.
                                                    return new ActivityAiComicDetailBinding((LinearLayout) view, textView, imageView, imageView2, textView2, frameLayout, linearLayout, textView3, textView4, textView5, textView6, standardGSYVideoPlayer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_desc_toggle is absent, i holds R.id.tv_desc_toggle and the message
        // ends with com.bl.aisphhcz:id/tv_desc_toggle; tv_heat and the later IDs are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same view object bind was given.
        return this.rootView;
    }
}
