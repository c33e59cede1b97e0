/*
 * Gives typed access to the item_vip_menu layout, which has a RelativeLayout root and three
 * children. inflate creates the tree and bind resolves the children by id, or throws with the
 * first missing id. The resulting holder is immutable.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

public final class ItemVipMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTip;

    /**
     * Reachable only through bind, which passes non-null views.
     */
    private ItemVipMenuBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.iv = imageView;
        this.tv = textView;
        this.tvTip = textView2;
    }

    @NonNull
    public static ItemVipMenuBinding bind(@NonNull View view) {
        // i tracks the current lookup; if iv and tv are found but tv_tip is not, the message names
        // tv_tip.
        int i = R.id.iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            i = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv);
            if (textView != null) {
                i = R.id.tv_tip;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_tip);
                if (textView2 != null) {
                    // The root must really be a RelativeLayout; any other root type fails this
                    // cast after all three lookups succeed.
                    return new ItemVipMenuBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemVipMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false gives the root suitable layout params but
        // leaves attaching to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.item_vip_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout from bind, typed so callers need no cast.
        return this.rootView;
    }
}
