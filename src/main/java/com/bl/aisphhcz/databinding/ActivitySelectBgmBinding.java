/*
 * Binds the background-music selection layout to typed fields: a LinearLayout root with a content
 * FrameLayout, an image view, a RelativeLayout, and a SeekBar with a TextView. The inflate
 * overloads inflate activity_select_bgm and then call bind, which can also take a root inflated
 * elsewhere. bind resolves the five children in declaration order and throws on the first one that
 * is absent.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ActivitySelectBgmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFl;

    @NonNull
    public final ImageView mBgmIv;

    @NonNull
    public final RelativeLayout mBgmRl;

    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public static ActivitySelectBgmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBgmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so parent is only consulted for layout params here; it
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_bgm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivitySelectBgmBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentFl, @NonNull ImageView mBgmIv,
            @NonNull RelativeLayout mBgmRl, @NonNull SeekBar sbSpeed, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.contentFl = contentFl;
        this.mBgmIv = mBgmIv;
        this.mBgmRl = mBgmRl;
        this.sbSpeed = sbSpeed;
        this.tvSpeed = tvSpeed;
    }

    @NonNull
    public static ActivitySelectBgmBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it still names the view that was not
        // found; for example, it names sb_speed when content_fl, m_bgm_iv and m_bgm_rl resolve but
        // sb_speed does not.
        missingId: {
            id = R.id.content_fl;
            FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
            if (contentFl == null) {
                break missingId;
            }

            id = R.id.m_bgm_iv;
            ImageView mBgmIv = ViewBindings.findChildViewById(rootView, id);
            if (mBgmIv == null) {
                break missingId;
            }

            id = R.id.m_bgm_rl;
            RelativeLayout mBgmRl = ViewBindings.findChildViewById(rootView, id);
            if (mBgmRl == null) {
                break missingId;
            }

            id = R.id.sb_speed;
            SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (sbSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // raises a ClassCastException here, after all lookups have passed.
            return new ActivitySelectBgmBinding((LinearLayout) rootView, contentFl, mBgmIv, mBgmRl,
                    sbSpeed, tvSpeed);
        }
        // Only reached through a break, so id is always the ID of a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
