/*
 * Gives typed access to the views of the common_title layout, a LinearLayout-rooted title bar
 * whose bind looks up the same child IDs as common_title7. Inflation goes through bind, which
 * checks the required children one by one and stops at the first that is absent. Otherwise it
 * wraps them in an immutable holder whose public fields callers use directly. getRoot returns the
 * view to attach to a screen.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class CommonTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBackIv;

    @NonNull
    public final ImageView mRightIv;

    @NonNull
    public final TextView mRightTv;

    /**
     * Set from the same cast root as rootView, giving public access to the title bar's root
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout mRootLl;

    @NonNull
    public final ImageView mShareIv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Typed as a plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View partline;

    @NonNull
    public final RelativeLayout titleLayout;

    private CommonTitleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                               @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout2,
                               @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull View view,
                               @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.mBackIv = imageView;
        this.mRightIv = imageView2;
        this.mRightTv = textView;
        this.mRootLl = linearLayout2;
        this.mShareIv = imageView3;
        this.mTitleTv = textView2;
        this.partline = view;
        this.titleLayout = relativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the root receives no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach here; viewGroup serves only to produce
        // matching layout params, and adding to the parent is done by the branch below.
        View inflate = layoutInflater.inflate(R.layout.common_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View view) {
        // Each step stores the next ID in id before the lookup, so on failure the message reports
        // exactly the view that returned null, for example title_layout when all six earlier
        // lookups succeed.
        int id = R.id.m_back_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.m_back_iv);
        if (imageView != null) {
            id = R.id.m_right_iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.m_right_iv);
            if (imageView2 != null) {
                id = R.id.m_right_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.m_right_tv);
                if (textView != null) {
                    // Casting the root happens between the lookups; a non-LinearLayout root fails
                    // here with ClassCastException once the first three children are found.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.m_share_iv;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.m_share_iv);
                    if (imageView3 != null) {
                        id = R.id.m_title_tv;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.m_title_tv);
                        if (textView2 != null) {
                            id = R.id.partline;
                            View findViewById = ViewBindings.findChildViewById(view, R.id.partline);
                            if (findViewById != null) {
                                id = R.id.title_layout;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.title_layout);
                                if (relativeLayout != null) {
                                    // The root fills both rootView and mRootLl.
                                    return new CommonTitleBinding(linearLayout, imageView, imageView2, textView, linearLayout, imageView3, textView2, findViewById, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
