/*
 * Shows a list of anchors in a pull-to-refresh RecyclerView and lets the user preview or pick one.
 * onCreateView binds the views and registers with RxBus, loadData starts an automatic refresh, and
 * each refresh loads anchors either from the saved collection (type "0") or from AnchorManager,
 * then builds a fresh adapter on the UI thread. Picking an anchor stores it and the host's speed
 * in AnchorManager, posts a "refresh" event and closes the activity. A "refresh" event of type
 * ANCHOR_COLLECT_DATA reloads the saved collection in place, and onStop or the end of playback
 * releases the player and clears the playing row.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.adapter.rv.AnchorAdapter;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.network.interfaces.OnPlayListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 主播列表Fragment
 */
public class AnchorFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Assigned on the UI thread once the refresh task has finished loading.
     */
    private List<Anchor> list = new ArrayList<>();
    /**
     * Recreated on every refresh and null until the first load has been posted, which is why
     * onRefresh and releasePlay check it before use.
     */
    private AnchorAdapter anchorAdapter;

    /**
     * 绑定控件
     */
    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    /**
     * @param type 类型
     * @return 主播列表Fragment
     */
    public static AnchorFragment newInstance(String type) {
        AnchorFragment fragment = new AnchorFragment();
        Bundle bundle = new Bundle();
        // The refresh task reads this "type" key back; "0" selects the saved collection, and any
        // other value is passed to AnchorManager.getShowAnchorsByType.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until a refresh task has read the arguments, so before the first load the type "0"
     * branch of onRefresh does nothing.
     */
    String mType;

    @Override
    public void loadData() {
        super.loadData();
        initView();
    }

    private void initView() {
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Loading runs on a pool thread, and only the list assignment and adapter setup
                // are posted back to the UI thread.
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // 1、获取数据
                        if (getArguments() != null) {
                            mType = getArguments().getString("type");
                        }

                        final List<Anchor> loaded;
                        if ("0".equals(mType)) {
                            // Falls back to "[]" when nothing is saved, which gives an empty list;
                            // the copy into a new ArrayList is what onRefresh later clears and
                            // refills.
                            String jsonStr = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
                            List<Anchor> anchorList = GsonUtils.jsonToList(jsonStr, Anchor.class);
                            loaded = new ArrayList<>(anchorList);
                        } else {
                            // Uses the manager's list, so the adapter and the
                            // position lookup in onMakeClick read that object.
                            loaded = AnchorManager.instance().getShowAnchorsByType(mType);
                        }

                        // 2、渲染UI
                        post(new Runnable() {
                            @Override
                            public void run() {
                                list = loaded;
                                anchorAdapter = new AnchorAdapter(getActivity());
                                anchorAdapter.setItems(list);
                                anchorAdapter.setOnPlayListener(new OnPlayListener() {
                                    @Override
                                    public void onMakeClick(int position) {
                                        // The cast requires the host to be SelectDubbingActivity;
                                        // any other host activity throws ClassCastException here.
                                        int speed = ((SelectDubbingActivity) getActivity()).getSpeed();
                                        AnchorManager.instance().setAnchorSpeed(speed);
                                        // position indexes the list assigned in this same posted
                                        // runnable, the one handed to setItems.
                                        Anchor anchor = list.get(position);
                                        AnchorManager.instance().setCurrentAnchor(anchor);
                                        AnchorManager.instance().setAnchorDisable(false);
                                        // This fragment is also subscribed to "refresh", but its
                                        // onRefresh ignores this event because the type is
                                        // "anchor", not ANCHOR_COLLECT_DATA.
                                        RxBus.get().post("refresh", new RefreshEvent("anchor"));
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onPlayClick(String filePath, boolean isPlay) {
                                        if (isPlay) {
                                            NetMediaManager.playSound(filePath, new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    mp.start();
                                                }
                                            }, new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    // When the clip ends, the player is released and the
                                                    // playing row reset, the same cleanup as onStop.
                                                    releasePlay();
                                                }
                                            });
                                        } else {
                                            NetMediaManager.release();
                                        }
                                    }
                                });


                                mRecyclerView.setAdapter(anchorAdapter);
                                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                                // Every refresh reaches this code again, so the guard keeps one
                                // decoration; without it the 10dp gap would be added once more on
                                // each refresh.
                                if (mRecyclerView.getItemDecorationCount() == 0) {
                                mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                    @Override
                                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                        super.getItemOffsets(outRect, view, parent, state);
                                        // Only the bottom offset is set, giving 10dp below each
                                        // row, converted to pixels for the current screen.
                                        outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
                                    }
                                });
                                }
                            }
                        });
                        // 3、结束
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                });
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no container's layout params are applied to the root view.
        View view = inflater.inflate(R.layout.fragment_anchor_list, null);
        // Views are bound before loadDataIfNeed because loadData leads to initView, which uses
        // mSmartRefreshLayout.
        bindView(view);
        RxBus.get().register(this);
        isViewCreated = true;
        loadDataIfNeed();
        return view;
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    @SuppressLint("NotifyDataSetChanged")
    public void onRefresh(RefreshEvent refresh) {
        // Only collection changes are handled: for type "0" the same list object passed to
        // setItems is cleared and refilled from preferences, and the adapter is then redrawn.
        if (refresh.type.equals("ANCHOR_COLLECT_DATA")) {
            if ("0".equals(mType)) {
                list.clear();
                String jsonStr = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
                List<Anchor> anchorList = GsonUtils.jsonToList(jsonStr, Anchor.class);
                list.addAll(anchorList);
            }
            if (anchorAdapter != null) {
                anchorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview and clears the playing row when the fragment stops.
        releasePlay();
    }

    /**
     * 释放播放源
     */
    public void releasePlay() {
        NetMediaManager.release();
        if (anchorAdapter != null) {
            // Resets the adapter's play position so no row stays marked as playing after the sound
            // is released.
            anchorAdapter.setPlayPosition(-1);
            anchorAdapter.notifyDataSetChanged();
        }

    }
}
