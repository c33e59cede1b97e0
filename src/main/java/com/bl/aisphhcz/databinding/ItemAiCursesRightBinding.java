/*
 * Maps the item_ai_curses_right layout onto fields for its LinearLayout root, a RecyclerView and a
 * TextView. bind does the work for every entry point: it finds child_rv, then title_tv, and builds
 * the binding only when both exist, so a caller holding an instance can use childRv and titleTv
 * without null checks.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemAiCursesRightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ItemAiCursesRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAiCursesRightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so inflation can build matching layout params; the view is
        // added to it afterwards, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_ai_curses_right, viewGroup, false);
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

    private ItemAiCursesRightBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.childRv = recyclerView;
        this.titleTv = textView;
    }

    @NonNull
    public static ItemAiCursesRightBinding bind(@NonNull View view) {
        // The ID under search stays in i, so the thrown message names whichever child was missing
        // first, checking child_rv before title_tv.
        int i = R.id.child_rv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.title_tv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ItemAiCursesRightBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
