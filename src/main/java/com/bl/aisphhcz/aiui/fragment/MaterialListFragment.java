/*
 * Shows a paged, pull-to-refresh list of materials for one category and returns the chosen item to
 * LocalMaterialActivity. The category id arrives in the arguments under "key". initView wires the
 * refresh layout, adapter and item decoration, then loads the first page. Refresh and load-more
 * both go through requestMaterialList, which shares the pager counter and the mMaterialBeans list
 * with the adapter, appends each page's items and ends the refresh or load-more animation. Tapping
 * a row marks it selected in the adapter, and the apply view sends that selection back as the
 * activity result.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.adapter.rv.MaterialListRVAdapter2;
import com.bl.aisphhcz.manager.MaterialDataManager;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 素材列表
 */
public class MaterialListFragment extends BaseFragment {

    private String mMaterialId;
    MaterialListRVAdapter2 mMaterialListRVAdapter;
    private RecyclerView mRecyclerView;
    private View mTvApply;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backing list given to the adapter. Refresh clears it and passes it to the adapter again
     * before page 1 is requested.
     */
    private List<MaterialBean> mMaterialBeans = new ArrayList<>();
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent with each request. Refresh resets it to 1 and load-more advances
     * it before requesting; a failed request steps it back.
     */
    int pager = 1;

    /**
     * 绑定视图
     */
    private void bindView(View layout) {
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        smartRefreshLayout = (SmartRefreshLayout) layout.findViewById(R.id.m_refresh_ll);
        mTvApply = layout.findViewById(R.id.tv_apply);
        // Clicks go through onViewClicked, which dispatches on the view id.
        mTvApply.setOnClickListener(this::onViewClicked);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the id stored by newInstance. Without arguments, mMaterialId stays null and is
            // passed to the request as is.
            mMaterialId = arguments.getString("key");
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, drops the loaded items and re-enables auto
                // load-more, which a short page may have turned off.
                pager = 1;
                mMaterialBeans.clear(); //清空数据
                mMaterialListRVAdapter.setNewInstance(mMaterialBeans);
                smartRefreshLayout.setEnableAutoLoadMore(true);
                requestMaterialList();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // After pages 1 and 2 have loaded, this asks for page 3.
                pager++;
                requestMaterialList();
            }
        });
        // The refresh listener above refers to this adapter. It only runs on a later refresh
        // event, by which time the adapter has been assigned.
        mMaterialListRVAdapter = new MaterialListRVAdapter2(mMaterialBeans);
        mMaterialListRVAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The selection is kept in the adapter, and getSelectItem reads it back when apply is
            // tapped.
            mMaterialListRVAdapter.setSelectPosition(position);
        });
        mRecyclerView.setAdapter(mMaterialListRVAdapter);
        mLinearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below every row, converted to pixels for the current density.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });
        // The initial load uses pager's starting value of 1.
        requestMaterialList();
    }

    public static MaterialListFragment newInstance(String id) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void startPlay(int position) {
    }

    public void stopPlay() {
    }

    private void requestMaterialList() {
        MaterialDataManager.getInstance()
                .requestMaterialList(requireActivity(),
                        mMaterialId,
                        pager,
                        new OnDataListener<List<MaterialBean>>() {
                            @Override
                            public void onSuccess(List<MaterialBean> data) {
                                // A null or empty page ends both refresh and load-more and marks
                                // that no more data remains, so the footer stops asking for
                                // further pages. pager is not stepped back here.
                                if (data == null || data.isEmpty()) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    Logger.log("data is null or isEmpty");
                                    return;
                                }
                                // addData appends, so pages accumulate in request order in the
                                // shared list.
                                mMaterialListRVAdapter.addData(data);
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                // A page shorter than 10 items is treated as the last one. For
                                // example, 7 items turns auto load-more off, while exactly 10
                                // leaves it on.
                                if (data.size() < 10) {
                                    smartRefreshLayout.setEnableAutoLoadMore(false);
                                }
                            }

                            @Override
                            public void onError(String text) {
                                // A failed page is asked for again by the next load-more.
                                if (pager > 1)
                                    pager--;
                                // Passing false ends the animations as failed. Both are called
                                // because the failed request may have come from either a refresh
                                // or a load-more.
                                smartRefreshLayout.finishRefresh(false);
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_dubbing_list, null);
        bindView(layout);
        RxBus.get().register(this);
        initView();
        return layout;
    }

    protected void initVideoView() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stopPlay runs whenever the view is torn down; as shown it does nothing.
        stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                goGeneratePage(mMaterialListRVAdapter.getSelectItem());
                break;
        }
    }

    private void goGeneratePage(MaterialBean selectItem) {
        Activity activity = getActivity();
        // The result is only delivered when the host is LocalMaterialActivity; in any other
        // activity the tap does nothing.
        if (activity instanceof LocalMaterialActivity) {
            Intent intent = new Intent();
            // The selected MaterialBean goes back under "key", then the activity closes with
            // RESULT_OK.
            intent.putExtra("key", selectItem);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


}
