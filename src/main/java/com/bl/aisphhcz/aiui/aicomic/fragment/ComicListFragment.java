/*
 * Shows the comics of one category id in a two-column grid, with pull-to-refresh and paged
 * load-more. The first load is deferred until the view exists and the fragment is resumed, and it
 * starts through the refresh layout's auto refresh. Refresh and load-more share page, total and
 * isLoading. requestSeq tags each request so that only the newest response changes state. Tapping
 * a card opens the detail screen with that item.
 */
package com.bl.aisphhcz.aiui.aicomic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.aicomic.activity.AiComicDetailActivity;
import com.bl.aisphhcz.aiui.aicomic.adapter.ComicCardAdapter;
import com.bl.aisphhcz.aiui.aicomic.adapter.GridSpacingItemDecoration;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.ComicListDataItem;
import com.bl.aisphhcz.network.bean.ComicListParams;
import com.bl.aisphhcz.network.bean.ComicListResponse;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.hjq.toast.u3007o08u30078888_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 单个漫画分类列表（对应一个 {@code typeid}）。
 */
public class ComicListFragment extends Fragment {

    private static final String ARG_TYPE_ID = "typeid";

    /**
     * 单页拉取漫画条数
     */
    private static final int PAGE_SIZE = 10;

    private View rootView;
    private RecyclerView rvComics;
    private TextView tvEmpty;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays empty if no arguments were supplied.
     */
    private String typeid = "";
    /**
     * Next page to request; it advances only when a page returns items.
     */
    private int page = 1;
    /**
     * Total reported by the server; 0 means unknown.
     */
    private int total = 0;
    private boolean isLoading;
    /**
     * Set after the first successful refresh, so later resumes do not reload.
     */
    private boolean isDataLoaded;
    private boolean isViewCreated;
    /**
     * Incremented for each request; a callback whose tag no longer matches is ignored.
     */
    private int requestSeq;

    private ComicCardAdapter cardAdapter;

    public static ComicListFragment newInstance(String typeid) {
        ComicListFragment fragment = new ComicListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_ID, typeid);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindView(View view) {
        rvComics = view.findViewById(R.id.rv_comics);
        tvEmpty = view.findViewById(R.id.tv_empty);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    /**
     * Converts dp to pixels and truncates; for example, 8 at density 2.75 gives 22.
     */
    private int dp(int value) {
        return (int) (value * requireContext().getResources().getDisplayMetrics().density);
    }

    private void initView() {
        cardAdapter = new ComicCardAdapter(comic -> {
            Intent intent = new Intent(requireContext(), AiComicDetailActivity.class);
            intent.putExtra("extra_comic_item", comic);
            startActivity(intent);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        rvComics.setLayoutManager(layoutManager);
        // Adds spacing only when none is present, so the gaps are not doubled.
        if (rvComics.getItemDecorationCount() == 0) {
            int space = dp(8);
            rvComics.addItemDecoration(new GridSpacingItemDecoration(2, space, space));
        }
        rvComics.setAdapter(cardAdapter);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        tvEmpty.setOnClickListener(v -> refresh());

        isViewCreated = true;
        lazyLoad();
    }

    private void lazyLoad() {
        // Loads only once, and only after the view is built and the fragment is resumed.
        if (!isViewCreated || isDataLoaded || !isResumed()) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    private void loadMore() {
        // A request is already in flight, so this load-more gesture ends as failed rather than
        // queuing.
        if (isLoading) {
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Example: total 25 with 25 items loaded stops here. With total 0 (unknown) it always
        // requests.
        if (total > 0 && cardAdapter.getDataCount() >= total) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        requestComicList(page, false);
    }

    private void refresh() {
        page = 1;
        total = 0;
        // Clearing the flag lets a refresh override an in-flight load-more; that response is then
        // dropped by the sequence check.
        isLoading = false;
        smartRefreshLayout.setNoMoreData(false);
        requestComicList(1, true);
    }

    private void requestComicList(int targetPage, boolean replace) {
        if (!isAdded() || isLoading) {
            return;
        }
        isLoading = true;
        final int seq = ++requestSeq;
        if (replace) {
            tvEmpty.setVisibility(View.GONE);
        }

        ComicListParams params = new ComicListParams(typeid, targetPage, PAGE_SIZE, "");
        NetRequestUtil.httpRequest(
                requireActivity(),
                "1303",
                GsonUtils.beanToJson(params),
                new BizCallBackListener() {
                    @Override
                    public void onFailed(String info) {
                        // A stale response returns without touching isLoading, because the newer
                        // request owns it.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Cleared before the isAdded check, so a detached fragment is not left
                        // marked as loading.
                        isLoading = false;
                        if (!isAdded()) {
                            return;
                        }
                        showLoadError();
                        if (!TextUtils.isEmpty(info)) {
                            u3007o08u30078888_2.O8(info);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        isLoading = false;
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            ComicListResponse result = GsonUtils.jsonToBean(response, ComicListResponse.class);
                            List<ComicListDataItem> list = result != null && result.data != null
                                    ? result.data.list : null;
                            total = result != null && result.data != null && result.data.total != null
                                    ? result.data.total : 0;

                            if (replace) {
                                isDataLoaded = true;
                                cardAdapter.setData(list);
                            } else {
                                cardAdapter.appendData(list);
                            }

                            // An empty page leaves page unchanged, so the next load-more asks for
                            // the same page number.
                            if (list != null && !list.isEmpty()) {
                                page = targetPage + 1;
                            }

                            int dataCount = cardAdapter.getDataCount();
                            if (dataCount == 0) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText(R.string.ai_comic_empty);
                            } else {
                                tvEmpty.setVisibility(View.GONE);
                            }

                            if (replace) {
                                smartRefreshLayout.finishRefresh(true);
                            }

                            // With a known total, the count decides: total 25 with 20 loaded means
                            // more. Without a total, a full page suggests more: 10 items means
                            // more, 7 means none.
                            boolean hasMore = total > 0
                                    ? dataCount < total
                                    : (list != null && list.size() >= PAGE_SIZE);
                            if (hasMore) {
                                smartRefreshLayout.finishLoadMore(true);
                                smartRefreshLayout.setNoMoreData(false);
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } catch (Exception e) {
                            showLoadError();
                        }
                    }
                }
        );
    }

    /**
     * Loaded items stay visible; the retry text appears only when nothing is shown. Both refresh
     * and load-more are finished as failed, because this does not know which one started the
     * request.
     */
    private void showLoadError() {
        if (cardAdapter.getDataCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(R.string.ai_comic_retry);
        }
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            typeid = args.getString(ARG_TYPE_ID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is reused across calls, so initView runs once and the loading state survives
        // view recreation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_comic_list, container, false);
            bindView(rootView);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the deferred first load when the fragment is resumed after its view was built.
        lazyLoad();
    }
}
