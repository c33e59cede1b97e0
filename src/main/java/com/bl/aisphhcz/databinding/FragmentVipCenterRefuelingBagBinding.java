/*
 * Inflates or binds the fragment_vip_center_refueling_bag layout into a holder for its
 * RelativeLayout root, an ImageView, a GradientView, two TextViews and a RecyclerView. Both
 * inflate overloads route through bind, which looks up the five views by id in alphabetical order
 * of id name. The private constructor runs only after every lookup has succeeded. A missing view
 * stops the bind with a NullPointerException naming the first absent id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 加油包会员
 */
public final class FragmentVipCenterRefuelingBagBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mAgreeIv;

    /**
     * Declared as GradientView, so the m_pay_tv element in this layout must be of that class for
     * the binding to work.
     */
    @NonNull
    public final GradientView mPayTv;

    @NonNull
    public final TextView mTipTv;

    @NonNull
    public final TextView membershipAgreementTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentVipCenterRefuelingBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipCenterRefuelingBagBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout parameters come from the parent, and attaching happens below so bind
        // receives the inflated root. Passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vip_center_refueling_bag, parent, false);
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
     * Private, so only bind constructs instances. mTipTv and membershipAgreementTv share a type,
     * so their order in bind must match.
     */
    private FragmentVipCenterRefuelingBagBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ImageView mAgreeIv, @NonNull GradientView mPayTv,
                                                 @NonNull TextView mTipTv,
                                                 @NonNull TextView membershipAgreementTv,
                                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mAgreeIv = mAgreeIv;
        this.mPayTv = mPayTv;
        this.mTipTv = mTipTv;
        this.membershipAgreementTv = membershipAgreementTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentVipCenterRefuelingBagBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block past the return to the error path. The checks
        // run m_agree_iv, m_pay_tv, m_tip_tv, membership_agreement_tv, recycler_view.
        missingId:
        {
            id = R.id.m_agree_iv;
            ImageView mAgreeIv = ViewBindings.findChildViewById(rootView, id);
            if (mAgreeIv == null) {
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

            id = R.id.membership_agreement_tv;
            TextView membershipAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (membershipAgreementTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new FragmentVipCenterRefuelingBagBinding((RelativeLayout) rootView, mAgreeIv, mPayTv,
                    mTipTv, membershipAgreementTv, recyclerView);
        }
        // id holds the id that was not found. If only recycler_view is absent, the four earlier
        // lookups pass and the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
