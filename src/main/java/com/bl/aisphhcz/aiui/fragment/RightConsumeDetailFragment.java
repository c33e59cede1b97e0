/*
 * Shows a paged list of consumption records fetched through RightsInterestsRequest, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. initView wires the listeners and
 * then calls autoRefresh, so the first request(1) runs as soon as the view exists. Refresh resets
 * mPage to 1, while load-more increments it before calling request. Each response is parsed and
 * narrowed to records passing DataManager.isPointSellGroup. Page 1 replaces the list, later pages
 * are appended after de-duplication by id in handleLoadMore, and a payload without records goes to
 * handleEmptyResponse. A raw page shorter than the page size of 10 ends paging, and showEmptyState
 * switches between the empty text and the list.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.RightConsumeRVAdapter;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.RightConsumeBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import logging.Logger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RightConsumeDetailFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RightConsumeRVAdapter mAdapter;
    /**
     * Next page to request: it starts at 1, is reset by refresh, is incremented before load-more,
     * and is rolled back when a load-more request fails.
     */
    private int mPage = 1;
    private TextView mEmptyTv;
    /**
     * Optional filter read from the "type" argument, sent as "flag" only when it is non-empty.
     */
    private String mType;

    /**
     * Used when the response or its records list is null. On the first page it clears the list,
     * shows the empty text and finishes the refresh in the no-more-data state. On later pages it
     * only marks load-more as exhausted and keeps the rows already shown.
     */
    private void handleEmptyResponse(int backendPage) {
        if (backendPage <= 1) {
            mAdapter.setNewInstance(new ArrayList<>());
            showEmptyState(true);
            mSmartRefreshLayout.setNoMoreData(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.finishRefreshWithNoMoreData();
            return;
        }
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Appends a later page. The last-page test uses rawRecords rather than filteredRecords because
     * filtering can shrink a full page. For example, 10 raw records of which 3 pass and 1 repeats
     * an id already shown adds 2 rows and still allows another load-more, while 7 raw records end
     * paging.
     */
    private void handleLoadMore(List<RightConsumeBean.DataBean> rawRecords, List<RightConsumeBean.DataBean> filteredRecords) {
        if (filteredRecords.isEmpty()) {
            if (rawRecords.size() < 10) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        List<RightConsumeBean.DataBean> currentData = mAdapter.getData();
        if (currentData == null || currentData.isEmpty()) {
            mAdapter.addData(filteredRecords);
        } else {
            // Ids of the rows already shown, so a record that reappears on an overlapping page is
            // not added twice.
            Set<Long> existingIds = currentData.stream()
                    .map(RightConsumeBean.DataBean::getId)
                    .collect(Collectors.toSet());
            List<RightConsumeBean.DataBean> uniqueRecords = filteredRecords.stream()
                    .filter(record -> !existingIds.contains(record.getId()))
                    .collect(Collectors.toList());
            if (!uniqueRecords.isEmpty()) {
                mAdapter.addData(uniqueRecords);
            }
        }

        // Hides the empty text once any row exists, including rows from earlier pages.
        showEmptyState(mAdapter.getData() == null || mAdapter.getData().isEmpty());
        if (rawRecords.size() < 10) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        mEmptyTv = rootView.findViewById(R.id.empty_tv);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }

        mAdapter = new RightConsumeRVAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        // Refresh always restarts from page 1, and request(1) also clears the no-more-data flag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            request(mPage);
        });

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            request(mPage);
        });

        // Triggers the refresh listener, which performs the initial load.
        mSmartRefreshLayout.autoRefresh();
    }

    public static RightConsumeDetailFragment newInstance(String type) {
        RightConsumeDetailFragment fragment = new RightConsumeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void request(int page) {
        // A new first page re-enables load-more after an earlier page reached the end.
        if (page == 1) {
            mSmartRefreshLayout.setNoMoreData(false);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        // Must match the 10 used as the last-page threshold in onSuccess and handleLoadMore.
        map.put("pageSize", 10);
        UserBizInfo.instance();
        map.put("userid", UserBizInfo.userid);
        if (mType != null && !mType.isEmpty()) {
            map.put("flag", mType);
        }

        RightsInterestsRequest.rightsInterestsRequest(requireActivity(), BizPath.RIGHTS.getPath(),
                "10093", map, new BizCallBackListener() {
                    @Override
                    public void onFailed(String error) {
                        // Undoes the increment from the load-more listener so the next attempt
                        // asks for the same page. For example, a failed request for page 3 leaves
                        // mPage at 2, and Math.max keeps it at least 1.
                        if (page > 1) {
                            mPage = Math.max(1, mPage - 1);
                        }
                        //关闭刷新加载状态
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(String json) {
                        BaseNetBean3<RightConsumeBean> base = GsonUtils.buildGson().fromJson(json,
                                new TypeToken<BaseNetBean3<RightConsumeBean>>() {
                                }.getType());
                        if (base != null && base.getData() != null && base.getData().getRecords() != null) {
                            List<RightConsumeBean.DataBean> list = base.getData().getRecords();
                            // Distinct sellgroup values in first-seen order, gathered only for the
                            // log line.
                            Set<Integer> sellgroups = list.stream()
                                    .map(RightConsumeBean.DataBean::getSellgroup)
                                    .collect(Collectors.toCollection(LinkedHashSet::new));
                            List<RightConsumeBean.DataBean> filteredList = list.stream()
                                    .filter(r -> DataManager.isPointSellGroup(r.getSellgroup()))
                                    .collect(Collectors.toList());
                            Logger.log("UserRightRecord page=" + page
                                    + ", flag=" + mType
                                    + ", raw=" + list.size()
                                    + ", filtered=" + filteredList.size()
                                    + ", sellgroups=" + sellgroups);

                            // Later pages go through the de-duplicating append; only page 1
                            // replaces the list.
                            if (page > 1) {
                                handleLoadMore(list, filteredList);
                                return;
                            }

                            mAdapter.setNewInstance(filteredList);
                            showEmptyState(filteredList.isEmpty());
                            // A first page with fewer than 10 raw records means there is nothing
                            // further to load.
                            mSmartRefreshLayout.setNoMoreData(list.size() < 10);
                            mSmartRefreshLayout.setEnableLoadMore(true);
                            if (list.size() < 10) {
                                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                mSmartRefreshLayout.finishRefresh();
                            }
                            return;
                        }

                        handleEmptyResponse(page);
                    }
                });
    }

    private void showEmptyState(boolean empty) {
        mEmptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_right_consume_detail, container, false);
        // Registered here and unregistered in onDestroy.
        RxBus.get().register(this);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

}
