/*
 * Inflates or binds the fragment_vip_center layout into a holder for its RelativeLayout root and
 * eight child views. Some of those views are widget classes from outside the platform:
 * CountdownView, GradientView and GridViewForScrollView. Both inflate overloads end in bind, which
 * looks up each id in alphabetical order of id name and builds the holder only when all eight were
 * found. The fields are final, so a binding keeps pointing at the views of the tree it was made
 * from.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 会员中心
 */
public final class FragmentVipCenterBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object passed to bind, narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mAgreeIv;

    @NonNull
    public final TextView mCouponPriceTv;

    /**
     * Declared as CountdownView, not TextView, so callers must use that class's API for this
     * field.
     */
    @NonNull
    public final CountdownView mCouponTimeTv;

    @NonNull
    public final LinearLayout mGetCouponLl;

    /**
     * Declared as GradientView, so the lookup in bind succeeds only if the layout uses that class
     * for m_pay_tv.
     */
    @NonNull
    public final GradientView mPayTv;

    @NonNull
    public final TextView mTipTv;

    /**
     * Declared as GridViewForScrollView rather than a platform grid type.
     */
    @NonNull
    public final GridViewForScrollView mVipGv;

    @NonNull
    public final TextView membershipAgreementTv;

    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout parameters
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind receives the inflated root because attaching is done by hand below. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind creates instances, after every argument was found. Three parameters
     * are TextViews, so their order must match the call in bind.
     */
    private FragmentVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAgreeIv,
                                     @NonNull TextView mCouponPriceTv, @NonNull CountdownView mCouponTimeTv,
                                     @NonNull LinearLayout mGetCouponLl, @NonNull GradientView mPayTv,
                                     @NonNull TextView mTipTv, @NonNull GridViewForScrollView mVipGv,
                                     @NonNull TextView membershipAgreementTv) {
        this.rootView = rootView;
        this.mAgreeIv = mAgreeIv;
        this.mCouponPriceTv = mCouponPriceTv;
        this.mCouponTimeTv = mCouponTimeTv;
        this.mGetCouponLl = mGetCouponLl;
        this.mPayTv = mPayTv;
        this.mTipTv = mTipTv;
        this.mVipGv = mVipGv;
        this.membershipAgreementTv = membershipAgreementTv;
    }

    @NonNull
    public static FragmentVipCenterBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks past the return to the error path. m_coupon_price_tv and
        // m_coupon_time_tv are checked in that order, so if both are absent, m_coupon_price_tv is
        // reported.
        missingId:
        {
            id = R.id.m_agree_iv;
            ImageView mAgreeIv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreeIv == null) {
                break missingId;
            }

            id = R.id.m_coupon_price_tv;
            TextView mCouponPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (mCouponPriceTv == null) {
                break missingId;
            }

            id = R.id.m_coupon_time_tv;
            CountdownView mCouponTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mCouponTimeTv == null) {
                break missingId;
            }

            id = R.id.m_get_coupon_ll;
            LinearLayout mGetCouponLl = ViewBindings.findChildViewById(rootView, id);
            if (mGetCouponLl == null) {
                break missingId;
            }

            id = R.id.m_pay_tv;
            GradientView mPayTv = ViewBindings.findChildViewById(rootView, id);
            if (mPayTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mTipTv == null) {
                break missingId;
            }

            id = R.id.m_vip_gv;
            GridViewForScrollView mVipGv = ViewBindings.findChildViewById(rootView, id);
            if (mVipGv == null) {
                break missingId;
            }

            id = R.id.membership_agreement_tv;
            TextView membershipAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (membershipAgreementTv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. The nine arguments follow the constructor's
            // parameter order.
            return new FragmentVipCenterBinding((RelativeLayout) rootView, mAgreeIv, mCouponPriceTv,
                    mCouponTimeTv, mGetCouponLl, mPayTv, mTipTv, mVipGv, membershipAgreementTv);
        }
        // id keeps the value of the failed lookup. If all views but membership_agreement_tv exist,
        // seven checks pass and that id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
