/*
 * Loads the example videos of one category, named by the "key" argument, through DataManager. It
 * shows them in a two-column grid whose items open VideoPlayActivity. Each category result's inner
 * list is flattened into mVideoExampleListItem, and every non-empty successful load builds a new
 * adapter. Only the SmartRefreshLayout header is used, since load-more is disabled, and both the
 * success and error callbacks finish the refresh.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.aiui.activity.tools.VideoPlayActivity;
import com.bl.aisphhcz.aiui.adapter.rv.HomeExampleRVAdapter;
import com.bl.aisphhcz.databinding.LayoutRvBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.aisphhcz.network.bean.HomeExampleResult;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class HomeExampleFragment extends BaseVBFragment<LayoutRvBinding> {


    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Raw category results from the last successful load, assigned just before
     * showVideoExampleList reads them.
     */
    private List<HomeExampleResult> mVideoExampleList;
    /**
     * Flattened items from all category results. It is cleared before each refill, so the grid
     * never mixes items from two loads.
     */
    private List<HomeExampleBean> mVideoExampleListItem = new ArrayList<>();
    private HomeExampleRVAdapter mHomeExampleRVAdapter;
    private String mCatId;
    private HomeExampleResult mItem;

    private void getCategoryList() {
        DataManager.getInstance().getVideoExampleList2(mCatId, new OnDataListener<List<HomeExampleResult>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(List<HomeExampleResult> data) {
                mVideoExampleList = data;
                showVideoExampleList();
                // Non-null only once a non-empty result has built an adapter.
                if (mHomeExampleRVAdapter != null) {
                    mHomeExampleRVAdapter.notifyDataSetChanged();
                }
                mSmartRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                // The refresh is finished with success true even on error, so the header shows no
                // failure state.
                mSmartRefreshLayout.finishRefresh(true);
            }
        });
    }


    private void initView() {
        mRecyclerView = getBinding().recyclerView;
        mSmartRefreshLayout = getBinding().smartRefreshLayout;
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Category id placed under "key" by newInstance; it stays null when no arguments were
            // set.
            mCatId = arguments.getString("key");
            Logger.json(GsonUtils.beanToJson(mCatId));
        }
        mSmartRefreshLayout.setEnableLoadMore(false);
        getCategoryList();
    }

    /**
     * The string is the category id, stored under "key" and read back in initView.
     */
    public static HomeExampleFragment newInstance(String homeExampleResult) {
        Bundle args = new Bundle();
        args.putString("key",homeExampleResult);
        HomeExampleFragment fragment = new HomeExampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        RxBus.get().register(this);
        initView();
    }

    @Override
    public void loadData() {
        super.loadData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewCreated = true;
        loadDataIfNeed();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showVideoExampleList() {
        // An empty result clears the shown items without issuing another request.
        if (!mVideoExampleList.isEmpty()) {
            mVideoExampleListItem.clear();
            // Concatenates each result's list in order; for example, results holding 3 and 2 items
            // give 5 grid cells, starting with the first category's items.
            for (HomeExampleResult datum : mVideoExampleList) {
                mVideoExampleListItem.addAll(datum.getList());
            }

            mHomeExampleRVAdapter = new HomeExampleRVAdapter();
            mHomeExampleRVAdapter.setNewInstance(mVideoExampleListItem);
            // The click position indexes the adapter's current data, which is
            // mVideoExampleListItem.
            mHomeExampleRVAdapter.setOnItemClickListener((adapter, view, i) -> {
                HomeExampleBean item = mHomeExampleRVAdapter.getItem(i);
                Logger.json(GsonUtils.beanToJson(item));
                VideoPlayActivity.start(getContext(), item);
            });
            mRecyclerView.setAdapter(mHomeExampleRVAdapter);
            mHomeExampleRVAdapter.notifyDataSetChanged();
            // The grid layout manager, with 2 columns, is set after the adapter and is set again
            // on every non-empty load.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            mVideoExampleListItem.clear();
            if (mHomeExampleRVAdapter != null) {
                mHomeExampleRVAdapter.notifyDataSetChanged();
            }
        }

    }
}
