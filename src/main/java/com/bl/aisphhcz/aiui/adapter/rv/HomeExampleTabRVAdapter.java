/*
 * Lists example categories, each with its title and its own two-column grid of examples. Every
 * bind builds a new inner adapter from that category's list. Tapping a grid cell opens
 * VideoPlayActivity for the tapped example. The no-argument constructor also registers apply_tv
 * for child-click events; the layout-id constructor does not.
 */
package com.bl.aisphhcz.aiui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.VideoPlayActivity;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.aisphhcz.network.bean.HomeExampleResult;
import com.bl.aisphhcz.utils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import logging.Logger;

public class HomeExampleTabRVAdapter extends BaseQuickAdapter<HomeExampleResult, HomeExampleTabRVAdapter.Holder> {

    public HomeExampleTabRVAdapter() {
        super(R.layout.item_home_example_tab);
        addChildClickViewIds(R.id.apply_tv);
    }

    public HomeExampleTabRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull Holder holder, HomeExampleResult item) {
        holder.type_tv.setText(item.getCat_name());
        // A fresh inner adapter per bind replaces whatever a recycled row showed before.
        HomeExampleRVAdapter homeExampleRVAdapter = new HomeExampleRVAdapter();
        //修改数据
        homeExampleRVAdapter.setNewInstance(item.getList());
        // The position is in the inner list, so the item is read from the inner adapter.
        homeExampleRVAdapter.setOnItemClickListener((adapter1, view, position) -> {
            HomeExampleBean item1 = homeExampleRVAdapter.getItem(position);
            Logger.log(GsonUtils.beanToJson(item1));
            VideoPlayActivity.start(getContext(), item1);

        });
        holder.recyclerView.setAdapter(homeExampleRVAdapter);
        // Two columns per category grid.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

    }

    static class Holder extends BaseViewHolder {

        private final TextView type_tv;
        private final RecyclerView recyclerView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            type_tv = findView(R.id.title_tv);
            recyclerView = findView(R.id.recycler_view);
        }
    }

}
