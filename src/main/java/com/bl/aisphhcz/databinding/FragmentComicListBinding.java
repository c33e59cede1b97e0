/*
 * Binds the fragment_comic_list layout. inflate builds the view tree and hands its root to bind,
 * which looks up rv_comics, smartRefreshLayout and tv_empty under it in that order. When all three
 * are found it returns an object exposing them with the FrameLayout root; when one is missing it
 * throws a NullPointerException naming the first id that failed.
 */
package com.bl.aisphhcz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentComicListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final RecyclerView rvComics;
    
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    
    @NonNull
    public final TextView tvEmpty;
    
    private FragmentComicListBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvComics, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, @NonNull android.widget.TextView tvEmpty) {
        this.rootView = rootView;
        this.rvComics = rvComics;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
    }
    
    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentComicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout's root, not parent. With
        // attachToParent true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_comic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentComicListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order decides the message: if rv_comics and tv_empty are both absent, the break
            // happens at rv_comics and tv_empty is never looked up.
            id = R.id.rv_comics;
            androidx.recyclerview.widget.RecyclerView rvComics = ViewBindings.findChildViewById(rootView, id);
            if (rvComics == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            android.widget.TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            // The root must be a FrameLayout; another root type makes this cast throw
            // ClassCastException.
            return new FragmentComicListBinding((FrameLayout) rootView, rvComics,
                    smartRefreshLayout, tvEmpty);
        }
        // id holds the value set just before the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
