/*
 * Shows the user's consumption records as a paged list with pull-to-refresh and load-more. Each
 * page of 20 comes from NetRequestUtil with request code "1182" and consume type "2".
 * Pull-to-refresh resets mPage to 1 and replaces the adapter's data, while load-more increments
 * mPage first and appends the returned page. Both paths end by telling the SmartRefreshLayout
 * whether the request succeeded, so its header or footer stops spinning.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.ExpendRecordsRVAdapter;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.Bills;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * @Title: 消费记录页面
 */

public class ExpendRecordsFragment extends BaseFragment {

    private ExpendRecordsRVAdapter mAdapter;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Number of the last page requested. It starts at 1 and only pull-to-refresh sets it back.
     */
    int mPage = 1;

    List<Bills.HistoryBean> mLists = new ArrayList<>();


    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mAdapter = new ExpendRecordsRVAdapter();
        // Gives the adapter the initially empty list, so it starts with no rows until the first
        // response arrives.
        mAdapter.setNewInstance(mLists);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            request(mPage);
        });

        // The pre-increment means the first load-more after a refresh asks for page 2, and the
        // next one for page 3.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> request(++mPage));
        mSmartRefreshLayout.autoRefresh();
        request(1);
    }

    private void request(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // page goes in as a number while pageSize and consume_type go in as strings. The map is
        // turned into JSON by GsonUtils before it is passed to httpRequest.
        map.put("pageSize", "20");
        map.put("consume_type", "2");

        NetRequestUtil.httpRequest(requireActivity(), "1182", GsonUtils.beanToJson(map), new BizCallBackListener() {
            @Override
            public void onFailed(String msg) {
                // Both finishers are called because a failed request may have come from either a
                // refresh or a load-more.
                mSmartRefreshLayout.finishRefresh(false);
                mSmartRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String response) {
                Bills bills = GsonUtils.jsonToBean(response, Bills.class);
                // A page above 1 is a load-more, so its items are appended. A null or empty list
                // ends loading with the no-more-data footer; page 1 replaces the adapter's list
                // instead.
                if (page > 1) {
                    mAdapter.addData(bills.getData().getList());
                    if (bills.getData().getList() == null || bills.getData().getList().isEmpty()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mAdapter.setNewInstance(bills.getData().getList());
                    mSmartRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expend_records, null);
        RxBus.get().register(this);
        initView(view);
        return view;
    }
}
