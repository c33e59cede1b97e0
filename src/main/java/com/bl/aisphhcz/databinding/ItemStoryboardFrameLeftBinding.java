/*
 * Binds the item_storyboard_frame_left layout, a LinearLayout root holding one text view with id
 * tv, to a typed field. Both inflate overloads produce the view and pass it to bind, which either
 * returns a binding with a non-null tv or throws.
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

public final class ItemStoryboardFrameLeftBinding implements ViewBinding {
    @NonNull
    public final TextView tv;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemStoryboardFrameLeftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemStoryboardFrameLeftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated item root, not the parent, is returned and
        // bound. The view is added to the parent by hand only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_storyboard_frame_left, viewGroup, false);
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

    private ItemStoryboardFrameLeftBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tv = textView;
    }

    @NonNull
    public static ItemStoryboardFrameLeftBinding bind(@NonNull View view) {
        // With a single child, no running id variable is needed, so the throw names R.id.tv
        // directly.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv);
        if (textView != null) {
            return new ItemStoryboardFrameLeftBinding((LinearLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.tv);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
