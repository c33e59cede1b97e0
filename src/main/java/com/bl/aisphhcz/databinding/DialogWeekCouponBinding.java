/*
 * Binds dialog_week_coupon, a layout with a LinearLayout root, to seven fields: a LinearLayout,
 * five TextViews and a CountdownView from the cn.iwgang countdownview library. Callers obtain an
 * instance through either inflate overload, or through bind on a view that is already inflated.
 * bind resolves each child in the same order as the fields are declared and throws, naming the
 * first one it cannot find. The root LinearLayout stays private and is exposed through getRoot.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogWeekCouponBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mPayLl;
    @NonNull
    public final TextView mPayPriceTv;
    @NonNull
    public final TextView mPriceTv;
    @NonNull
    public final TextView mRightsTv;
    /**
     * Held as the library's CountdownView type; this class starts no countdown.
     */
    @NonNull
    public final CountdownView mTimeCv;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final TextView mXieyiTv;
    /**
     * The root and mPayLl are both LinearLayouts, so the constructor's first two parameters could
     * be swapped without a compile error; bind passes the root first.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogWeekCouponBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull CountdownView countdownView, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.mPayLl = linearLayout2;
        this.mPayPriceTv = textView;
        this.mPriceTv = textView2;
        this.mRightsTv = textView3;
        this.mTimeCv = countdownView;
        this.mTitleTv = textView4;
        this.mXieyiTv = textView5;
    }

    @NonNull
    public static DialogWeekCouponBinding bind(@NonNull View view) {
        // i is reassigned before every lookup; e.g. when m_time_cv is absent, the chain stops with
        // i equal to R.id.m_time_cv and the message below names it.
        int i = R.id.m_pay_ll;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.m_pay_ll);
        if (linearLayout != null) {
            i = R.id.m_pay_price_tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.m_pay_price_tv);
            if (textView != null) {
                i = R.id.m_price_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.m_price_tv);
                if (textView2 != null) {
                    i = R.id.m_rights_tv;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.m_rights_tv);
                    if (textView3 != null) {
                        i = R.id.m_time_cv;
                        CountdownView countdownView = ViewBindings.findChildViewById(view, R.id.m_time_cv);
                        if (countdownView != null) {
                            i = R.id.m_title_tv;
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.m_title_tv);
                            if (textView4 != null) {
                                i = R.id.m_xieyi_tv;
                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.m_xieyi_tv);
                                if (textView5 != null) {
                                    // The cast needs the layout's top element to be a
                                    // LinearLayout.
                                    return new DialogWeekCouponBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, countdownView, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogWeekCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogWeekCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With a non-null viewGroup, the inflated root receives that parent's layout params even
        // though it is not attached yet.
        View inflate = layoutInflater.inflate(R.layout.dialog_week_coupon, viewGroup, false);
        if (z) {
            // If z is true and viewGroup is null, this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received.
        return this.rootView;
    }
}
