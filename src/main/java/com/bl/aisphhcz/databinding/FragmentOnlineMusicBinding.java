/*
 * Holds typed references to the views of the online music screen: inflate builds the view tree and
 * hands its root to bind, which finds each required child by ID and passes them all to the private
 * constructor. getRoot returns the root as a LinearLayout, and the five public fields point at its
 * children. A missing child makes bind throw, so an instance is only ever built with every field
 * set.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bl.aisphhcz.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentOnlineMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar checkProgressBar;
    @NonNull
    public final TextView failTip;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final SlidingTabLayout tl1;
    @NonNull
    public final ViewPager vp;

    @NonNull
    public static FragmentOnlineMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind always gets the layout's own root rather than
        // the parent. A non-null parent still supplies layout params. Parent must be non-null
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_online_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentOnlineMusicBinding(@NonNull LinearLayout rootView2, @NonNull ProgressBar checkProgressBar2, @NonNull TextView failTip2, @NonNull LinearLayout loadingLayout2, @NonNull SlidingTabLayout tl12, @NonNull ViewPager vp2) {
        this.rootView = rootView2;
        this.checkProgressBar = checkProgressBar2;
        this.failTip = failTip2;
        this.loadingLayout = loadingLayout2;
        this.tl1 = tl12;
        this.vp = vp2;
    }

    @NonNull
    public static FragmentOnlineMusicBinding bind(@NonNull View rootView2) {
        // i is updated before every lookup, so on failure it holds the ID of the first child that
        // was not found. If loading_layout is absent, the message names loading_layout and the
        // later tl_1 and vp lookups never run.
        int i = R.id.checkProgressBar;
        ProgressBar checkProgressBar2 = ViewBindings.findChildViewById(rootView2, R.id.checkProgressBar);
        if (checkProgressBar2 != null) {
            i = R.id.fail_tip;
            TextView failTip2 = ViewBindings.findChildViewById(rootView2, R.id.fail_tip);
            if (failTip2 != null) {
                i = R.id.loading_layout;
                LinearLayout loadingLayout2 = ViewBindings.findChildViewById(rootView2, R.id.loading_layout);
                if (loadingLayout2 != null) {
                    i = R.id.tl_1;
                    SlidingTabLayout tl12 = ViewBindings.findChildViewById(rootView2, R.id.tl_1);
                    if (tl12 != null) {
                        i = R.id.vp;
                        ViewPager vp2 = ViewBindings.findChildViewById(rootView2, R.id.vp);
                        if (vp2 != null) {
                            return new FragmentOnlineMusicBinding((LinearLayout) rootView2, checkProgressBar2, failTip2, loadingLayout2, tl12, vp2);
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(i)));
    }
}
