/*
 * Shows a list of ToolsBean entries taken from a JSON map keyed by category, and opens
 * ChatActivity for the tapped entry. showRightData is the entry point: it parses the map into
 * mRightMap, creates the adapter, and then calls setTypeData(-1). That call copies the list stored
 * under key "-1" into mSorts and refreshes the view. Until showRightData runs, setTypeData returns
 * early because no adapter exists yet.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.ChatActivity;
import com.bl.aisphhcz.aiui.adapter.rv.ToolsRvAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ToolsTopRvAdapter;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.network.bean.ToolsTypeBean;
import com.bl.aisphhcz.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RoleChatFragment  extends BaseFragment{
    private RecyclerView mRightRv;
    private View mAddRoleIv;
    private ToolsRvAdapter mRightRvAdapter;
    private ToolsTopRvAdapter mTopRvAdapter;
    /**
     * Backing list for the right-hand adapter, cleared and refilled by setTypeData.
     */
    private final List<ToolsBean> mSorts = new ArrayList<>();
    //按照分类生成的map
    HashMap<String, List<ToolsBean>> mRightMap;
    List<ToolsTypeBean> mToolsTypeBeansAll;
    List<ToolsTypeBean> mToolsTypeBeansTop = new ArrayList<>();
    /**
     * First entry of category -1. It is chosen once, by the first setTypeData(-1) call that finds
     * entries, and kept after that.
     */
    private ToolsBean mToolsBean = null;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_role_chat, null);
        bindView(root);
        RxBus.get().register(this);
        initView();
        return root;
    }

    private void bindView(View root) {
        mRightRv = root.findViewById(R.id.right_rv);
        mAddRoleIv = root.findViewById(R.id.add_role_iv);
        mAddRoleIv.setOnClickListener(this::onViewClicked);
    }
    private void initView() {
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.add_role_iv) {
            toast("新增");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTypeData(int type) {
        if (mRightRvAdapter == null) {
            return;
        }
        mSorts.clear();
        // Categories are looked up by the decimal string of type, so -1 reads key "-1". A missing
        // or empty category leaves mSorts empty.
        List<ToolsBean> toolsBeanList = mRightMap.get("" + type);
        if(toolsBeanList != null && !toolsBeanList.isEmpty()){
            mSorts.addAll(toolsBeanList);
        }
        // setData runs only while the adapter has no rows. Later calls refill mSorts and rely on
        // notifyDataSetChanged.
        if (mRightRvAdapter.getData() == null || mRightRvAdapter.getData().isEmpty()) {
            mRightRvAdapter.setData(mSorts);
        }

        //初始化第一个
        if (type == -1 && mToolsBean == null && !mSorts.isEmpty()) {
            mToolsBean = mSorts.get(0);
            Logger.log(GsonUtils.beanToJson(mToolsBean));
        }
        mRightRvAdapter.notifyDataSetChanged();
    }

    public void showRightData(String json) {
        //将json数据变成我们的实体类对象
        mRightMap = GsonUtils.buildGson().fromJson(json, new TypeToken<HashMap<String, List<ToolsBean>>>() {
        }.getType());

        mRightRvAdapter = new ToolsRvAdapter(requireContext(), R.layout.item_tools_search);
        // Before the chat opens, the bean's secondContent is set to a fixed prompt. The bean
        // itself goes into the intent as "TEXT", with its name as "TITLE".
        mRightRvAdapter.setOnItemClickListener((view, viewHolder, position) -> {
            ToolsBean bean = mRightRvAdapter.getItem(position);
            bean.secondContent = "好的请开始你的提问";
            Intent intent = new Intent(requireActivity(), ChatActivity.class);
            intent.putExtra("TITLE", bean.getName());
            intent.putExtra("TEXT", bean);
            startActivity(intent);
        });
        mRightRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRightRv.setAdapter(mRightRvAdapter);
        setTypeData(-1);
    }
}
