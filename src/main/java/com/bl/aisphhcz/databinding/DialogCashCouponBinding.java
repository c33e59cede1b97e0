/*
 * Binds the dialog_cash_coupon layout: a LinearLayout root with a close image, an EditText and a
 * TextView. Both inflate paths end in bind. bind resolves the three IDs in order and either
 * returns a fully populated holder or throws naming the first missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogCashCouponBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final EditText mCouponEt;

    @NonNull
    public final TextView mPayTv;

    private DialogCashCouponBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                                    @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.mCloseIv = imageView;
        this.mCouponEt = editText;
        this.mPayTv = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCashCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCashCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the parent only shapes the root's layout params here.
        View inflate = layoutInflater.inflate(R.layout.dialog_cash_coupon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCashCouponBinding bind(@NonNull View view) {
        // id is advanced before each lookup; if m_close_iv is found but m_coupon_et is not, the
        // message names m_coupon_et.
        int id = R.id.m_close_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.m_close_iv);
        if (imageView != null) {
            id = R.id.m_coupon_et;
            EditText editText = ViewBindings.findChildViewById(view, R.id.m_coupon_et);
            if (editText != null) {
                id = R.id.m_pay_tv;
                TextView textView = ViewBindings.findChildViewById(view, R.id.m_pay_tv);
                if (textView != null) {
                    // The root is cast only after all three children are found; a non-LinearLayout
                    // root throws ClassCastException.
                    return new DialogCashCouponBinding((LinearLayout) view, imageView, editText, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
