/*
 * Shows the user's generated works as a paged list loaded with request code "1031". The layout is
 * either a vertical list (WorkRVAdapter) or a two-column grid (WorkImageRVAdapter), chosen by the
 * display-mode argument read in onCreate. Views and the single adapter are built in onCreateView,
 * and the first load happens in the first onResume. Pull-to-refresh reloads page 1, load-more
 * fetches the next page, and mCurrentPage is rolled back when a later page fails or comes back
 * empty. While any item reports isNotGenerating(), a Timer re-requests page 1 and patches only the
 * first row, and an action sheet offers rename (1037) and delete (1038) calls that update the
 * adapter in place.
 */
package com.bl.aisphhcz.aiui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.AIDrawResultActivity;
import com.bl.aisphhcz.aiui.activity.VideoWorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.WorkImageRVAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.WorkRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseDataResultBean2;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * All list access goes through the helper methods below, which pick the adapter matching
 * mDisplayMode. Only one of the two adapter fields is ever created for a given view.
 */
public class WorkFragment extends BaseFragment {

    /**
     * Values for ARG_DISPLAY_MODE. Any value other than DISPLAY_MODE_IMAGE, including a missing
     * one, gives the list layout, because isImageMode compares against the image constant only.
     */
    public static final String DISPLAY_MODE_VIDEO = "videoLike";
    public static final String DISPLAY_MODE_IMAGE = "imageGrid";

    /**
     * Bundle keys that newInstance fills and onCreate reads back.
     */
    public static final String ARG_FCODES = "arg_fcodes";
    public static final String ARG_DISPLAY_MODE = "arg_display_mode";

    private TextView mTipTv;
    private TextView mTitleView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private WorkRVAdapter mWorkAdapter;
    private WorkImageRVAdapter mWorkImageAdapter;
    private RecyclerView mWorkRv;
    /**
     * One-based index of the last page requested. Load-more pre-increments it, and the empty-page
     * and failure paths decrement it back.
     */
    private int mCurrentPage = 1;

    /**
     * Checks whatever the active adapter currently holds. It returns false before an adapter
     * exists, because getCurrentWorkData then yields null.
     */
    private boolean hasGeneratingWork() {
        return hasGeneratingWork(getCurrentWorkData());
    }

    /**
     * Returns true at the first non-null item whose isNotGenerating() is true. A null list, an
     * empty list or one holding only nulls gives false. The result decides whether polling starts.
     */
    private boolean hasGeneratingWork(List<WorkTaskBean3> work) {
        if (work == null || work.isEmpty()) {
            return false;
        }
        for (WorkTaskBean3 workTaskBean3 : work) {
            if (workTaskBean3 != null && workTaskBean3.isNotGenerating()) {
                return true;
            }
        }
        return false;
    }

    private ImageView mRefreshIv;

    /**
     * Non-null only while polling. autoRefreshWorkList uses null as its "not running" check, and
     * stopAutoRefreshWorkList cancels the timer and clears this field.
     */
    private Timer mTimer;
    /**
     * Tick cap. Ticks 1 to 59 each send a request and the 60th stops the timer instead, so at most
     * 59 polls run per timer.
     */
    private final int mMaxAutoRefresh = 60;
    private int mCurrentAutoRefresh = 0;
    /**
     * Empty means no filter. A non-empty value is sent as the fcodes request field.
     */
    private String mFcodes = "";
    private String mDisplayMode = DISPLAY_MODE_VIDEO;
    /**
     * Set on the first successful response. Until then every onResume does a fresh page-1 load
     * instead of only resuming polling.
     */
    private boolean mHasLoadedOnce;

    /**
     * Stores both values as fragment arguments, so they survive fragment re-creation and are read
     * back in onCreate.
     */
    public static WorkFragment newInstance(String fcodes, String displayMode) {
        WorkFragment fragment = new WorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FCODES, fcodes);
        bundle.putString(ARG_DISPLAY_MODE, displayMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The defaults apply when a key is missing or holds null, so newInstance(null, null)
            // still gives an empty filter and list mode. A missing bundle leaves the field
            // initializers in place.
            mFcodes = arguments.getString(ARG_FCODES, "");
            mDisplayMode = arguments.getString(ARG_DISPLAY_MODE, DISPLAY_MODE_VIDEO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindView must run before initView, which needs mWorkRv, mSmartRefreshLayout and
        // mRefreshIv. The RxBus registration here pairs with the unregister in onDestroy.
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        bindView(view);
        RxBus.get().register(this);
        initView();
        return view;
    }

    private void bindView(View view) {
        mTitleView = view.findViewById(R.id.text_title);
        mTipTv = view.findViewById(R.id.tv_tip);
        mWorkRv = view.findViewById(R.id.work_rv);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mRefreshIv = view.findViewById(R.id.refresh_iv);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Cancelling the timer here stops its background thread from calling requestWorkList after
        // the fragment is destroyed.
        removeCallbacks();
        stopAutoRefreshWorkList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment leaves the foreground. onResume restarts it only if
        // the shown data still has a generating item.
        stopAutoRefreshWorkList();
    }

    /**
     * Handles events posted on the "refresh" tag, on the main thread. REFRESH_LIST redraws one row
     * and is ignored when the index is outside 0 to count-1, so index 5 with 3 items does nothing.
     * REFRESH_WORK_LIST reloads page 1 like a manual refresh, which also restarts or stops
     * polling.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        if ("REFRESH_LIST".equals(type)) {
            int index = refresh.index;
            if (index >= 0 && index < getWorkItemCount()) {
                notifyWorkItemChanged(refresh.index);
            }
        } else if ("REFRESH_WORK_LIST".equals(type)) {
            mCurrentPage = 1;
            requestWorkList(1, false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Until a load succeeds, each resume retries page 1. The early return skips the polling
        // check because no data exists yet.
        if (!mHasLoadedOnce) {
            mCurrentPage = 1;
            requestWorkList(mCurrentPage, false);
            return;
        }
        // After the first load, returning to the screen does not reload. It only resumes polling,
        // and only when a generating item is still shown.
        if (hasGeneratingWork()) {
            autoRefreshWorkList();
        }
    }

    protected void showFloatBox() {
        // The floating button triggers the refresh layout's own refresh, which runs the same
        // refresh listener as a pull gesture.
        mRefreshIv.setOnClickListener(v -> mSmartRefreshLayout.autoRefresh());
    }

    private void initView() {
        initTextToolMenu();
        showFloatBox();
    }


    private boolean isImageMode() {
        return DISPLAY_MODE_IMAGE.equals(mDisplayMode);
    }

    /**
     * Builds the list-mode adapter. Taps open details, the iv_more child opens the action sheet,
     * the empty layout shows when there is no data, and each row gets 10dp of bottom spacing.
     */
    private void initVideoModeAdapter() {
        mWorkAdapter = new WorkRVAdapter();
        mWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                openWorkDetail(position);
            }
        });
        mWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                showMoreDialog(position);
            }
        });
        mWorkAdapter.setUseEmpty(true);
        mWorkAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        mWorkRv.setAdapter(mWorkAdapter);
        mWorkRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mWorkRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10f));
            }
        });
    }

    /**
     * Grid-mode counterpart of initVideoModeAdapter, with the same click handling and empty view,
     * laid out in two columns.
     */
    private void initImageModeAdapter() {
        mWorkImageAdapter = new WorkImageRVAdapter();
        mWorkImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                openWorkDetail(position);
            }
        });
        mWorkImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                showMoreDialog(position);
            }
        });
        mWorkImageAdapter.setUseEmpty(true);
        mWorkImageAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        mWorkRv.setAdapter(mWorkImageAdapter);
        mWorkRv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mWorkRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Even adapter positions sit in the left column and odd ones in the right, so each
                // cell gets half the gap on the side facing its neighbor. For example, if 10dp
                // converts to 30px, position 2 gets right 15, position 3 gets left 15, and every
                // cell gets 30 on top.
                int spacing = Utils.dip2px(requireContext(), 10f);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = spacing;
                outRect.bottom = 0;
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = 0;
                }
            }
        });
    }

    /**
     * Exactly one adapter is created per view, chosen by display mode. Load-more bumps
     * mCurrentPage before the call so the counter and the request agree: 1 becomes 2, and page 2
     * is fetched.
     */
    private void initTextToolMenu() {
        if (isImageMode()) {
            initImageModeAdapter();
        } else {
            initVideoModeAdapter();
        }

        mSmartRefreshLayout.setOnRefreshListener(rf -> {
            mCurrentPage = 1;
            requestWorkList(mCurrentPage, false);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(rf -> requestWorkList(++mCurrentPage, false));
    }

    /**
     * Ends both the refresh and load-more indicators, since the failure paths do not track which
     * gesture started the request. It is skipped when the activity, fragment or layout is
     * unavailable.
     */
    private void finishRefreshState(boolean success) {
        if (getActivity() != null && !isNotAvailable() && mSmartRefreshLayout != null) {
            dismissDialog();
            mSmartRefreshLayout.finishRefresh(success);
            mSmartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * Replaces the active adapter's list with the given page-1 list. addWorkData below appends
     * later pages instead.
     */
    private void setWorkData(List<WorkTaskBean3> workList) {
        if (isImageMode()) {
            if (mWorkImageAdapter != null) {
                mWorkImageAdapter.setNewInstance(workList);
            }
        } else if (mWorkAdapter != null) {
            mWorkAdapter.setNewInstance(workList);
        }
    }

    private void addWorkData(List<WorkTaskBean3> workList) {
        if (isImageMode()) {
            if (mWorkImageAdapter != null) {
                mWorkImageAdapter.addData(workList);
            }
        } else if (mWorkAdapter != null) {
            mWorkAdapter.addData(workList);
        }
    }

    /**
     * Returns the active adapter's backing list, or null before the adapter exists.
     */
    private List<WorkTaskBean3> getCurrentWorkData() {
        if (isImageMode()) {
            return mWorkImageAdapter != null ? mWorkImageAdapter.getData() : null;
        }
        return mWorkAdapter != null ? mWorkAdapter.getData() : null;
    }

    private WorkTaskBean3 getWorkItem(int position) {
        if (isImageMode()) {
            return mWorkImageAdapter != null ? mWorkImageAdapter.getItem(position) : null;
        }
        return mWorkAdapter != null ? mWorkAdapter.getItem(position) : null;
    }

    /**
     * Returns 0 without an adapter, which makes onRefresh's bounds check reject every index.
     */
    private int getWorkItemCount() {
        if (isImageMode()) {
            return mWorkImageAdapter != null ? mWorkImageAdapter.getItemCount() : 0;
        }
        return mWorkAdapter != null ? mWorkAdapter.getItemCount() : 0;
    }

    private void notifyWorkItemChanged(int position) {
        if (isImageMode()) {
            if (mWorkImageAdapter != null) {
                mWorkImageAdapter.notifyItemChanged(position);
            }
        } else if (mWorkAdapter != null) {
            mWorkAdapter.notifyItemChanged(position);
        }
    }

    /**
     * A missing item does nothing, and a generating item only shows a wait toast. An error item
     * shows either a generic failure toast or its message joined with its id. Finished items open
     * AIDrawResultActivity in grid mode (preview URL under TITLE, task name under TEXT) or
     * VideoWorkActivity in list mode.
     */
    private void openWorkDetail(int position) {
        WorkTaskBean3 item = getWorkItem(position);
        if (item == null) {
            return;
        }
        Logger.d(GsonUtils.beanToJson(item));
        if (item.isNotGenerating()) {
            toast("生成中，请耐心等待");
            return;
        }
        if (item.isError()) {
            if (StringUtil.isEmpty(item.getMessage())) {
                toast("生成失败");
            } else {
                toastLong(item.getMessage() + ";" + item.getId());
            }
            return;
        }
        if (isImageMode()) {
            Intent intent = new Intent(requireActivity(), AIDrawResultActivity.class);
            intent.putExtra("TITLE", getImagePreviewUrl(item));
            intent.putExtra("TEXT", item.getTaskName());
            startActivity(intent);
        } else {
            VideoWorkActivity.start(requireContext(), item, "NOUPLOAD");
        }
    }

    /**
     * Picks the image to preview. Items with fcode fimg0004 prefer a non-empty cover, others
     * prefer a non-empty result, and the cover is the final fallback. For example, a fimg0004 item
     * with an empty cover uses its result if that is set.
     */
    private String getImagePreviewUrl(WorkTaskBean3 item) {
        if ("fimg0004".equals(item.getFcode()) && !TextUtils.isEmpty(item.getCoverUrl())) {
            return item.getCoverUrl();
        }
        if (!TextUtils.isEmpty(item.getResult())) {
            return item.getResult();
        }
        return item.getCoverUrl();
    }

    /**
     * Removes by object rather than by position, so the adapter looks up wherever the item
     * currently sits.
     */
    private void removeWorkItem(WorkTaskBean3 item) {
        if (isImageMode()) {
            if (mWorkImageAdapter != null) {
                mWorkImageAdapter.remove(item);
            }
        } else if (mWorkAdapter != null) {
            mWorkAdapter.remove(item);
        }
    }

    /**
     * Loads one page of 20 works. currentPage is the page asked for, and autoRefresh marks a timer
     * poll. A poll of page 1 never replaces the list; it only updates or checks the first item.
     */
    private void requestWorkList(int currentPage, boolean autoRefresh) {

        // Without an attached activity nothing runs, so no indicator is finished either.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // Without a valid user, or while visitor binding is still required, no request is sent.
        // The page resets to 1 and both indicators close after 500 ms.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
            mCurrentPage = 1;
            postDelayed(() -> {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh(true);
                    mSmartRefreshLayout.finishLoadMore(true);
                }
            }, 500);
            return;
        }
        if (mCurrentPage < 1) {
            mCurrentPage = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", 20);
        if (!TextUtils.isEmpty(mFcodes)) {
            map.put("fcodes", mFcodes);
        }
        // The callbacks use the captured currentPage argument, not mCurrentPage, to know which
        // page answered.
        NetRequestUtil.tweetRequest(requireActivity(), "1031", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // Set as soon as any success callback arrives, even if parsing below fails. This
                // ends the automatic first loads in onResume.
                mHasLoadedOnce = true;
                Type type = new TypeToken<BaseNetBean<BaseDataResultBean2<WorkTaskBean3>>>() {
                }.getType();
                BaseNetBean<BaseDataResultBean2<WorkTaskBean3>> bean = GsonUtils.buildGson()
                        .fromJson(result, type);
                if (bean == null || bean.getData() == null) {
                    toast("获取作品列表失败");
                    finishRefreshState(false);
                    return;
                }
                // A missing records list is treated as empty, so the paging logic below handles a
                // single case.
                List<WorkTaskBean3> list = bean.getData().getRecords();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (currentPage == 1) {
                    // A poll result leaves the list alone. An empty page stops polling. A first
                    // item that no longer reports isNotGenerating() replaces row 0 and stops
                    // polling. Otherwise the timer keeps going, and only the first item is ever
                    // checked.
                    if (autoRefresh) {
                        if (list.isEmpty()) {
                            stopAutoRefreshWorkList();
                        } else {
                            WorkTaskBean3 workTaskBean3 = list.get(0);
                            if (!workTaskBean3.isNotGenerating()) {
                                updateFirstWorkItem(workTaskBean3);
                                stopAutoRefreshWorkList();
                            }
                        }
                    } else {
                        // A manual page-1 load replaces the data and clears any no-more-data state
                        // left by earlier load-mores. It then starts or stops polling based on the
                        // new list.
                        setWorkData(list);
                        mSmartRefreshLayout.finishRefresh(true);
                        mSmartRefreshLayout.resetNoMoreData();
                        if (hasGeneratingWork(list)) {
                            autoRefreshWorkList();
                        } else {
                            stopAutoRefreshWorkList();
                        }
                    }
                } else {
                    // An empty later page ends paging and undoes the load-more pre-increment. For
                    // example, asking for page 3 and getting nothing leaves mCurrentPage at 2.
                    if (list.isEmpty()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        mCurrentPage--;
                    } else {
                        addWorkData(list);
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                }
                if (getActivity() == null || isDetached()) {
                    return;
                }
                // The delayed dismissDialog is posted only while an activity is present and the
                // fragment is not detached.
                postDelayed(() -> dismissDialog(), 300);
            }

            @Override
            public void onFailed(String code, String message) {
                toast(message);
                // Rolls the counter back only when a later page fails and is still the latest
                // request. For example, page 3 failing while mCurrentPage is 3 leaves it at 2; a
                // failed page 1 changes nothing.
                if (currentPage > 1 && mCurrentPage == currentPage) {
                    mCurrentPage--;
                }
                finishRefreshState(false);
            }

            @Override
            public void onFailed(String result) {
                if (currentPage > 1 && mCurrentPage == currentPage) {
                    mCurrentPage--;
                }
                finishRefreshState(false);
            }
        });
    }

    /**
     * Sends code 1038 with the item's id and name. On success the item is removed from the adapter
     * locally, without reloading the list.
     */
    private void requestDeleteWork(WorkTaskBean3 item) {
        showDialog("删除中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("taskName", item.getTaskName());
        NetRequestUtil.tweetRequest(requireActivity(), "1038", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                toast("删除成功!");
                dismissDialog();
                removeWorkItem(item);
            }

            @Override
            public void onFailed(String result) {
                toast("删除失败!");
                dismissDialog();
            }
        });
    }

    /**
     * The sheet is refused for generating items. The rename and delete handlers repeat the
     * isNotGenerating() check on the captured item when clicked.
     */
    private void showMoreDialog(int position) {
        WorkTaskBean3 item = getWorkItem(position);
        if (item == null) {
            return;
        }
        if (item.isNotGenerating()) {
            toast("生成中，请耐心等待");
            return;
        }
        BaseDialog2.Builder builder = new BaseDialog2.Builder(requireActivity());
        builder.setContentView(R.layout.dialog_more)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv,
                        (dia, v) -> {
                            if (dia != null) {
                                dia.dismiss();
                            }
                        })
                .setOnClickListener(R.id.rename_tv,
                        (dia, v) -> {
                            if (item.isNotGenerating()) {
                                toast("未完成的作品无法重命名");
                                return;
                            }
                            showMoreRenameDialog(position);
                            dia.dismiss();
                        })
                .setOnClickListener(R.id.del_tv,
                        (dia, v) -> {
                            if (!item.isNotGenerating()) {
                                requestDeleteWork(item);
                            } else {
                                toast("未结束的任务无法删除");
                            }
                            dia.dismiss();
                        });
        builder.show();
    }

    /**
     * Re-reads the item by position and prefills the field with its current name. Blank or
     * whitespace-only input keeps the dialog open and shows a prompt.
     */
    private void showMoreRenameDialog(int position) {
        WorkTaskBean3 item = getWorkItem(position);
        if (item == null) {
            return;
        }

        BaseDialog2.Builder builder = new BaseDialog2.Builder(requireActivity());
        builder.setContentView(R.layout.dialog_rename)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        EditText renameEt = (EditText) builder.findViewById(R.id.rename_et);
        renameEt.setText(item.getTaskName());
        builder.setOnClickListener(R.id.cancel_tv,
                (dia, v) -> {
                    if (dia != null) {
                        dia.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit_tv,
                        (dia, v) -> {
                            String name = renameEt.getText().toString().trim();
                            if (StringUtil.isEmpty(name)) {
                                ToastUtil.show(requireActivity(), "请输入名称");
                                return;
                            }
                            requestRenameWork(item, name, position);
                            dia.dismiss();
                        });
        builder.show();
    }

    /**
     * Code 1037 renames on the server. On success, the item currently at that position gets the
     * new name and only that row is redrawn, with no list reload.
     */
    private void requestRenameWork(WorkTaskBean3 item, String name, int position) {
        showDialog("重命名中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("taskName", name);
        NetRequestUtil.tweetRequest(requireActivity(), "1037", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                toast("重命名成功!");
                WorkTaskBean3 bean = getWorkItem(position);
                if (bean != null) {
                    bean.setTaskName(name);
                    notifyWorkItemChanged(position);
                }
                dismissDialog();
            }

            @Override
            public void onFailed(String result) {
                // Shows the server's text when there is any, otherwise a generic failure toast.
                if (StringUtil.isEmpty(result)) {
                    toast("重命名失败!");
                } else {
                    toast(result);
                }
                dismissDialog();
            }
        });
    }

    // Polls the first page once a minute while a work is still generating
    private void autoRefreshWorkList() {
        // Starts only when no timer exists and the fragment is resumed, so repeated calls never
        // stack timers. The counter restarts at 0 for each new timer, and the first tick waits one
        // full period.
        if (mTimer == null && isResumed()) {
            mTimer = new Timer();
            mCurrentAutoRefresh = 0;
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. Each tick counts before checking, so the
                    // first run sees 1 and the 60th stops instead of requesting.
                    mCurrentAutoRefresh++;
                    if (mCurrentAutoRefresh >= mMaxAutoRefresh) {
                        stopAutoRefreshWorkList();
                        return;
                    }
                    requestWorkList(1, true);
                }
            }, 60 * 1000L, 60 * 1000L);
        }
    }

    private void stopAutoRefreshWorkList() {
        // Cancelling and nulling lets autoRefreshWorkList create a fresh timer later. With no
        // timer running, the call does nothing.
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Replaces row 0 with the freshly polled item and redraws only that row. An empty adapter is
     * left unchanged.
     */
    private void updateFirstWorkItem(WorkTaskBean3 workTaskBean3) {
        if (isImageMode()) {
            if (mWorkImageAdapter != null && mWorkImageAdapter.getItemCount() > 0) {
                mWorkImageAdapter.setData(0, workTaskBean3);
                mWorkImageAdapter.notifyItemChanged(0);
            }
        } else if (mWorkAdapter != null && mWorkAdapter.getItemCount() > 0) {
            mWorkAdapter.setData(0, workTaskBean3);
            mWorkAdapter.notifyItemChanged(0);
        }
    }
}
