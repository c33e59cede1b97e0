/*
 * Wraps the dialog_interstitial_ad layout as a ConstraintLayout root with references to a
 * FrameLayout, a LinearLayout and two ImageViews inside it. Both inflate methods inflate detached,
 * optionally add the view to the given parent, then hand it to bind. bind checks the four ids in
 * turn and builds the object only when all are present; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class DialogInterstitialAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mAdFl;

    @NonNull
    public final LinearLayout mAdLl;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final ImageView mTipIv;

    @NonNull
    public static DialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it; attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.dialog_interstitial_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this; mCloseIv and mTipIv share the ImageView type, so swapping them in a
     * call would still compile.
     */
    private DialogInterstitialAdBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout mAdFl, @NonNull LinearLayout mAdLl,
                                        @NonNull ImageView mCloseIv, @NonNull ImageView mTipIv) {
        this.rootView = rootView;
        this.mAdFl = mAdFl;
        this.mAdLl = mAdLl;
        this.mCloseIv = mCloseIv;
        this.mTipIv = mTipIv;
    }

    /**
     * Each findChildViewById result is cast to the declared variable type, so an id that exists on
     * a view of another type throws ClassCastException rather than NullPointerException.
     */
    @NonNull
    public static DialogInterstitialAdBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.m_ad_fl;
        FrameLayout mAdFl = ViewBindings.findChildViewById(rootView, id);
        if (mAdFl != null) {
            id = R.id.m_ad_ll;
            LinearLayout mAdLl = ViewBindings.findChildViewById(rootView, id);
            if (mAdLl != null) {
                id = R.id.m_close_iv;
                ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
                if (mCloseIv != null) {
                    id = R.id.m_tip_iv;
                    ImageView mTipIv = ViewBindings.findChildViewById(rootView, id);
                    if (mTipIv != null) {
                        // Reached only with all four children found; the root itself must be a
                        // ConstraintLayout or this cast fails.
                        return new DialogInterstitialAdBinding((ConstraintLayout) rootView, mAdFl, mAdLl,
                                mCloseIv, mTipIv);
                    }
                }
            }
        }
        // With four nested checks, the fall-through id is the first missing one: if m_ad_ll and
        // m_tip_iv are both absent, only m_ad_ll is reported because the later lookups never run.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
