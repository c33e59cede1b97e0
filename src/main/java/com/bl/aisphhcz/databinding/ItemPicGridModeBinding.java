/*
 * Binds the item_pic_grid_mode layout, whose LinearLayout root holds an image view and a
 * RelativeLayout, to typed fields. The inflate overloads create the view tree and pass it to bind.
 * bind succeeds only if both children are present, and otherwise fails naming the first absent id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemPicGridModeBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemPicGridModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPicGridModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_pic_grid_mode, viewGroup, false);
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

    private ItemPicGridModeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.iv = imageView;
        this.rl = relativeLayout;
    }

    @NonNull
    public static ItemPicGridModeBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so when a lookup fails the exception reports
        // that id; for example, if iv is found but rl is not, i is R.id.rl at the throw.
        int i = R.id.iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            i = R.id.rl;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl);
            if (relativeLayout != null) {
                // The cast assumes the inflated root is a LinearLayout; any other root type makes
                // this throw ClassCastException.
                return new ItemPicGridModeBinding((LinearLayout) view, imageView, relativeLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
