/*
 * Wraps the item_ai_curses_left layout, exposing its ConstraintLayout root, a GradientView held as
 * numTv and a TextView held as titleTv. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Either path yields a binding only
 * after both children are found by ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.fenvero.common.widget.GradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiCursesLeftBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GradientView numTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemAiCursesLeftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the root's own layout attributes have no
        // parent to resolve against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiCursesLeftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_ai_curses_left, viewGroup, false);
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

    private ItemAiCursesLeftBinding(@NonNull ConstraintLayout constraintLayout, @NonNull GradientView gradientView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.numTv = gradientView;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemAiCursesLeftBinding bind(@NonNull View view) {
        // num_tv is checked first; if it is absent the search stops and title_tv is never looked
        // up.
        int i = R.id.num_tv;
        GradientView gradientView = ViewBindings.findChildViewById(view, i);
        if (gradientView != null) {
            i = R.id.title_tv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast fails with ClassCastException if the view passed to bind is not a
                // ConstraintLayout, even when both children were found.
                return new ItemAiCursesLeftBinding((ConstraintLayout) view, gradientView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
