/*
 * Binds a layout whose root is a LinearLayout holding one required RecyclerView: inflate builds
 * the tree, bind finds the list by ID, and the private constructor stores both. With a single
 * lookup there is no running ID, so a missing list throws a NullPointerException naming
 * recycler_view.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentPrivateAssistantSortBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static FragmentPrivateAssistantSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivateAssistantSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind gets the layout root. It is added to parent only
        // on request, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_private_assistant_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentPrivateAssistantSortBinding(@NonNull LinearLayout rootView2, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static FragmentPrivateAssistantSortBinding bind(@NonNull View rootView2) {
        RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView2, R.id.recycler_view);
        if (recyclerView2 != null) {
            // The root is cast to LinearLayout, so another root type would throw
            // ClassCastException instead.
            return new FragmentPrivateAssistantSortBinding((LinearLayout) rootView2, recyclerView2);
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView2.getResources().getResourceName(R.id.recycler_view)));
    }
}
