package com.bl.aisphhcz.aiui.aicomic.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bl.aisphhcz.aiui.aicomic.fragment.ComicListFragment;
import com.bl.aisphhcz.network.bean.ComicCategory;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * One ComicListFragment page per category, built from that category's typeid.
 */
public class ComicTabAdapter extends FragmentStateAdapter {

    private final List<ComicCategory> categories = new ArrayList<>();

    public ComicTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ComicListFragment.newInstance(categories.get(position).typeid);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    // Item ids are the typeid's hash, falling back to the position when there is no typeid.
    @Override
    public long getItemId(int position) {
        ComicCategory category = categories.get(position);
        return category == null || category.typeid == null ? position : category.typeid.hashCode();
    }

    /**
     * Must agree with getItemId so pages kept after setCategories still match their ids. Ids
     * from a non-null typeid and ids from the position fallback are both matched here.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < categories.size(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setCategories(List<ComicCategory> data) {
        categories.clear();
        if (data != null) {
            categories.addAll(data);
        }
        notifyDataSetChanged();
    }
}
