/*
 * Shows a list of SortInfo entries chosen by an "index" argument: the saved collection when index
 * is COLLECT_TYPE, every asset entry when it is 0, or only the asset entries whose type equals
 * index otherwise. newInstance stores the argument, and onCreateView binds the views, registers on
 * RxBus and calls initView, which fills items, toggles the empty view and wires up the adapter.
 * Tapping the collect icon rewrites the JSON list stored under "COLLECT_DATA" and posts a
 * "refresh" event. Each registered SortFragment handles that event in onRefresh: the collection
 * tab reloads its items from storage, and other tabs just redraw.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.AIDrawActivity;
import com.bl.aisphhcz.aiui.activity.main.Creater2Activity;
import com.bl.aisphhcz.aiui.activity.tools.RemoveWatermarkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.BaseRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CreateSortRvAdapter;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.network.bean.ExampleBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SortFragment extends Fragment {
    CreateSortRvAdapter mCreateSortRvAdapter;
    /**
     * Category selector read from the arguments: 0 means all entries, COLLECT_TYPE means the saved
     * collection, and any other value is matched against SortInfo.type. It stays 0 if no arguments
     * were set.
     */
    int index;
    List<SortInfo> items = new ArrayList<>();
    private RecyclerView mRvCreateSort;
    private LinearLayout mEmptyLl;
    public static final int COLLECT_TYPE = 99;

    private void bindView(View view) {
        mRvCreateSort = (RecyclerView) view.findViewById(R.id.rv_create_sort);
        mEmptyLl = (LinearLayout) view.findViewById(R.id.empty_ll);
    }

    private void initView() {
        if(getArguments() != null){
            index = getArguments().getInt("index");
        }
        // Clearing first means that calling this again does not append duplicates.
        items.clear();
        if (index == COLLECT_TYPE) {
            String collectJson = (String) SPUtils.get("COLLECT_DATA", "[]");
            List<SortInfo> createSortList = GsonUtils.jsonToList(collectJson, SortInfo.class);
            items.addAll(createSortList);
        } else {
            List<SortInfo> info = new ArrayList<>();
            info.addAll(ReadAssetManager.getInstance().getSortInfoList());
            if(index == 0){
                // For index 0 the field is pointed at the fresh copy instead of being filled, so
                // from here on items is a different list object.
                items = info;
            }else {
                // Keeps only the entries whose type equals index, in asset order; for example,
                // index 3 keeps only the type-3 entries.
                for (int i = 0; i < info.size(); i++) {
                    if (index == info.get(i).type) {
                        items.add(info.get(i));
                    }
                }
            }
        }

        if (items == null || items.isEmpty()) {
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
        mCreateSortRvAdapter = new CreateSortRvAdapter(requireContext());
        mCreateSortRvAdapter.setData(items);
        // Toggles collection of the clicked entry. It reads the stored list, removes the entry if
        // it is present (contains and remove rely on SortInfo.equals) or otherwise appends it,
        // then saves and broadcasts. The analytics event fires only when an entry is added.
        mCreateSortRvAdapter.setOnChildClickListener(R.id.collect_iv, new BaseRVAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView parent, View childView, int position) {
                SortInfo clickItem = mCreateSortRvAdapter.getItem(position);
                String collectJson = (String) SPUtils.get("COLLECT_DATA", "[]");
                List<SortInfo> collectSortList = GsonUtils.jsonToList(collectJson, SortInfo.class);
                if (collectSortList.contains(clickItem)) {//已收藏则取消收藏
                    collectSortList.remove(clickItem);
                } else {
                    collectSortList.add(clickItem);
                    UmengUtil.exportEvent("收藏", clickItem.title);
                }
                mCreateSortRvAdapter.notifyDataSetChanged();

                SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(collectSortList));
                //收藏刷新
                RxBus.get().post("refresh", new RefreshEvent("COLLECT_DATA"));
            }
        });
        // The entry is looked up in items, the list handed to the adapter. A promptId of "-1" or
        // "-2" opens a fixed tool screen. Any other promptId opens Creater2Activity with the
        // title, promptId and creaters, plus examples when present; the casts require those lists
        // to be Serializable at runtime.
        mCreateSortRvAdapter.setOnItemClickListener((adapter, holder, position) -> {
            SortInfo sortInfo = items.get(position);
            Intent intent = new Intent();
            if ("-1".equals(sortInfo.promptId)) {//AI绘画
                intent.setClass(getActivity(), AIDrawActivity.class);
                UmengUtil.exportEvent("创作", "AI绘画");
            } else if ("-2".equals(sortInfo.promptId)) {//视频去水印
                intent.setClass(getActivity(), RemoveWatermarkActivity.class);
                UmengUtil.exportEvent("创作", "视频去水印");
            } else {
                intent.setClass(getActivity(), Creater2Activity.class);
                intent.putExtra("title", sortInfo.title);
                intent.putExtra("promptId", sortInfo.promptId);
                intent.putExtra("creaters", (Serializable) sortInfo.creaters);
                List<ExampleBean> example = sortInfo.example;
                if (example != null) {
                    intent.putExtra("examples", (Serializable) example);
                }

                UmengUtil.exportEvent("创作", sortInfo.title);
            }
            startActivity(intent);
        });
        mRvCreateSort.setAdapter(mCreateSortRvAdapter);
        mRvCreateSort.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Keeping index in the arguments lets it survive fragment recreation; initView reads it back.
     */
    public static SortFragment newInstance( int index) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort, null);
        // bindView must run before initView, which uses mEmptyLl and mRvCreateSort.
        bindView(view);
        // Registration is paired with the unregister in onDestroyView.
        RxBus.get().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread for every "refresh" post and acts only on the "COLLECT_DATA" type.
     * Non-collection tabs keep their items and only notify the adapter so their collect icons
     * redraw.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        if (refresh.type.equals("COLLECT_DATA")) {
            if (index == COLLECT_TYPE) {
                // Refills the same list object in place rather than replacing it.
                items.clear();
                String collectJson = (String) SPUtils.get("COLLECT_DATA", "[]");
                List<SortInfo> createSortList = GsonUtils.jsonToList(collectJson, SortInfo.class);
                items.addAll(createSortList);
            }
            if (mCreateSortRvAdapter != null) {
                mCreateSortRvAdapter.notifyDataSetChanged();
            }
            if (items == null || items.isEmpty()) {
                mEmptyLl.setVisibility(View.VISIBLE);
            } else {
                mEmptyLl.setVisibility(View.GONE);
            }
        }
    }
}
