/*
 * Binds the views of the popup_movie_area layout, whose root is a ConstraintLayout, into one
 * object. inflate builds the tree and passes it to bind, which resolves more_cl and recycler_view
 * by ID and takes the popup container from the root. Only those two lookups can fail, and each
 * failure names the missing ID.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class PopupMovieAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout moreCl;

    @NonNull
    public final ConstraintLayout popupCl;

    @NonNull
    public final RecyclerView recyclerView;

    private PopupMovieAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout moreCl,
            @NonNull ConstraintLayout popupCl, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.moreCl = moreCl;
        this.popupCl = popupCl;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMovieAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMovieAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects;
        // attaching, when asked for, needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_movie_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMovieAreaBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the constructor to the throw, with id left on whichever of the two
        // lookups found nothing.
        missingId: {
            id = R.id.more_cl;
            ConstraintLayout moreCl = ViewBindings.findChildViewById(rootView, id);
            if (moreCl == null) {
                break missingId;
            }

            // The root layout itself is the popup container.
            ConstraintLayout popupCl = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // popupCl and the value returned by getRoot are the same object, so changes made
            // through either one affect the same view.
            return new PopupMovieAreaBinding((ConstraintLayout) rootView, moreCl, popupCl,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
