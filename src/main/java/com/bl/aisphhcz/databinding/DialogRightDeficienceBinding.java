/*
 * Binds the dialog_right_deficience layout, giving typed access to two LinearLayouts and five
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind, the only
 * caller of the private constructor. bind searches the seven ids one after another and either
 * returns an object whose fields are all non-null or throws NullPointerException naming the first
 * id it could not find.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogRightDeficienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mBuyChargeLl;

    @NonNull
    public final TextView mBuyChargeTv;

    @NonNull
    public final LinearLayout mBuyFuelBagLl;

    @NonNull
    public final TextView mBuyFuelBagTv;

    @NonNull
    public final TextView mChargeTipTv;

    @NonNull
    public final TextView mFuelTipTv;

    @NonNull
    public final TextView mTipTv;

    @NonNull
    public static DialogRightDeficienceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRightDeficienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False tells the inflater not to attach, so parent only supplies layout params. addView
        // then attaches, and it throws NullPointerException if parent is null while attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_right_deficience, parent, false);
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

    private DialogRightDeficienceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mBuyChargeLl, @NonNull TextView mBuyChargeTv,
            @NonNull LinearLayout mBuyFuelBagLl, @NonNull TextView mBuyFuelBagTv,
            @NonNull TextView mChargeTipTv, @NonNull TextView mFuelTipTv, @NonNull TextView mTipTv) {
        this.rootView = rootView;
        this.mBuyChargeLl = mBuyChargeLl;
        this.mBuyChargeTv = mBuyChargeTv;
        this.mBuyFuelBagLl = mBuyFuelBagLl;
        this.mBuyFuelBagTv = mBuyFuelBagTv;
        this.mChargeTipTv = mChargeTipTv;
        this.mFuelTipTv = mFuelTipTv;
        this.mTipTv = mTipTv;
    }

    @NonNull
    public static DialogRightDeficienceBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error: the block exits at the first null. With both
        // m_buyFuelBag_ll and m_tip_tv absent, the message names m_buyFuelBag_ll and the later
        // lookups never run.
        missingId: {
            id = R.id.m_buyCharge_ll;
            // mBuyChargeLl and mBuyFuelBagLl are looked up as LinearLayouts; the views at these
            // ids must be LinearLayouts or subclasses, or assignment throws ClassCastException.
            LinearLayout mBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
            if (mBuyChargeLl == null) {
                break missingId;
            }
            id = R.id.m_buyCharge_tv;
            TextView mBuyChargeTv = ViewBindings.findChildViewById(rootView, id);
            if (mBuyChargeTv == null) {
                break missingId;
            }
            id = R.id.m_buyFuelBag_ll;
            LinearLayout mBuyFuelBagLl = ViewBindings.findChildViewById(rootView, id);
            if (mBuyFuelBagLl == null) {
                break missingId;
            }
            id = R.id.m_buyFuelBag_tv;
            TextView mBuyFuelBagTv = ViewBindings.findChildViewById(rootView, id);
            if (mBuyFuelBagTv == null) {
                break missingId;
            }
            id = R.id.m_charge_tip_tv;
            TextView mChargeTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mChargeTipTv == null) {
                break missingId;
            }
            id = R.id.m_fuel_tip_tv;
            TextView mFuelTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mFuelTipTv == null) {
                break missingId;
            }
            id = R.id.m_tip_tv;
            TextView mTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mTipTv == null) {
                break missingId;
            }
            // Constructor arguments follow the field order; the cast requires the root passed to
            // bind to be a LinearLayout.
            return new DialogRightDeficienceBinding((LinearLayout) rootView, mBuyChargeLl,
                    mBuyChargeTv, mBuyFuelBagLl, mBuyFuelBagTv, mChargeTipTv, mFuelTipTv, mTipTv);
        }
        // id holds the id whose lookup returned null, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
