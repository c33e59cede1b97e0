/*
 * Binds the item_video_backdrop layout: a ConstraintLayout root with two RoundImageViews,
 * bgSelectIv and iv, and a TextView tv. Either inflate overload inflates the layout and calls
 * bind. bind looks up the three children in turn and returns the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.aisphhcz.R;
import com.bl.baseutils.widget.RoundImageView;

/**
 * The private constructor is called only from bind, so all three view fields are non-null.
 */
public final class ItemVideoBackdropBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView bgSelectIv;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public static ItemVideoBackdropBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVideoBackdropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than viewGroup. addView
        // then attaches it on request, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_video_backdrop, viewGroup, false);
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

    /**
     * bgSelectIv and iv have the same type, so the two RoundImageView arguments can be swapped
     * without a compile error; bind passes bg_select_iv first.
     */
    private ItemVideoBackdropBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundImageView roundImageView, @NonNull RoundImageView roundImageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.bgSelectIv = roundImageView;
        this.iv = roundImageView2;
        this.tv = textView;
    }

    @NonNull
    public static ItemVideoBackdropBinding bind(@NonNull View view) {
        // Order of lookups is bg_select_iv, iv, tv, with i updated before each so the exception
        // names the failing one.
        int i = R.id.bg_select_iv;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.iv;
            RoundImageView roundImageView2 = ViewBindings.findChildViewById(view, i);
            if (roundImageView2 != null) {
                i = R.id.tv;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The view must be the layout's ConstraintLayout root, or this cast throws
                    // ClassCastException.
                    return new ItemVideoBackdropBinding((ConstraintLayout) view, roundImageView, roundImageView2, textView);
                }
            }
        }
        // For example, if bg_select_iv is found but iv is not, i holds the iv ID and the search
        // for tv never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
