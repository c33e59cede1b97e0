/*
 * Lists assistant entries read from "sort_assistant.data" through FileUtil.readJson and opens
 * ChatActivity for the tapped entry. The "index" argument set by newInstance filters the entries:
 * 0 keeps all, any other value keeps entries whose type equals it, and for the "jlad" app channel
 * one entry is first dropped by title. onCreateView binds the RecyclerView, registers with RxBus
 * and builds the list. Pads get a two-column grid and other devices a single column, and
 * onConfigurationChanged switches between them when the screen size changes.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.ChatActivity;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.PrivateSortRvAdapter;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import device.DeviceUtil;

import logging.Logger;

public class PrivateAssistantSortFragment extends BaseFragment {

    private PrivateSortRvAdapter mSortRvAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter; getPrivateAssistant clears and refills it.
     */
    private List<ToolsBean> mSorts = new ArrayList<>();

    RecyclerView.LayoutManager mLayoutManager;

    private void bindView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }
    private void getPrivateAssistant(){
        // Clearing first keeps repeated calls from duplicating entries; an empty or missing file
        // leaves the list empty.
        mSorts.clear();
        String privateAssistant = FileUtil.readJson(requireActivity(), "sort_assistant.data");
        if(!StringUtil.isEmpty(privateAssistant)) {
            List<ToolsBean> datas = GsonUtils.jsonToList(privateAssistant, ToolsBean.class);
            if("jlad".equals(Utils.getAppChannel())){
                for (int i = 0; i < datas.size(); i++) {
                    // Only the first entry with that title is removed; the break ends the loop
                    // right after the removal.
                    if(datas.get(i).title.equals("医疗顾问")){
                        datas.remove(i);
                        break;
                    }
                }
            }
            // With index 2 and entries of types 1, 2 and 2, the two of type 2 remain; index 0
            // keeps all three.
            if(index==0)
                mSorts.addAll(datas);
            else {
                for (int i = 0; i < datas.size(); i++) {
                    if(index==datas.get(i).type) {
                        mSorts.add(datas.get(i));
                    }
                }
            }
        }
    }
    /**
     * Filter key read from the arguments; stays 0 when none were set, which keeps every entry.
     */
    int index;
    private void initView() {
        if(getArguments()!=null) {
            index = getArguments().getInt("index");
        }
        getPrivateAssistant();
        mSortRvAdapter = new PrivateSortRvAdapter(requireContext());
        mSortRvAdapter.setData(mSorts);
        // 单击
        mSortRvAdapter.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                ToolsBean item = mSortRvAdapter.getItem(position);
                Intent intent = new Intent(requireActivity(), ChatActivity.class);
                intent.putExtra("TITLE",item.title);
                // The whole ToolsBean goes into the extra, so it has to be Serializable or
                // Parcelable.
                intent.putExtra("TEXT",item);
                startActivity(intent);
                // Reports an event through UmengUtil with the tapped entry's title.
                UmengUtil.exportEvent("私人助理",item.title);
            }
        });
        // 长按
        mSortRvAdapter.setOnItemLongClickListener(new BaseRVAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View itemView, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        // The device class decides the initial layout: a two-column grid on pads, a vertical list
        // otherwise.
        if(DeviceUtil.isPad(requireActivity())){
            mLayoutManager = new GridLayoutManager(requireContext(),2);
        } else
            mLayoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mSortRvAdapter);
    }
    public static PrivateAssistantSortFragment newInstance(int index) {
        PrivateAssistantSortFragment fragment = new PrivateAssistantSortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_assistant_sort, null);
        bindView(view);
        RxBus.get().register(this);
        initView();
        return view;
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(mRecyclerView!=null){
            // Recomputes the device class from the new screen size in dp; after a new manager is
            // set, the adapter is attached again.
            if(DeviceUtil.isPad(newConfig.screenWidthDp,newConfig.screenHeightDp)){
                if(mLayoutManager instanceof LinearLayoutManager){
                    Logger.logChange();
                    mLayoutManager = new GridLayoutManager(requireContext(), 2);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setAdapter(mSortRvAdapter);
                }
            } else {
                // A grid is replaced by a single-column list when the new size no longer counts as
                // a pad.
                if(mLayoutManager instanceof GridLayoutManager){
                    Logger.logChange();
                    mLayoutManager = new LinearLayoutManager(requireContext());
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setAdapter(mSortRvAdapter);
                }
            }
        }
    }
}
