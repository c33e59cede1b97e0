/*
 * Gives typed access to the views of the dialog_tools_all_sort layout: a ConstraintLayout root,
 * three ImageViews, a RecyclerView and a TextView. bind finds the five children by id in a fixed
 * order and builds the binding only if all are present; otherwise it throws naming the first
 * absent id. The inflate overloads create the tree from the layout and then delegate to bind.
 * Nothing here configures the RecyclerView; it is only located.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class DialogToolsAllSortBinding implements ViewBinding {

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView bgIv2;

    @NonNull
    public final ImageView closeIv;

    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTv;

    /**
     * Three ImageView parameters in a row, so their order must match bind's lookups of bg_iv,
     * bg_iv2 and close_iv or the fields get the wrong views.
     */
    private DialogToolsAllSortBinding(@NonNull ConstraintLayout rootViewVar, @NonNull ImageView bgIvVar, @NonNull ImageView bgIv2Var, @NonNull ImageView closeIvVar, @NonNull RecyclerView recyclerViewVar, @NonNull TextView titleTvVar) {
        this.rootView = rootViewVar;
        this.bgIv = bgIvVar;
        this.bgIv2 = bgIv2Var;
        this.closeIv = closeIvVar;
        this.recyclerView = recyclerViewVar;
        this.titleTv = titleTvVar;
    }

    @NonNull
    public static DialogToolsAllSortBinding bind(@NonNull View rootViewVar) {
        // missingId holds the id of the lookup in progress; with close_iv absent, bg_iv and bg_iv2
        // are found, the exception names close_iv, and recycler_view and title_tv are never
        // searched.
        int missingId = R.id.bg_iv;
        ImageView imageViewFindChildViewById = ViewBindings.findChildViewById(rootViewVar, R.id.bg_iv);
        if (imageViewFindChildViewById != null) {
            missingId = R.id.bg_iv2;
            ImageView imageViewFindChildViewById2 = ViewBindings.findChildViewById(rootViewVar, R.id.bg_iv2);
            if (imageViewFindChildViewById2 != null) {
                missingId = R.id.close_iv;
                ImageView imageViewFindChildViewById3 = ViewBindings.findChildViewById(rootViewVar, R.id.close_iv);
                if (imageViewFindChildViewById3 != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerViewFindChildViewById = ViewBindings.findChildViewById(rootViewVar, R.id.recycler_view);
                    if (recyclerViewFindChildViewById != null) {
                        missingId = R.id.title_tv;
                        TextView textViewFindChildViewById = ViewBindings.findChildViewById(rootViewVar, R.id.title_tv);
                        if (textViewFindChildViewById != null) {
                            // The root is cast to ConstraintLayout, so bind fails with
                            // ClassCastException on any other root type.
                            return new DialogToolsAllSortBinding((ConstraintLayout) rootViewVar, imageViewFindChildViewById, imageViewFindChildViewById2, imageViewFindChildViewById3, recyclerViewFindChildViewById, textViewFindChildViewById);
                        }
                    }
                }
            }
        }
        // Reports the resource name, not the integer, of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewVar.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogToolsAllSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so no parent layout parameters and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogToolsAllSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; addView runs only when attachToParent is true and then
        // needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_tools_all_sort, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
