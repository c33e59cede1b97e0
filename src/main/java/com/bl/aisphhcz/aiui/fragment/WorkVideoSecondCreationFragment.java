/*
 * Lists the signed-in user's video second-creation works in a paged, pull-to-refresh list, and
 * lets the user open, download, rename or delete each work. init binds the widgets, and
 * initTextToolMenu then builds the adapter and refresh listeners and starts the first load. Every
 * load goes through request, which fills or appends to the adapter and calls the refresh layout's
 * finish methods. The shared mPage counter is advanced by load-more and rolled back when that page
 * fails. The row menu checks the item's state, storage permission and VIP status before it calls
 * the network or the downloader, and a floating draggable button reloads the list.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.VideoRemoveSubtitlesSelectActivity;
import com.bl.aisphhcz.aiui.adapter.rv.WorkVideoSecondCreationRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.databinding.FragmentWorkListBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseDataResultBean2;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.RecordsVideoSecondCreationBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.SpringBackDraggable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

import androidx.annotation.NonNull;

/**
 * Fragment on a FragmentWorkListBinding layout. showDialog, dismissDialog, toast and post are
 * inherited, while mLoadingDialog is a separate progress dialog used only for downloads.
 */
public class WorkVideoSecondCreationFragment extends BaseVBFragment<FragmentWorkListBinding> {
    TextView mTipTv;
    RecyclerView mWorkRv;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds the rows; the position values passed to the menu and rename dialogs index into this
     * adapter's data.
     */
    private WorkVideoSecondCreationRVAdapter mWorkAdapter;
    /**
     * Created on the first download and reused afterwards; dismissDialog hides it but never sets
     * it back to null.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Page most recently requested, starting at 1: set to 1 on refresh, incremented on load-more,
     * and decremented when that load-more request fails.
     */
    int mPage = 1;
    /**
     * Sent as pageSize with every list request, so each page asks for up to 20 records.
     */
    final int maxPage = 20;

    @Override
    protected void init() {
        // The widgets must be bound before initTextToolMenu, which attaches the adapter and
        // listeners to them and starts the first refresh.
        mTipTv = getBinding().tvTip;
        mWorkRv = getBinding().workRv;
        mSmartRefreshLayout = getBinding().smartRefreshLayout;
        initTextToolMenu();
        showFloatBox();
    }

    /**
     * Reloads from the first page with the blocking inherited dialog; the floating refresh button
     * calls this.
     */
    public void refreshWork() {
        mPage = 1;
        request(mPage, true);
    }

    private void initTextToolMenu() {
        mWorkAdapter = new WorkVideoSecondCreationRVAdapter();
        // Tapping a row opens only a usable result; in-progress and failed items just show a
        // toast.
        mWorkAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecordsVideoSecondCreationBean item = mWorkAdapter.getItem(position);
            Logger.print(GsonUtils.beanToJson(item));
            // An item for which isNotGenerating returns true is blocked here, with the same check
            // that showMoreDialog makes.
            if (item.isNotGenerating()) {
                {
                    toast("生成中，请耐心等待");
                }
                return;
            }
            if (item.isError()) {
                toast("生成失败");
                return;
            } else {
                // Passes the item's result string to the next screen together with a fixed title
                // string.
                VideoRemoveSubtitlesSelectActivity.start(requireActivity(), item.getResult(), "视频二创");
            }
        });
        // Only the iv_more child opens the action sheet; clicks on other children are ignored.
        mWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                showMoreDialog(position);
            }
        });
        // With no rows, the item_empty_movie layout is shown instead of a blank list.
        mWorkAdapter.setUseEmpty(true);
        mWorkAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.item_empty_movie, null));
        mWorkRv.setAdapter(mWorkAdapter);
        mWorkRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mWorkRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap under each row and no other offset.
                outRect.set(0, 0, 0, Utils.dip2px(requireContext(), 10));
            }
        });

        // Pull-to-refresh reloads page 1 without the blocking dialog, because the refresh layout
        // already shows progress.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            request(mPage, false);
        });
        // mPage is advanced before the request is sent; onFailed in request undoes this if that
        // page fails.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            request(mPage, false);
        });
        // Triggers the refresh listener above, so the first page loads without the blocking
        // dialog.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Opens the bottom action sheet for one row. It first checks that the item is not in progress
     * and that storage permission is held; without the permission it sends the user to the
     * permission flow and shows no sheet.
     */
    private void showMoreDialog(int position) {
        RecordsVideoSecondCreationBean item = mWorkAdapter.getItem(position);
        if (item.isNotGenerating()) {
            {
                toast("生成中，请耐心等待");
            }
            return;
        }
        // Checks MANAGE_EXTERNAL_STORAGE through PermissionUtils; goPermission receives one
        // rationale text and the matching permission name.
        if (!PermissionUtils.checkPermission(requireActivity(),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("存储权限用于选择视频素材");
                ArrayList<String> permissionInfo = new ArrayList<>();
                permissionInfo.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(requireActivity(), arrayList, permissionInfo);
            }
        } else {
            {
                // Every listener below captures item and position from this call, so each one acts
                // on the row that was tapped when the sheet opened.
                BaseDialog2.Builder builder = new BaseDialog2.Builder<>(requireActivity());
                builder.setContentView(R.layout.dialog_more2)
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setOnClickListener(R.id.cancel_tv, (dialog, view) -> {
                            {
                                if (dialog != null) {
                                    {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        })
                        .setOnClickListener(R.id.export_tv, (dialog, view) -> {
                            {
                                if (dialog != null) {
                                    {
                                        dialog.dismiss();
                                    }
                                }
                                // Export first requires VIP and then a successful item; non-VIP
                                // users are sent to the VIP center with argument 0.
                                if (!ChargeManager.getInstance().isVip()) {
                                    {
                                        toast("请开通会员再使用");
                                        Utils.goVipCenter(requireActivity(), 0);
                                    }
                                } else {
                                    if (!item.isSuccess()) {
                                        {
                                            toast("未完成的作品无法下载");
                                        }
                                    } else {
                                        try {
                                            // The progress dialog is created and shown at 0% only
                                            // when none exists yet; later downloads reuse it, and
                                            // onDownloading updates its text.
                                            if (mLoadingDialog == null) {
                                                mLoadingDialog = new LoadingDialog(requireActivity());
                                                mLoadingDialog.showDialogWithText("下载中:0%");
                                            }
                                            // A malformed result string makes new URL throw, and
                                            // the catch below only logs it.
                                            URL url = new URL(item.getResult());
                                            // Names the file by the current time in milliseconds
                                            // with an .mp4 suffix; onDownloadSuccess uses the same
                                            // name to rebuild the saved path.
                                            String current = System.currentTimeMillis() + ".mp4";
                                            DownloadUtil.get().download(url, CommonConfig.getTmpPath(), current, new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File saveFile) {
                                                    // Copies the downloaded temp file into the media
                                                    // store and hides the progress dialog. This runs
                                                    // through post, like the progress updates.
                                                    post(() -> {
                                                        FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + current), requireActivity());
                                                        dismissDialog();
                                                    });
                                                }

                                                @Override
                                                public void onDownloading(final int progress) {
                                                    post(new Runnable() {
                                                        @SuppressLint("DefaultLocale")
                                                        @Override
                                                        public void run() {
                                                            // Skips the update once the host activity is gone or
                                                            // finishing, so the dialog is not touched after the
                                                            // screen closes.
                                                            if (getActivity() == null
                                                                    || getActivity().isFinishing()) {
                                                                return;
                                                            }
                                                            if (mLoadingDialog != null) {
                                                                // Writes the progress as a percentage; for example,
                                                                // a progress of 42 shows "下载中:42%".
                                                                mLoadingDialog.showDialogWithText("下载中:" + progress + "%");
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // Hides the progress dialog and reports the failure;
                                                    // the exception message goes to the error log.
                                                    dismissDialog();
                                                    toast("下载失败");
                                                    Logger.error(e.getMessage());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Logger.print(e.getMessage());
                                        }
                                    }
                                }
                            }
                        })
                        .setOnClickListener(R.id.rename_tv, (dialog, view) -> {
                            {
                                // Rename is allowed only on successful items; when it is refused,
                                // the sheet stays open.
                                if (!item.isSuccess()) {
                                    {
                                        toast("未完成的作品无法重命名");
                                    }
                                } else {
                                    showMoreRenameDialog(position);
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setOnClickListener(R.id.del_tv, (dialog, view) -> {
                            {
                                // Closes the sheet first, then shows a confirm dialog that names
                                // the work; the delete request is sent only on confirm.
                                dialog.dismiss();
                                DialogHelper.showYesNoDialog(requireActivity(), "温馨提示",
                                        "是否要删除作品（" + item.getTaskName() + "）？",
                                        "删除", "取消", new BaseDialog.IDialogListener() {
                                            @Override
                                            public void onDialogConfirm() {
                                                HashMap<String, Object> params = new HashMap<>();
                                                // The delete request carries only the item id.
                                                params.put("id", item.getId());
                                                NetRequestUtil.tweetRequest(requireActivity(),
                                                        "1038", params, new BizCallBackListener() {
                                                            @Override
                                                            public void onSuccess(String result) {
                                                                // On success, the row at the captured position is
                                                                // removed locally without reloading the page.
                                                                mWorkAdapter.removeAt(position);
                                                                toast("删除成功!");
                                                            }

                                                            @Override
                                                            public void onFailed(String info) {
                                                                toast("删除失败!");
                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onDialogCancel() {
                                            }
                                        });
                            }
                        });
                builder.show();
            }
        }
    }


    /**
     * Shows a centered rename dialog prefilled with the current name. On submit it sends the id
     * and the new name, and on success it updates the row in place.
     */
    private void showMoreRenameDialog(int position) {
        RecordsVideoSecondCreationBean item = mWorkAdapter.getItem(position);
        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(requireActivity());
        BaseDialog2.Builder dialogBuilder = builder
                        .setContentView(R.layout.dialog_rename)
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true);
        // The EditText is looked up on the builder before show, so it can be prefilled here and
        // read later by the submit listener.
        EditText eText = (EditText) builder.findViewById(R.id.rename_et);
        eText.setText(item.getTaskName());
        dialogBuilder.setOnClickListener(R.id.cancel_tv, (dialog, view) -> {
                    {
                        if (dialog != null) {
                            {
                                dialog.dismiss();
                            }
                        }
                    }
                })
                .setOnClickListener(R.id.submit_tv, (dialog, view) -> {
                    {
                        String str = eText.getText().toString();
                        // An empty name keeps the dialog open with a prompt, and nothing is sent.
                        if (StringUtil.isEmpty(str)) {
                            {
                                ToastUtil.show(requireActivity(), "请输入名称");
                            }
                        } else {
                            {
                                // Closes the rename dialog before the inherited busy dialog
                                // appears; both network callbacks close the busy dialog through
                                // dismissDialog.
                                dialog.dismiss();
                                showDialog("重命名中...");
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", item.getId());
                                params.put("taskName", str);
                                NetRequestUtil.tweetRequest(requireActivity(),
                                        "1037", params, new BizCallBackListener() {
                                            @Override
                                            public void onSuccess(String result) {
                                                dismissDialog();
                                                // Fetches the row again by position, changes it in
                                                // place, and then notifyItemChanged redraws only
                                                // that row.
                                                RecordsVideoSecondCreationBean complete = mWorkAdapter.getItem(position);
                                                complete.setTaskName(str);
                                                mWorkAdapter.notifyItemChanged(position);
                                                toast("重命名成功!");
                                            }

                                            @Override
                                            public void onFailed(String info) {

                                                dismissDialog();
                                                // Shows the server's message when one is given, and
                                                // a generic failure toast otherwise.
                                                if (StringUtil.isEmpty(info)) {
                                                    toast("重命名失败!");
                                                } else {
                                                    toast(info);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
        builder.show();
    }

    /**
     * Loads one page of records: page 1 replaces the list and any later page is appended.
     * needDialog adds a blocking dialog, which is closed on both success and failure.
     */
    private void request(int page, boolean needDialog) {
        // When UserBizInfo is not valid or requireVisitorBinding returns true, the user is sent to
        // login and no request is made.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(requireActivity())) {
            toast("请先登录");
            Utils.goLogin(requireActivity());
            return;
        }
        if (needDialog) {
            showDialog("请稍后");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", maxPage);
        // The params are serialized to JSON; for page 2 this gives currentPage 2 and pageSize 20.
        String json = GsonUtils.beanToJson(params);
        NetRequestUtil.tweetRequest(requireActivity(), "1031", json, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // Parses the response with a TypeToken so that Gson keeps the nested generic
                // record type.
                BaseNetBean<BaseDataResultBean2<RecordsVideoSecondCreationBean>> bean = GsonUtils.buildGson().fromJson(result,
                        new TypeToken<BaseNetBean<BaseDataResultBean2<RecordsVideoSecondCreationBean>>>() {
                        }.getType());
                // For later pages, a missing or empty record list calls
                // finishLoadMoreWithNoMoreData, which stops further load-more; otherwise the
                // records are appended.
                if (page > 1) {
                    if (bean.getData() == null || bean.getData().getRecords() == null || bean.getData().getRecords().isEmpty()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mWorkAdapter.addData(bean.getData().getRecords());
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                } else {
                    // 刷新
                    mWorkAdapter.setNewInstance(bean.getData().getRecords());
                    // setNewInstance replaces the whole list with page 1's records, so any pages
                    // appended earlier are dropped.
                    mSmartRefreshLayout.finishRefresh(true);
                }
                if (needDialog) {
                    dismissDialog();
                }
            }

            @Override
            public void onFailed(String info) {

                // Both finish calls run because the failed request may have come from either
                // refresh or load-more.
                mSmartRefreshLayout.finishRefresh(false);
                mSmartRefreshLayout.finishLoadMore(false);
                // Rolls back the load-more increment only if no newer page was requested in the
                // meantime. For example, if page 3 fails while mPage is 3, mPage becomes 2 and the
                // next load-more asks for page 3 again.
                if (page > 1 && mPage == page) {
                    mPage = page - 1;
                }
                if (needDialog) {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Closes the inherited dialog and also the download progress dialog, skipping the latter once
     * the activity is gone or finishing; errors from hiding it are only logged.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        try {
            if (getActivity() == null
                    || getActivity().isFinishing()) {
                return;
            }
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
        } catch (Exception e) {
            Logger.print(e.getMessage());
        }
    }

    /**
     * Shows a spring-back draggable floating button at the activity's bottom-end with a Y offset
     * of -60; tapping its refresh icon calls refreshWork.
     */
    protected void showFloatBox() {
        EasyWindow.with(requireActivity())
                .setContentView(R.layout.layout_easy_window)
                .setDraggable(new SpringBackDraggable())
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setXOffset(0)
                .setYOffset(-60)
                .setImageDrawable(R.id.refresh_iv, R.mipmap.bg_refresh_work)
                .setOnClickListener(R.id.refresh_iv, (window, view) -> {
                    refreshWork();
                })
                .show();
    }
}
