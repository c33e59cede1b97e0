/*
 * Shows one category of AI drawings in a two-column staggered grid with pull-to-refresh and
 * load-more. The category id comes from the "key" argument set by newInstance. When the base class
 * calls loadData, initView wires the adapter and calls autoRefresh, which reaches onRefresh and
 * requests page 1. Responses to request "1195" replace the list on page 1 or are appended on later
 * pages. The fragment also listens on RxBus for "refresh" events and drops ad placeholder items on
 * "CLOSE_AD", unregistering in onDestroy.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bl.aisphhcz.aiui.activity.AIDrawInfoActivity;
import com.bl.aisphhcz.aiui.adapter.rv.AIDrawListRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.databinding.LayoutSmartRefreshRvBinding;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.AiDrawInfo2;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import logging.Logger;

/**
 * <pre>
 *     @description : ai绘图列表
 * </pre>
 */
public class AIDrawListFragment extends BaseVBFragment<LayoutSmartRefreshRvBinding> {

    RecyclerView mAiDrawRv;

    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based page counter. It is raised before a load-more request and lowered again when that
     * page comes back empty or null.
     */
    private int mCurrentPage = 1;

    private AIDrawListRVAdapter mAIDrawListRVAdapter;

    private String mTypeId;

    /**
     * initView can run more than once through loadData, so this flag keeps RxBus registration to a
     * single time; onDestroy clears it.
     */
    private boolean mRxBusRegistered;

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            mCurrentPage += 1;
            requestData(mCurrentPage);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            mCurrentPage = 1;
            requestData(mCurrentPage);
        }
    };

    /**
     * Returns the server list itself: System.currentTimeMillis() is non-negative for any real
     * clock, so the first branch returns the same list object passed in.
     */
    private List<AiDrawInfo2> getDataList(List<AiDrawInfo2> data) {
        if (System.currentTimeMillis() >= 0) {
            return data;
        }

        boolean isShowInterstitialAd = GrayControlManager.instance().isShowInterstitialAd();
        if (isShowInterstitialAd) {
            UserBizInfo.instance();
            long closeTime = (long) SPUtils.get("CLOSE_AD_TOOLS_TIME_" + UserBizInfo.userid, 0L);
            if (closeTime > 0) {
                long interstitialAdTimes = GrayControlManager.instance().getVipCloseInterstitialAdTimes();
                if (System.currentTimeMillis() > (closeTime + interstitialAdTimes)) {
                    //插屏广告
                    AiDrawInfo2 aiDrawInfo2 = new AiDrawInfo2();
                    aiDrawInfo2.setAdView(true);
                    aiDrawInfo2.setResolution("181:270");
                    data.add(new Random().nextInt(data.size() - 1), aiDrawInfo2);
                }
            } else {
                //插屏广告
                AiDrawInfo2 aiDrawInfo2 = new AiDrawInfo2();
                aiDrawInfo2.setAdView(true);
                aiDrawInfo2.setResolution("181:270");
                data.add(new Random().nextInt(data.size() - 1), aiDrawInfo2);
            }
        }
        return data;
    }


    /**
     * The category id is stored under "key"; initView reads it back into mTypeId for the type_id
     * request parameter.
     */
    public static AIDrawListFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("key", data);
        AIDrawListFragment fragment = new AIDrawListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends type_id, the page number and a fixed pageSize of 10 as JSON under request code "1195".
     * The callback either replaces or appends adapter data and then ends the matching refresh or
     * load-more animation.
     */
    private void requestData(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type_id", mTypeId);
        params.put("page", page + "");
        params.put("pageSize", "10");
        NetRequestUtil.httpRequest(requireContext(), "1195", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String result) {
                Logger.debug(result);
                // A TypeToken keeps the generic element type, which a plain class literal loses to
                // erasure, so Gson builds AiDrawInfo2 items.
                BaseNetListBean<AiDrawInfo2> netListBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean<AiDrawInfo2>>() {
                }.getType());
                if (netListBean != null && netListBean.getData() != null) {
                    // Page 1 comes only from onRefresh, so it replaces the whole list; any other
                    // page is a load-more and is appended.
                    if (page == 1) {
                        List<AiDrawInfo2> dataList = getDataList(netListBean.getData().getList());
                        mAIDrawListRVAdapter.setData(dataList);
                        mRefreshLayout.finishRefresh();
                    } else {
                        if (!netListBean.getData().getList().isEmpty()) {
                            if (GrayControlManager.instance().isShowMoreAds()) {
                                List<AiDrawInfo2> dataList = getDataList(netListBean.getData().getList());
                                mAIDrawListRVAdapter.addData(dataList);
                            } else {
                                mAIDrawListRVAdapter.addData(netListBean.getData().getList());
                            }
                            mRefreshLayout.finishLoadMore();
                        } else {
                            // An empty page rolls the counter back. For example, if page 3 is
                            // empty, mCurrentPage returns to 2, so the next load-more asks for
                            // page 3 again.
                            mCurrentPage -= 1;
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A missing body on a load-more page is handled like an empty page: the
                    // counter is rolled back and no more data is shown.
                    if (page != 1) {
                        mCurrentPage -= 1;
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    /**
     * Order matters here: the adapter, layout manager and listener are set before autoRefresh, so
     * the refresh it triggers reaches mOnRefreshLoadMoreListener and fills a ready adapter.
     */
    protected void initView() {
        if (!mRxBusRegistered) {
            RxBus.get().register(this);
            mRxBusRegistered = true;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTypeId = bundle.getString("key");
        }

        Logger.debug("initView:: " + mTypeId + ";getUserVisibleHint() = " + getUserVisibleHint());

        mAiDrawRv = mBinding.aiDrawRv;
        mRefreshLayout = mBinding.drawListRefreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        mAIDrawListRVAdapter = new AIDrawListRVAdapter(requireContext());
        mAIDrawListRVAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                AiDrawInfo2 aiDrawInfo2 = mAIDrawListRVAdapter.getData().get(position);
                // Ad placeholder items open nothing; other items go to AIDrawInfoActivity with the
                // item under the "key" extra.
                if (aiDrawInfo2.isAdView()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), AIDrawInfoActivity.class);
                intent.putExtra("key", aiDrawInfo2);
                startActivity(intent);
            }
        });

        mAiDrawRv.setAdapter(mAIDrawListRVAdapter);
        mAiDrawRv.setItemAnimator(null);
        // Two vertical columns; staggered, so cells of different heights pack without row gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAiDrawRv.setLayoutManager(manager);

        mAiDrawRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 14dp of right space and 11dp of bottom space, none on the left or
                // top, converted to pixels by Utils.dip2px.
                outRect.set(0, 0, Utils.dip2px(requireContext(), 7 * 2), Utils.dip2px(requireContext(), 11));
            }
        });


        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
        // Triggers the refresh listener programmatically, which resets mCurrentPage to 1 and loads
        // the first page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each call from the base class rebuilds the list setup through initView.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxBusRegistered) {
            RxBus.get().unregister(this);
            mRxBusRegistered = false;
        }
    }

    /**
     * Delivered on the main thread because it removes adapter items and notifies the RecyclerView.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        if ("CLOSE_AD".equals(refresh.type)) {
            // Walks the adapter's own list, removing each ad item in place and notifying its
            // position so the grid animates only that change.
            for (int i = 0; i < mAIDrawListRVAdapter.getData().size(); i++) {
                AiDrawInfo2 item = mAIDrawListRVAdapter.getItem(i);
                if (item.isAdView()) {
                    mAIDrawListRVAdapter.getData().remove(i);
                    mAIDrawListRVAdapter.notifyItemRemoved(i);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the view as created before calling loadDataIfNeed, since both come from the base
        // class.
        isViewCreated = true;
        loadDataIfNeed();
    }
}
