/*
 * Displays tool menus grouped into five categories: a horizontal strip of titles and a vertical
 * content list in which each row holds one category's menu. The two lists stay in sync in both
 * directions. Tapping a title smooth-scrolls the content so that category's row sits at the top,
 * and scrolling the content by hand selects and reveals the title of the first visible row.
 * isScrollingByClick suppresses the hand-scroll sync while a tap-triggered scroll runs, so the
 * highlight does not step through the categories in between.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.adapter.rv.CategoryTitleRvAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.ToolsContentRvAdapter;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.ToolsItemBean;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ToolsFragment extends BaseFragment{
    
    private RecyclerView mRecyclerViewTitle;
    private RecyclerView mRecyclerViewContent;
    
    private ToolsContentRvAdapter mToolsContentRvAdapter;
    private CategoryTitleRvAdapter mCategoryTitleAdapter;
    
    /**
     * Holds one ToolsItemBean per category, built in title order with categoryId equal to its
     * index. A content position, a category id and a title position are therefore the same number.
     */
    List<ToolsItemBean> mToolsList = new ArrayList<>();
    List<String> categoryTitleList = new ArrayList<>();
    List<List<TextBean>> categoryDataList = new ArrayList<>();
    
    // 标志位：是否正在通过点击左侧标签进行滚动
    private boolean isScrollingByClick = false;

    private void bindView(View view) {
        mRecyclerViewTitle = (RecyclerView) view.findViewById(R.id.recycler_view_title);
        mRecyclerViewContent = (RecyclerView) view.findViewById(R.id.recycler_view_content);
    }

    private void initToolData() {
        // Titles and the five lists added below are paired only by order, so a new category needs
        // a title and a list at the same position. Arrays.asList returns a fixed-size list.
        categoryTitleList = Arrays.asList("推文工具", "视频封面制作", "剧本创作工具", "视频编辑工具", "音频编辑工具");
        categoryDataList.clear();
        mToolsList.clear();
        
        categoryDataList.add(DataManager.getInstance().getTweetToolMenuList());
        categoryDataList.add(DataManager.getInstance().getImageToolMenuList());
        categoryDataList.add(DataManager.getInstance().getTextToolMenuList());
        categoryDataList.add(DataManager.getInstance().getVideoToolMenuList());
        categoryDataList.add(DataManager.getInstance().getAudioToolMenuList());

        // 构建全量列表数据
        for (int i = 0; i < categoryTitleList.size(); i++) {
            mToolsList.add(new ToolsItemBean(i, categoryTitleList.get(i), categoryDataList.get(i)));
        }
    }

    private void initTopicContentRv() {
        mToolsContentRvAdapter = new ToolsContentRvAdapter(requireContext());
        mToolsContentRvAdapter.setData(mToolsList);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mRecyclerViewContent.setLayoutManager(layoutManager);
        mRecyclerViewContent.setAdapter(mToolsContentRvAdapter);

        // 监听右侧列表滚动，同步左侧高亮
        mRecyclerViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有在非程序主动点击滚动的情况下，才根据手动滑动更新左侧
                if (!isScrollingByClick && dy != 0) {
                    updateLeftNavSelection();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动彻底停止时，释放标志位
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollingByClick = false;
                }
            }
        });
    }

    private void initTopicTitleRv() {
        mCategoryTitleAdapter = new CategoryTitleRvAdapter(categoryTitleList);
        mRecyclerViewTitle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewTitle.setAdapter(mCategoryTitleAdapter);

        // 左侧点击事件
        mCategoryTitleAdapter.setOnCategoryItemSelectedListener(position -> {
            isScrollingByClick = true;
            scrollToCategory(position);
        });
    }

    /**
     * 滚动到指定的分类
     */
    private void scrollToCategory(int position) {
        // 查找该分类在列表中的索引（取最后一个匹配项）
        int targetPos = 0;
        int currentIndex = 0;
        for (ToolsItemBean bean : mToolsList) {
            if (bean.categoryId == position) {
                targetPos = currentIndex;
            }
            currentIndex++;
        }

        RecyclerView.LayoutManager lm = mRecyclerViewContent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // 使用 SmoothScroller 实现平滑滚动并置顶
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START; // 滚动到子项开始位置（即对齐顶部）
                }
            };
            smoothScroller.setTargetPosition(targetPos);
            lm.startSmoothScroll(smoothScroller);
        }
        
        // 延迟一段时间解除锁定，防止手动滑动时误触发
        mRecyclerViewContent.postDelayed(() -> isScrollingByClick = false, 500);
    }

    /**
     * 更新左侧导航的选中状态
     */
    private void updateLeftNavSelection() {
        // The cast relies on the LinearLayoutManager set in initTopicContentRv. The first visible
        // index is also used as an index into mToolsList; for example, if row 3 is topmost, title
        // 3 is selected and scrolled into view.
        LinearLayoutManager lm = (LinearLayoutManager) mRecyclerViewContent.getLayoutManager();
        int firstVisiblePos = lm.findFirstVisibleItemPosition();
        
        if (firstVisiblePos != RecyclerView.NO_POSITION) {
            int categoryId = mToolsList.get(firstVisiblePos).categoryId;
            mCategoryTitleAdapter.setSelectedPosition(categoryId);
            // 让左侧列表也滚到对应位置
            mRecyclerViewTitle.smoothScrollToPosition(categoryId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, null);
        bindView(view);
        RxBus.get().register(this);
        initView();
        return view;
    }

    private void initView() {
        // Data must be built before the two adapters read mToolsList and categoryTitleList.
        initToolData();
        initTopicTitleRv();
        initTopicContentRv();
        mRecyclerViewContent.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Always returns false, so RecyclerView still handles the gesture itself. From
                // DOWN until UP or CANCEL it only stops the parent from intercepting, so a parent
                // that intercepts drags cannot take the vertical scroll away.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 禁止滑动区域的父布局拦截触摸事件
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 允许滑动区域的父布局拦截触摸事件
                        rv.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
            @Override public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}
        });
    }
}
