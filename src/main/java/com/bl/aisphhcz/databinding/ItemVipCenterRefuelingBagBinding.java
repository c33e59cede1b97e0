/*
 * Gives typed access to the six child views of the item_vip_center_refueling_bag layout. inflate
 * creates the tree and delegates to bind. bind looks up the children one at a time, in constructor
 * order, and stops at the first missing one. A successful bind yields a holder whose fields never
 * change afterwards. getRoot returns the outer ConstraintLayout.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemVipCenterRefuelingBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final TextView hotTv;

    @NonNull
    public final TextView originalPriceTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    /**
     * The arguments arrive in the same order bind looks them up: background image first, then hot,
     * original price, price, tip and title text.
     */
    private ItemVipCenterRefuelingBagBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.hotTv = textView;
        this.originalPriceTv = textView2;
        this.priceTv = textView3;
        this.tipTv = textView4;
        this.titleTv = textView5;
    }

    @NonNull
    public static ItemVipCenterRefuelingBagBinding bind(@NonNull View view) {
        // i follows the lookup in progress; if bg_iv through tip_tv all resolve but title_tv does
        // not, the nested checks fall through with i equal to R.id.title_tv.
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.bg_iv);
        if (imageView != null) {
            i = R.id.hot_tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.hot_tv);
            if (textView != null) {
                i = R.id.original_price_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.original_price_tv);
                if (textView2 != null) {
                    i = R.id.price_tv;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.price_tv);
                    if (textView3 != null) {
                        i = R.id.tip_tv;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tip_tv);
                        if (textView4 != null) {
                            i = R.id.title_tv;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.title_tv);
                            if (textView5 != null) {
                                // Construction happens only once every lookup is non-null, so
                                // callers can use any field without null checks.
                                return new ItemVipCenterRefuelingBagBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Only one missing id is ever reported, the earliest in lookup order, even when several
        // are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemVipCenterRefuelingBagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipCenterRefuelingBagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching lets the root take layout params suited to viewGroup while
        // attachment stays under the attachToParent flag.
        View inflate = layoutInflater.inflate(R.layout.item_vip_center_refueling_bag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance on every call.
        return this.rootView;
    }
}
