/*
 * Binds the item_ai_curses_right_info layout, whose LinearLayout root holds a single required
 * TextView. With one child there is no search order to track, so bind looks up title_tv directly
 * and reuses that same ID when building the error message.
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

public final class ItemAiCursesRightInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemAiCursesRightInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiCursesRightInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attach is false here; a true
        // attachToParent with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.item_ai_curses_right_info, viewGroup, false);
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

    private ItemAiCursesRightInfoBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemAiCursesRightInfoBinding bind(@NonNull View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.title_tv);
        if (textView != null) {
            // Requires the bound view to be a LinearLayout; a different root type fails at this
            // cast.
            return new ItemAiCursesRightInfoBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_tv)));
    }
}
