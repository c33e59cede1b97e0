/*
 * Binds the item_rights_integrate_refueling_bag layout, a LinearLayout root holding a nested
 * LinearLayout and five text views, to typed fields. inflate builds the tree, optionally adds it
 * to the given parent, and hands it to bind. bind resolves the six children one at a time in a
 * fixed order. It constructs the binding only when all are present, and otherwise throws with the
 * name of the first missing id.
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

public final class ItemRightsIntegrateRefuelingBagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView mPriceTv;
    @NonNull
    public final TextView mRightsTv;
    @NonNull
    public final TextView mTipTv;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final TextView mUnitTv;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemRightsIntegrateRefuelingBagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRightsIntegrateRefuelingBagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the item's own root view, which bind needs;
        // passing true would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.item_rights_integrate_refueling_bag, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemRightsIntegrateRefuelingBagBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.layout = linearLayout2;
        this.mPriceTv = textView;
        this.mRightsTv = textView2;
        this.mTipTv = textView3;
        this.mTitleTv = textView4;
        this.mUnitTv = textView5;
    }

    @NonNull
    public static ItemRightsIntegrateRefuelingBagBinding bind(@NonNull View view) {
        // Six lookups run in the order layout, m_price_tv, m_rights_tv, m_tip_tv, m_title_tv,
        // m_unit_tv. i is reassigned before each one, so if the first four succeed and m_title_tv
        // is missing, the exception names m_title_tv.
        int i = R.id.layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.layout);
        if (linearLayout != null) {
            i = R.id.m_price_tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.m_price_tv);
            if (textView != null) {
                i = R.id.m_rights_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.m_rights_tv);
                if (textView2 != null) {
                    i = R.id.m_tip_tv;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.m_tip_tv);
                    if (textView3 != null) {
                        i = R.id.m_title_tv;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.m_title_tv);
                        if (textView4 != null) {
                            i = R.id.m_unit_tv;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.m_unit_tv);
                            if (textView5 != null) {
                                // Constructor arguments follow lookup order, so a seventh child
                                // would need the constructor, the fields and this call extended
                                // together.
                                return new ItemRightsIntegrateRefuelingBagBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
