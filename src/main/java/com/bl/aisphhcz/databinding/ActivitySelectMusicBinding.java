/*
 * Binds the music selection layout to typed fields: a LinearLayout root with a back ImageView, a
 * SegmentTabLayout, a RelativeLayout and a ViewPager. The inflate overloads inflate
 * activity_select_music and pass the root to bind, which also accepts a root inflated elsewhere.
 * The root is exposed both by getRoot and by mRootLl, and only the four child IDs are looked up.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class ActivitySelectMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    /**
     * Same object as rootView, because bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout mRootLl;

    @NonNull
    public final SegmentTabLayout musicTitle;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_music, parent, false);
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

    private ActivitySelectMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
            @NonNull LinearLayout mRootLl, @NonNull SegmentTabLayout musicTitle,
            @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.mBackIv = mBackIv;
        this.mRootLl = mRootLl;
        this.musicTitle = musicTitle;
        this.titleLayout = titleLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing ID behind; for example, it
        // holds title_layout when m_back_iv and music_title resolve but title_layout does not.
        missingId: {
            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            // Taken from the root by cast, so this step cannot break out; a root that is not a
            // LinearLayout throws ClassCastException here, before music_title is checked.
            LinearLayout mRootLl = (LinearLayout) rootView;

            id = R.id.music_title;
            SegmentTabLayout musicTitle = ViewBindings.findChildViewById(rootView, id);
            if (musicTitle == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivitySelectMusicBinding((LinearLayout) rootView, mBackIv, mRootLl,
                    musicTitle, titleLayout, viewpager);
        }
        // Reached only by a break, and getResourceName gives the message the view's resource name
        // rather than its bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
