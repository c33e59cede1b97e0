/*
 * Binds the item_video_duration_select2 layout, whose LinearLayout root holds a single TextView
 * contentTv. inflate builds the tree from that layout and calls bind. bind either wraps the root
 * with the found TextView or throws a NullPointerException naming content_tv.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;

/**
 * The private constructor is reached only through bind, so contentTv is never null.
 */
public final class ItemVideoDurationSelect2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public static ItemVideoDurationSelect2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoDurationSelect2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout root, not viewGroup, is returned for bind. With
        // attachToParent true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_video_duration_select2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemVideoDurationSelect2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
    }

    @NonNull
    public static ItemVideoDurationSelect2Binding bind(@NonNull View view) {
        // With one required child there is no ID variable; content_tv is the only ID that can
        // appear in the exception.
        TextView textView = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            // The view must be this layout's LinearLayout root for the cast to succeed.
            return new ItemVideoDurationSelect2Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_tv)));
    }
}
