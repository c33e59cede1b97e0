/*
 * Inflates the item_tool_img layout and binds its RelativeLayout root to an iv ImageView and a tv
 * TextView. Both inflate overloads go through bind, which looks up iv and then tv, so a binding is
 * built only when both children exist.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemToolImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemToolImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemToolImgBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is left out of inflation and done below only for attachToParent true; a null
        // viewGroup in that case throws.
        View inflate =
                layoutInflater.inflate(R.layout.item_tool_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ItemToolImgBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.iv = imageView;
        this.tv = textView;
    }

    @NonNull
    public static ItemToolImgBinding bind(@NonNull View view) {
        // missingId moves to tv before the second lookup, so the message names iv when iv is
        // absent and tv when only tv is absent.
        int missingId = R.id.iv;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            missingId = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv);
            if (textView != null) {
                // Unlike the LinearLayout-rooted items, this root is cast to RelativeLayout, so
                // the layout must keep that root type.
                return new ItemToolImgBinding((RelativeLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
