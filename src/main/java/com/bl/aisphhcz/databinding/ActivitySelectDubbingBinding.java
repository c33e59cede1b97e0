/*
 * Binds the dubbing selection layout to typed fields: a LinearLayout root with a cancel TextView,
 * an image view, a RelativeLayout, a SlidingTabLayout, a ViewPager, and a SeekBar with a TextView.
 * Callers inflate activity_select_dubbing through an inflate overload, which hands the root to
 * bind, or call bind directly on a root of their own. bind checks seven IDs in a fixed order,
 * exits the labeled block at the first miss, and turns that ID into the exception message.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySelectDubbingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ImageView mBgmIv;

    @NonNull
    public final RelativeLayout mBgmRl;

    @NonNull
    public final SlidingTabLayout mSlideTab;

    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public static ActivitySelectDubbingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDubbingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attaching is left to the next step, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_dubbing, parent, false);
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

    /**
     * Private, so the only way to obtain an instance is bind, which passes it seven non-null views
     * plus the root.
     */
    private ActivitySelectDubbingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelTv, @NonNull ImageView mBgmIv, @NonNull RelativeLayout mBgmRl,
            @NonNull SlidingTabLayout mSlideTab, @NonNull SeekBar sbSpeed,
            @NonNull TextView tvSpeed, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.mBgmIv = mBgmIv;
        this.mBgmRl = mBgmRl;
        this.mSlideTab = mSlideTab;
        this.sbSpeed = sbSpeed;
        this.tvSpeed = tvSpeed;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivitySelectDubbingBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its ID in id, so if the block is left early, id names the
        // absent view; for example, it names viewpager when the other six were found.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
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

            id = R.id.m_slide_tab;
            // The tab layout from the com.flyco.tablayout package is found like the platform
            // widgets; the generic lookup takes its type from the assignment.
            SlidingTabLayout mSlideTab = ViewBindings.findChildViewById(rootView, id);
            if (mSlideTab == null) {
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

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Casting the root to LinearLayout happens only after all seven lookups succeed, so a
            // wrong root type surfaces as a ClassCastException rather than as the missing-ID
            // error.
            return new ActivitySelectDubbingBinding((LinearLayout) rootView, cancelTv, mBgmIv,
                    mBgmRl, mSlideTab, sbSpeed, tvSpeed, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
