/*
 * Shows the user's subtitle-removal works as a paged list that asks request 1066 for 20 works per
 * page. Pull-to-refresh restarts at page 1 and replaces the list, while load-more appends the next
 * page. onCreateView binds the views, registers with RxBus and then wires the adapter, the refresh
 * layout and a floating refresh button, so bindView must run before initView. A row tap opens the
 * result video, and a row's more button opens a bottom sheet that exports, renames (request 1067)
 * or deletes (request 1068) that work. mPage is shared by the refresh, load-more and failure
 * paths, and mLoadingDialog is shared by the download progress and dismissDialog.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity;
import com.bl.aisphhcz.aiui.adapter.rv.WorkRemoveSubtitlesRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.WorkVideoRemoveSubtitlesBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.SpringBackDraggable;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描述 :作品-视频字幕
 */
public class WorkVideoRemoveSubtitlesFragment extends BaseFragment {

    /**
     * Page the next request asks for. The refresh listener and refreshWork reset it to 1,
     * load-more pre-increments it, and a failed later page steps it back.
     */
    int mPage = 1;
    /**
     * Sent as pageSize, so each request asks for at most 20 works; no code compares mPage against
     * it.
     */
    final int maxPage = 20;

    private TextView mTipTv;
    private RecyclerView mWorkRv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private WorkRemoveSubtitlesRVAdapter mWorkAdapter;

    /**
     * Must run before initTextToolMenu, which uses all three views found here.
     */
    private void bindView(View view) {
        mTipTv = view.findViewById(R.id.tv_tip);
        mWorkRv = view.findViewById(R.id.work_rv);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
    }

    /**
     * Sets up the list adapter and its click handlers, the RecyclerView's layout and spacing, and
     * the refresh layout, and ends by starting the first load.
     */
    private void initTextToolMenu() {
        mWorkAdapter = new WorkRemoveSubtitlesRVAdapter();
        mWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WorkVideoRemoveSubtitlesBean workBean = mWorkAdapter.getItem(position);
                Logger.debug(GsonUtils.beanToJson(workBean));
                // A work for which isNotGenerating returns true gets the waiting toast, and one
                // with isError gets the failure toast; only the rest open their result URL.
                if (workBean.isNotGenerating()) {
                    toast("生成中，请耐心等待");
                    return;
                } else if (workBean.isError()) {
                    toast("生成失败");
                    return;
                }

                // Passes the work's result URL to the select screen along with a fixed title.
                VideoRemoveSubtitlesSelectActivity.start(requireActivity(),
                        workBean.getResultUrl(), "视频去字幕");
            }
        });
        mWorkAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                           int position) {
                WorkVideoRemoveSubtitlesBean workBean = mWorkAdapter.getItem(position);
                // A long press shows a yes/no prompt with the work's task name in the message.
                DialogHelper.showYesNoDialog(requireActivity(), "温馨提示", "是否要删除作品（" + workBean.getTaskName() + "）？", "删除", "取消",
                        new BaseDialog.IDialogListener() {
                            @Override
                            public void onDialogCancel() {

                            }

                            @Override
                            public void onDialogConfirm() {
                                toast("删除成功!");
                            }
                        });
                //返回true 拦截事件
                return true;
            }
        });

        // Only a tap on iv_more does anything here; it opens the more sheet for that row's
        // position.
        mWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                showMoreDialog(position);
            }
        });

        mWorkAdapter.setUseEmpty(true);
        // The empty layout is inflated with no parent and shows when the adapter holds no works,
        // because setUseEmpty enables it.
        mWorkAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        mWorkRv.setAdapter(mWorkAdapter);
        mWorkRv.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mWorkRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp below every item and nothing on the other sides, so rows are 10dp
                // apart and the last row also gets 10dp under it.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });

        // Pull-to-refresh restarts at page 1 without the blocking dialog, so the result replaces
        // the whole list.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            request(mPage, false);
        });
        // Load-more bumps mPage before the call, so after page 1 it requests page 2; onFailed can
        // undo that bump.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> request(++mPage, false));
        // Fires the refresh listener above, so the first page loads as soon as the list is set up.
        mSmartRefreshLayout.autoRefresh();
    }

    private void initView() {
        initTextToolMenu();
        // The floating refresh button is created on every onCreateView, alongside the list.
        showFloatBox();
    }

    /**
     * Loads one page of works and appends it when page is above 1, or replaces the list otherwise.
     * isShowDialog controls both showing and dismissing the wait dialog.
     */
    private void request(final int page, boolean isShowDialog) {
        // Without a valid user, or when a visitor must bind first, the user is sent to login and
        // the method returns before any request.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
            toast("请先登录");
            Utils.goLogin(requireActivity());
            return;
        }

        if (isShowDialog) {
            showDialog("请稍后");
        }

        // The body holds the page number and the fixed page size of 20, serialized to JSON, for
        // example currentPage 3 with pageSize 20.
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", maxPage);
        NetRequestUtil.tweetRequest(requireActivity(), "1066", GsonUtils.beanToJson(map),
                new BizCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Parsed with a TypeToken so the generic list keeps
                        // WorkVideoRemoveSubtitlesBean as its element type.
                        BaseNetListBean2<WorkVideoRemoveSubtitlesBean> bean = GsonUtils.buildGson().fromJson(result,
                                new TypeToken<BaseNetListBean2<WorkVideoRemoveSubtitlesBean>>() {
                                }.getType());
                        // A later page that comes back null or empty ends load-more in the
                        // no-more-data state; a non-empty one is appended.
                        if (page > 1) {
                            if (bean.getData() == null || bean.getData().isEmpty()) {
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mWorkAdapter.addData(bean.getData());
                                mSmartRefreshLayout.finishLoadMore(true);
                            }

                        } else {
                            // Page 1 replaces the adapter's whole list, which is why refresh and
                            // refreshWork both reset mPage first.
                            mWorkAdapter.setNewInstance(bean.getData());
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                        if (isShowDialog) {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onFailed(String info) {
                        // Both finish calls run because the failed call may have come from either
                        // refresh or load-more.
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                        // A failed later page steps mPage back, so the next load-more asks for it again.
                        if (page > 1 && mPage == page) {
                            // The mPage == page check skips this step when mPage has moved on. For
                            // example, if a refresh reset it to 1 while page 3 was in flight, the
                            // failure does not set it to 2.
                            mPage = page - 1;
                        }
                        if (isShowDialog) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Opens the bottom sheet for one work after checking that the work may be acted on and that
     * storage permission is held. Each option acts on the workBean and position captured when the
     * sheet opens.
     */
    private void showMoreDialog(int position) {
        WorkVideoRemoveSubtitlesBean workBean = mWorkAdapter.getItem(position);
        if (workBean.isNotGenerating()) {
            toast("生成中，请耐心等待");
            return;
        }

        // Without MANAGE_EXTERNAL_STORAGE the sheet does not open. goPermission gets the reason
        // text and the permission in two parallel lists of one entry each.
        if (!PermissionUtils.checkPermission(requireActivity(),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionStrArr = new ArrayList<String>();
            permissionStrArr.add("存储权限用于选择视频素材");
            ArrayList<String> actionArr = new ArrayList<>();
            actionArr.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), permissionStrArr, actionArr);
            return;
        }

        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(requireActivity());
        builder.setContentView(R.layout.dialog_more2)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.export_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Export checks in order: VIP first, which sends non-members to the VIP
                        // center, then status must be 3. The sheet is already dismissed in either
                        // case.
                        if (!ChargeManager.getInstance().isVip()) {
                            toast("请开通会员再使用");
                            Utils.goVipCenter(requireActivity(), 0);
                            return;
                        }

                        if (workBean.getStatus() != 3) {
                            toast("未完成的作品无法下载");
                            return;
                        }

                        try {
                            // The loading dialog is built once and kept in mLoadingDialog. Later
                            // exports reuse it and show their progress text through onDownloading.
                            if (mLoadingDialog == null) {
                                mLoadingDialog = new LoadingDialog(requireActivity());
                                mLoadingDialog.showDialogWithText("下载中:" + 0 + "%");
                            }
                            // A millisecond timestamp as the name keeps repeated exports from
                            // overwriting each other in the tmp path.
                            String fileName = System.currentTimeMillis() + ".mp4";
                            // new URL throws for a malformed result URL, and the catch below only
                            // logs it.
                            DownloadUtil.get().download(new URL(workBean.getResultUrl()),
                                    CommonConfig.getTmpPath(),
                                    fileName, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            dismissDialog();
                                            toast("下载失败");
                                            Logger.error(e.getMessage());
                                        }

                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Saving and dismissing are posted. The saved file is
                                            // rebuilt from the tmp path and the chosen name rather
                                            // than taken from the callback's file.
                                            post(() -> {
                                                FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName),
                                                        requireActivity());
                                                dismissDialog();
                                            });

                                        }

                                        @Override
                                        public void onDownloading(final int progress) {
                                            post(new Runnable() {
                                                @SuppressLint("DefaultLocale")
                                                @Override
                                                public void run() {
                                                    // Progress posted after the activity is gone or
                                                    // finishing is dropped.
                                                    if (getActivity() == null || getActivity().isFinishing()) {
                                                        return;
                                                    }

                                                    if (mLoadingDialog != null) {
                                                        // progress goes straight into the text, so 45 shows
                                                        // as 下载中:45%.
                                                        mLoadingDialog.showDialogWithText("下载中:" + progress + "%");
                                                    }
                                                }
                                            });
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.debug(e.getMessage());
                        }

                    }
                })
                .setOnClickListener(R.id.rename_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        // Rename also needs status 3. The sheet stays open when rename is refused,
                        // unlike export, which dismisses first.
                        if (workBean.getStatus() != 3) {
                            toast("未完成的作品无法重命名");
                            return;
                        }

                        showMoreRenameDialog(position);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.del_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        // The sheet closes before the confirmation prompt opens.
                        dialog.dismiss();
                        DialogHelper.showYesNoDialog(requireActivity(), "温馨提示",
                                "是否要删除作品（" + workBean.getTaskName() + "）？", "删除", "取消",
                                new BaseDialog.IDialogListener() {
                                    @Override
                                    public void onDialogCancel() {

                                    }

                                    @Override
                                    public void onDialogConfirm() {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("id", workBean.getId());
                                        // Request 1068 sends only the work's id, and the row is
                                        // removed only after the server reports success.
                                        NetRequestUtil.tweetRequest(requireActivity(), "1068",
                                                map, new BizCallBackListener() {
                                                    @Override
                                                    public void onSuccess(String result) {
                                                        // position is the index from when the sheet opened,
                                                        // so removeAt drops that row from the adapter
                                                        // without reloading the list.
                                                        mWorkAdapter.removeAt(position);
                                                        toast("删除成功!");
                                                    }

                                                    @Override
                                                    public void onFailed(String result) {
                                                        toast("删除失败!");
                                                    }
                                                });
                                    }
                                });
                    }
                });
        builder.show();
    }

    /**
     * Opens a centered dialog pre-filled with the current task name. Submit sends the new name and
     * updates the row in place on success.
     */
    private void showMoreRenameDialog(int position) {
        WorkVideoRemoveSubtitlesBean workBean = mWorkAdapter.getItem(position);
        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(requireActivity());
        builder.setContentView(R.layout.dialog_rename)   // 设置 Dialog 布局
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        // The EditText is looked up on the builder before show, so its text is set while the
        // dialog is still being built.
        EditText reNameEt = (EditText) builder.findViewById(R.id.rename_et);
        reNameEt.setText(workBean.getTaskName());
        builder.setOnClickListener(R.id.cancel_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.submit_tv, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        final String reName = reNameEt.getText().toString();
                        // Input that StringUtil.isEmpty rejects keeps the dialog open with a
                        // prompt. Otherwise the dialog closes before the request is sent.
                        if (StringUtil.isEmpty(reName)) {
                            ToastUtil.show(requireActivity(), "请输入名称");
                            return;
                        }
                        dialog.dismiss();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", workBean.getId());
                        map.put("taskName", reName);
                        NetRequestUtil.tweetRequest(requireActivity(), "1067", map,
                                new BizCallBackListener() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // Re-reads the item at position when the reply arrives and
                                        // sets the name locally, so the list shows the new name
                                        // without a reload.
                                        WorkVideoRemoveSubtitlesBean workBean = mWorkAdapter.getItem(position);
                                        workBean.setTaskName(reName);
                                        mWorkAdapter.notifyItemChanged(position);
                                        toast("重命名成功!");
                                    }

                                    @Override
                                    public void onFailed(String result) {
                                        toast("重命名失败!");
                                    }
                                });
                    }
                });
        builder.show();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent.
        View rootView = inflater.inflate(R.layout.fragment_work_list, null);
        bindView(rootView);
        // Registers this fragment on the RxBus before initView wires the list.
        RxBus.get().register(this);
        initView();
        return rootView;
    }

    /**
     * Shared by the export download and dismissDialog; it stays null until the first export.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Reloads page 1 with the wait dialog shown; the floating refresh button calls it.
     */
    public void refreshWork() {
        mPage = 1;
        request(mPage, true);
    }

    /**
     * Shows a floating button in the activity's window, pinned to the bottom end with a Y offset
     * of -60, that springs back after dragging. Tapping its image reloads the list through
     * refreshWork.
     */
    protected void showFloatBox() {
        EasyWindow.with(requireActivity()) // 使用 Activity 形式的 Window
                .setContentView(R.layout.layout_easy_window) // 设置布局 View
                .setDraggable(new SpringBackDraggable()) // 设置拖拽规则
                .setAnimStyle(android.R.style.Animation_Translucent) // 进出动画
                .setGravity(Gravity.END | Gravity.BOTTOM) // 设置对齐方式
                .setXOffset(0) // 设置 X 偏移
                .setYOffset(-60) // 设置 Y 偏移
                .setImageDrawable(R.id.refresh_iv, R.mipmap.bg_refresh_work)
                .setOnClickListener(R.id.refresh_iv, (window, view) -> refreshWork())
                .show();
    }
}
