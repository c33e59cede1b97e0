/*
 * Inflates or binds the fragment_tools layout into a holder for its RelativeLayout root, an
 * ImageView, a TextView and two RecyclerViews. Both inflate overloads route through bind, which
 * finds the four views by id and builds the holder only if all exist. If any is missing, it throws
 * a NullPointerException that names the missing id.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final RecyclerView recyclerViewContent;

    @NonNull
    public final RecyclerView recyclerViewTitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload leaves the root unattached. The caller adds getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and the manual addView below does the
        // attaching. A true flag with a null parent cannot be honoured.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private FragmentToolsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
                                 @NonNull RecyclerView recyclerViewContent,
                                 @NonNull RecyclerView recyclerViewTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.recyclerViewContent = recyclerViewContent;
        this.recyclerViewTitle = recyclerViewTitle;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // The order is bg_iv, recycler_view_content, recycler_view_title, text_title, which is
        // alphabetical. The first missing one in that order ends the search.
        missingId:
        {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // The two RecyclerViews share a type and differ only by id. Swapping these ids or the
            // constructor arguments would compile silently.
            id = R.id.recycler_view_content;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }

            id = R.id.recycler_view_title;
            RecyclerView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new FragmentToolsBinding((RelativeLayout) rootView, bgIv, recyclerViewContent,
                    recyclerViewTitle, textTitle);
        }
        // id is the one whose lookup returned null. For example, if only text_title is absent, the
        // message names text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
