package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import oO8OO0.Oo0_2;
import oO8OO0.u30070u3007oO08_2;

import u3007o08u30078888.oo8O_2;
import u3007o08u30078888.u30070O880OO_2;

/**
 * Binding for fragment_comic_list, rooted in a FrameLayout. tv_empty is required too, so the
 * layout must always contain it, even when it is not shown.
 */
public final class FragmentComicListBinding implements Oo0_2 {
    @u30070O880OO_2
    private final FrameLayout rootView;
    
    @u30070O880OO_2
    public final RecyclerView rvComics;
    
    @u30070O880OO_2
    public final SmartRefreshLayout smartRefreshLayout;
    
    @u30070O880OO_2
    public final TextView tvEmpty;
    
    private FragmentComicListBinding(@u30070O880OO_2 android.widget.FrameLayout rootView, @u30070O880OO_2 androidx.recyclerview.widget.RecyclerView rvComics, @u30070O880OO_2 com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, @u30070O880OO_2 android.widget.TextView tvEmpty) {
        this.rootView = rootView;
        this.rvComics = rvComics;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
    }
    
    @Override
    @u30070O880OO_2
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @u30070O880OO_2
    public static FragmentComicListBinding inflate(@u30070O880OO_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @u30070O880OO_2
    public static FragmentComicListBinding inflate(@u30070O880OO_2 LayoutInflater inflater, @oo8O_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_comic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @u30070O880OO_2
    public static FragmentComicListBinding bind(@u30070O880OO_2 View rootView) {
        int id;
        // On the first null lookup the block is left with id still naming that view, and the later
        // lookups are skipped.
        missingId: {
            id = R.id.rv_comics;
            androidx.recyclerview.widget.RecyclerView rvComics = u30070u3007oO08_2.Oo0(rootView, id);
            if (rvComics == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = u30070u3007oO08_2.Oo0(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            android.widget.TextView tvEmpty = u30070u3007oO08_2.Oo0(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new FragmentComicListBinding((FrameLayout) rootView, rvComics,
                    smartRefreshLayout, tvEmpty);
        }
        // Reached only through break. The resource name, in package:type/entry form, is added to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
