/*
 * Shows one category's items, chosen by a type code in the arguments, in a two-column staggered
 * grid loaded ten at a time from request "1059". Setup waits for onResume and is guarded by
 * isInitView, which onCreateView resets, so each new view is wired once. Pull-to-refresh reloads
 * page 1 and replaces the list. Load-more advances currentPage first and appends the next page.
 * Tapping an item's create button opens LuxuryCarDubActivity with that item.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.LuxuryCarDubActivity;
import com.bl.aisphhcz.aiui.adapter.rv.LuxuryCarAdapter;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.LuxuryCar;
import com.bl.aisphhcz.network.bean.LuxuryCarList;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LuxuryCarFragment extends BaseFragment {
    /**
     * Argument key written by newInstance and read by initView.
     */
    public static final String KEY_TYPE_CODE = "KEY_TYPE_CODE";
    /**
     * Page size sent with every request, for both refresh and load-more.
     */
    private static final int MAX_PAGE_SIZE = 10;

    private RecyclerView luxuryCarList;
    private SmartRefreshLayout luxuryCarRefresh;

    //Logic
    private int currentPage = 1;
    /**
     * Stays false until initView wires the view; reset in onCreateView so a recreated view is
     * wired again.
     */
    private boolean isInitView = false;
    private String typeCode;


    /**
     * One adapter for the fragment's lifetime; a recreated view is given the same adapter and the
     * items it still holds.
     */
    private final LuxuryCarAdapter luxuryCarAdapter = new LuxuryCarAdapter();

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_luxury_car, null);
        isInitView = false;
        RxBus.get().register(this);
        bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume; after the first wiring, the guard in initView makes later calls
        // return at once.
        initView();
    }

    private void bindView(View view) {
        luxuryCarList = (RecyclerView) view.findViewById(R.id.luxury_car_list);
        luxuryCarRefresh = (SmartRefreshLayout) view.findViewById(R.id.luxury_car_refresh);

    }

    /**
     * Runs from onResume, not onCreateView, and only once per created view. Without
     * arguments, no data is loaded.
     */
    private void initView() {
        //检查是否已经初始化过
        if (isInitView || !isAdded()) {
            return;
        }

        isInitView = true;

        luxuryCarRefresh.setEnableLoadMore(true);
        luxuryCarRefresh.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        luxuryCarAdapter.setOnItemChildClickListener(childClickListener);
        luxuryCarList.setAdapter(luxuryCarAdapter);
        // With no item animator, setList and addData redraw items without change animations.
        luxuryCarList.setItemAnimator(null);
        //使用流式布局管理器
        luxuryCarList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Each item gets only an 11dp bottom gap; left, top and right stay 0, so column spacing
        // comes from the item layouts.
        luxuryCarList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = Utils.dip2px(requireContext(), 11.0F);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                outRect.set(0, 0, 0, margin);
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives an empty type code, which is still sent with the request.
            typeCode = arguments.getString(KEY_TYPE_CODE, "");
            refreshData();
        }
    }

    /**
     * Builds a JSON body with the keys type, pageNo and pageSize (e.g. type "x", page 2, size 10)
     * and sends it as request "1059"; the listener receives the raw response.
     */
    private void loadLuxuryCarData(int pageNo, int pageSize, String typeCode, BizCallBackListener listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("type", typeCode);
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        NetRequestUtil.tweetRequest(requireContext(), "1059", GsonUtils.beanToJson(request), listener);
    }

    private void refreshData() {
        // Resets paging so a later load-more asks for page 2.
        currentPage = 1;
        loadLuxuryCarData(1, LuxuryCarFragment.MAX_PAGE_SIZE, typeCode, new BizCallBackListener() {
            @Override
            public void onSuccess(String response) {
                BaseNetBean<LuxuryCarList> netBean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<LuxuryCarList>>() {
                }.getType());
                if (netBean.getCode() == 200) {
                    List<LuxuryCar> recordList = netBean.getData().getRecordList();
                    // setList replaces any earlier pages with this first page.
                    luxuryCarAdapter.setList(recordList);
                } else {
                    toast(netBean.getMessage());
                }
                // The refresh is marked successful even when the code is not 200, after the
                // message has been shown.
                luxuryCarRefresh.finishRefresh(true);
            }

            @Override
            public void onFailed(String result) {
                // Each failure variant stops the refresh as unsuccessful and leaves the list
                // unchanged.
                luxuryCarRefresh.finishRefresh(false);
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                luxuryCarRefresh.finishRefresh(false);
            }

            @Override
            public void onFailed(String resultCode, List<String> errorMsg) {
                luxuryCarRefresh.finishRefresh(false);
            }
        });
    }

    private void loadMoreData() {
        // onLoadMore has already advanced currentPage, so this asks for the next page.
        loadLuxuryCarData(currentPage, LuxuryCarFragment.MAX_PAGE_SIZE, typeCode, new BizCallBackListener() {
            @Override
            public void onSuccess(String response) {
                BaseNetBean<LuxuryCarList> netBean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<LuxuryCarList>>() {
                }.getType());
                // When a page comes back empty, with a code other than 200, or fails,
                // currentPage steps back to the last loaded page, so the same page is asked for
                // again.
                if (netBean.getCode() == 200) {
                    List<LuxuryCar> recordList = netBean.getData().getRecordList();
                    if (recordList.isEmpty()) {
                        luxuryCarRefresh.finishLoadMore();
                        currentPage -= 1;
                    } else {
                        luxuryCarAdapter.addData(recordList);
                        // The spinner ends as a success only after the new items are appended.
                        luxuryCarRefresh.finishLoadMore(true);
                    }
                } else {
                    toast(netBean.getMessage());
                    luxuryCarRefresh.finishLoadMore();
                    currentPage -= 1;
                }
            }

            @Override
            public void onFailed(String result) {
                currentPage -= 1;
                luxuryCarRefresh.finishLoadMore();
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                currentPage -= 1;
                luxuryCarRefresh.finishLoadMore();
            }

            @Override
            public void onFailed(String resultCode, List<String> errorMsg) {
                currentPage -= 1;
                luxuryCarRefresh.finishLoadMore();
            }
        });
    }

    private final OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the request, and the failure paths in loadMoreData undo it: at
            // page 3, an empty page 4 sets it back to 3.
            currentPage += 1;
            loadMoreData();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            refreshData();
        }
    };

    private final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Only clicks on the create child view act; other child clicks reported by the adapter
            // are ignored.
            if (view.getId() == R.id.luxury_car_create) {
                // getItemOrNull returns null for a position outside the list, and that null is
                // passed on as the extra.
                LuxuryCar itemOrNull = (LuxuryCar) adapter.getItemOrNull(position);
                Intent intent = new Intent(requireContext(), LuxuryCarDubActivity.class);
                intent.putExtra("KEY_LUXURY_CAR_VIDEO", itemOrNull);
                startActivity(intent);
            }
        }
    };

    /**
     * Stores the type code in the arguments, which initView needs before it loads anything; a
     * fragment built with the plain constructor stays empty.
     */
    public static LuxuryCarFragment newInstance(String typeCode) {
        LuxuryCarFragment carFragment = new LuxuryCarFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE_CODE, typeCode);
        carFragment.setArguments(args);
        return carFragment;
    }
}
