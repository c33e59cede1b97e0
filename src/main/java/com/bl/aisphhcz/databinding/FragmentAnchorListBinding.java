package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for fragment_anchor_list, whose root is a ConstraintLayout. Both the list and the
 * refresh layout must be present, or bind throws.
 */
public final class FragmentAnchorListBinding implements Oo0_2 {
    @u30070O880OO_2
    private final ConstraintLayout rootView;
    
    @u30070O880OO_2
    public final RecyclerView recyclerView;
    
    @u30070O880OO_2
    public final SmartRefreshLayout smartRefreshLayout;
    
    private FragmentAnchorListBinding(@u30070O880OO_2 androidx.constraintlayout.widget.ConstraintLayout rootView, @u30070O880OO_2 androidx.recyclerview.widget.RecyclerView recyclerView, @u30070O880OO_2 com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    
    @Override
    @u30070O880OO_2
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    @u30070O880OO_2
    public static FragmentAnchorListBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @u30070O880OO_2
    public static FragmentAnchorListBinding inflate(@u30070O880OO_2 LayoutInflater inflater, @oo8O_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_anchor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @u30070O880OO_2
    public static FragmentAnchorListBinding bind(@u30070O880OO_2 View rootView) {
        int id;
        // Lookup order decides which id is reported when more than one view is missing. id always
        // holds the last one tried.
        missingId: {
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = u30070u3007oO08_2.Oo0(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = u30070u3007oO08_2.Oo0(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentAnchorListBinding((ConstraintLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only through break, when a required view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
