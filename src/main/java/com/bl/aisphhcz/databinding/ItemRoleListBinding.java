/*
 * Binds the item_role_list layout, a RelativeLayout root with an edit image view and two text
 * views, to typed fields. Either inflate overload feeds bind. bind requires iv_edit, tv_desc and
 * tv_name in that order and throws on the first that is absent.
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

public final class ItemRoleListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ItemRoleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoleListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; the view is never attached here, so the
        // following addView is the sole attach step.
        View inflate = layoutInflater.inflate(R.layout.item_role_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ItemRoleListBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.ivEdit = imageView;
        this.tvDesc = textView;
        this.tvName = textView2;
    }

    @NonNull
    public static ItemRoleListBinding bind(@NonNull View view) {
        // Starting i at the first id means the throw below reports iv_edit when the very first
        // lookup fails.
        int i = R.id.iv_edit;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_edit);
        if (imageView != null) {
            i = R.id.tv_desc;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_desc);
            if (textView != null) {
                i = R.id.tv_name;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView2 != null) {
                    // The root must be a RelativeLayout, matching getRoot's return type; the cast
                    // fails otherwise.
                    return new ItemRoleListBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
