/*
 * Holds typed references to the children of the item_ai_copy_writing layout: a ConstraintLayout
 * root, two ImageViews and a TextView. Both inflate overloads end in bind. bind looks each child
 * up by ID in a fixed order and throws at the first one missing, so an instance exists only when
 * all three children were found.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiCopyWritingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public static ItemAiCopyWritingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiCopyWritingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout's own root, ready for bind to
        // cast, while the parent still lends its layout params. Attaching happens by hand below
        // and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_ai_copy_writing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemAiCopyWritingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.headIv = imageView2;
        this.nameTv = textView;
    }

    @NonNull
    public static ItemAiCopyWritingBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so if bg_iv is found but head_iv is not, the
        // exception names head_iv.
        int i = R.id.bg_iv;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.head_iv;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.name_tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ItemAiCopyWritingBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
