/*
 * Inflates the item_text_select2 layout and binds its LinearLayout root plus the single content_tv
 * TextView. Each inflate path ends in bind, so callers get either a complete binding or an
 * exception naming the absent view.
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

public final class ItemTextSelect2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public static ItemTextSelect2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextSelect2Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; the view joins it
        // through addView just when attachToParent is true, which needs viewGroup to be non-null.
        View inflate =
                layoutInflater.inflate(R.layout.item_text_select2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemTextSelect2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentTv = textView;
    }

    @NonNull
    public static ItemTextSelect2Binding bind(@NonNull View view) {
        // missingId holds the ID under lookup so the exception can report it by its resource name
        // rather than as a bare integer.
        int missingId = R.id.content_tv;
        TextView textView2 = ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView2 != null) {
            // The root is cast to LinearLayout, so the layout's top-level element must be one.
            return new ItemTextSelect2Binding((LinearLayout) view, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
