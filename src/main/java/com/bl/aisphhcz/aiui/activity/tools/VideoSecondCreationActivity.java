/*
 * Lets a signed-in user submit a video for re-creation, either as a pasted link or as a local file
 * picked from the album, together with an effect choice and a set of regulate options. In link
 * mode, extractCopy resolves the link through BizRemoveWatermarkRequest and passes the resolved
 * URL to request(). In local mode, uploadFile first puts the file on OSS and passes the returned
 * URL to request(). Both option lists come from requestVideoVfxType, and request() refuses to
 * submit until they have loaded. RxBus is registered in initView and unregistered in onDestroy;
 * refresh events update the dubbing and background-music labels, and success leads to the works
 * list.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.adapter.rv.VideoSecondCreationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.VfxInstructionsDialog;
import com.bl.aisphhcz.databinding.ActivityVideoSecondCreationBinding;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.CustomManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.LocalMusic;
import com.bl.aisphhcz.network.BizRemoveWatermarkRequest;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.VideoParseInfoRsp;
import com.bl.aisphhcz.network.bean.VideoVfxTypeBeans;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnTransCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.ServerRecordTrans;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import logging.Logger;

import units.SizeUnits;

/**
 * 视频二创
 */
@SuppressLint("NonConstantResourceId")
public class VideoSecondCreationActivity extends BaseVBActivity<ActivityVideoSecondCreationBinding> {

    /**
     * Effect options shown in vfxSelectRv. requestVideoVfxType refills this same list object, and
     * the instructions dialog is handed this list each time it is shown, so both views share the
     * bean objects.
     */
    List<VideoVfxTypeBeans.VideoVfxTypeBean> mVfxSelectBeans = new ArrayList<>();
    /**
     * Single-choice adapter over mVfxSelectBeans. It stays null until the option request succeeds,
     * and request() checks for that before reading the selected item.
     */
    VideoSecondCreationSelectRVAdapter mVfxSelectAdapter;

    /**
     * Regulate options shown in videoRegulateRv. initVideoRegulateRv marks the first entry as
     * selected and required.
     */
    List<VideoVfxTypeBeans.VideoVfxTypeBean> mVideoRegulateBeans = new ArrayList<>();
    /**
     * Multi-choice adapter whose selected codes are combined into the "sn" parameter of request().
     */
    VideoSecondCreationSelectRVAdapter mVideoRegulateAdapter;

    /**
     * Switches to link mode. The visibility of videoLinkLl is the only mode state that apply()
     * reads, so this method and videoLocal() must keep the two panels opposite.
     */
    @SuppressLint("SetTextI18n")
    private void videoLink() {
        getBinding().videoLinkLl.setVisibility(View.VISIBLE);
        getBinding().videoLocalLl.setVisibility(View.INVISIBLE);
        getBinding().videoLinkTv.setBackgroundResource(R.drawable.rect_sff7d3d_r22);
        getBinding().videoLinkTv.setTextColor(getColor(R.color.white));
        getBinding().videoLocalTv.setBackground(null);
        getBinding().videoLocalTv.setTextColor(getColor(R.color.title_color));
    }

    /**
     * Mirror of videoLink(): shows the local-file panel and moves the highlight to the local tab.
     */
    @SuppressLint("SetTextI18n")
    private void videoLocal() {
        getBinding().videoLinkLl.setVisibility(View.INVISIBLE);
        getBinding().videoLocalLl.setVisibility(View.VISIBLE);
        getBinding().videoLocalTv.setBackgroundResource(R.drawable.rect_sff7d3d_r22);
        getBinding().videoLocalTv.setTextColor(getColor(R.color.white));
        getBinding().videoLinkTv.setBackground(null);
        getBinding().videoLinkTv.setTextColor(getColor(R.color.title_color));
    }

    /**
     * Registered in initView, which runs before any click listener can call albumVideo(), so it is
     * set by the time it is launched.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumVideoMaterialLauncher;

    /**
     * Without the storage permission, it sends the user to the permission flow and returns without
     * opening the picker, so the user has to tap again once the permission is granted.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> mPermissionContentList = new ArrayList<>();
            mPermissionContentList.add("存储权限用于选择视频素材");
            ArrayList<String> mPermission = new ArrayList<>();
            mPermission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, mPermissionContentList, mPermission);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        // The picker is limited to videos and a single item, which matches the callback reading
        // only the first result.
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        intent.putExtra(PickerConfig.MAX_SELECT_SIZE, 104857600L);
        mActivityAlbumVideoMaterialLauncher.launch(intent);
    }

    /**
     * Last video picked in the album. It stays null until a pick succeeds and is replaced on each
     * later pick; apply() requires it in local mode.
     */
    private Media mMedia;

    /**
     * Login is checked before either input is validated, so a visitor is sent to login even when
     * the form is empty.
     */
    private void apply() {
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            Utils.goLogin(this);
            return;
        }

        // The mode is read from which panel is visible, not from a separate flag.
        if (getBinding().videoLinkLl.getVisibility() == View.VISIBLE) {
            // 视频链接提交
            String videoUrl = getBinding().et.getText().toString();
            if (StringUtil.isEmpty(videoUrl)) {
                toast("请输入视频链接");
                return;
            }
            extractCopy(videoUrl);
        } else {
            // 本地视频提交
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            // The value of oo8808 is used as the file path, both for the size check and for the
            // upload.
            String path = mMedia.oo8808;
            uploadFile(path);
        }

    }

    ServerRecordTrans recordTrans;

    @Override
    protected void initView() {
        // Receives the "refresh" events handled by onRefresh; it is paired with unregister in
        // onDestroy.
        hideStatusBar(getBinding().includeTitle.mRootLl);

        getBinding().includeTitle.mTitleTv.setText("视频二创");
        getBinding().includeTitle.mRightTv.setText("我的作品");
        getBinding().includeTitle.mRightTv.setTextColor(getColor(R.color.main_color));

        RxBus.get().register(this);

        // Picker callback. It ignores any result code other than PickerConfig.RESULT_CODE and
        // takes only the first item.
        mActivityAlbumVideoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        ArrayList<Media> resultList = intent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (resultList != null && !resultList.isEmpty()) {
                            // mMedia is assigned before the try block, so a failure while reading
                            // the duration or updating the label leaves the pick in place and only
                            // logs the error.
                            mMedia = resultList.get(0);
                            try {
                                String json = GsonUtils.beanToJson(mMedia);
                                Logger.log(json);
                                Long duration = NetMediaManager.getDuration(mMedia.oo8808);
                                // The label shows the media's 〇o0O8〇O value and the formatted
                                // duration on two lines.
                                getBinding().uploadVideoTv.setText(String.format("%s\n时长：%s", mMedia.〇o0O8〇O, LocalMusic.formatTime(duration)));
                                Utils.setLeftDrawable(VideoSecondCreationActivity.this, getBinding().uploadVideoTv, R.mipmap.icon_video_txt, -1, -1);
                            } catch (Exception e) {
                                Logger.logError(e.getMessage());
                            }
                        }
                    }
                }
            }
        });

        // The callback only dismisses the dialogs; no other reference to recordTrans appears in
        // this class.
        recordTrans = new ServerRecordTrans(this, new OnTransCallBackListener() {
            @Override
            public void onTransResult(int result, String transName) {
                dismissDialog();
            }
        });

        // Posted to the root view, so initAnchor runs later on the main thread rather than during
        // initView; initAnchor re-checks the binding for that reason.
        getBinding().getRoot().post(new Runnable() {
            @Override
            public void run() {
                initAnchor();
            }
        });

        initClick();
        initMusic();
        // Asynchronous. Until it returns, the option lists are empty, the adapters are null, and
        // submitting or opening the instructions shows a retry toast.
        requestVideoVfxType();

        showInterstitialAd();
    }

    @SuppressLint("SetTextI18n")
    private void initClick() {
        getBinding().includeTitle.mRightTv.setOnClickListener(v -> WorkActivity.start(VideoSecondCreationActivity.this, 1));

        getBinding().selectDubbingLl.setOnClickListener(v -> startActivity(new Intent(this, SelectDubbingActivity.class)));

        // The 1 passed here and to WorkActivity.start is handed through unchanged.
        getBinding().audioLl.setOnClickListener(v -> SelectBgmActivity.start(this, 1));
        getBinding().videoLinkTv.setOnClickListener(v -> videoLink());
        getBinding().videoLocalTv.setOnClickListener(v -> videoLocal());
        getBinding().videoLocalLl.setOnClickListener(v -> albumVideo());

        // Paste overwrites the field only when the clipboard helper returns non-null content;
        // otherwise the current text is kept.
        getBinding().copyTv.setOnClickListener(v -> {
            if (ClipboardHelper.getInstance().getClipBoardContent() != null) {
                getBinding().et.setText(ClipboardHelper.getInstance().getClipBoardContent());
            }
        });
        getBinding().delTv.setOnClickListener(v -> getBinding().et.setText(""));

        getBinding().vfxInstructionsTv.setOnClickListener(v -> showVfxInstructionsDialog());

        getBinding().gvApply.setOnClickListener(v -> apply());
    }

    @SuppressLint("SetTextI18n")
    private void initAnchor() {

        if (getBinding() == null) {
            return;
        }

        if (AnchorManager.instance() == null) {
            getBinding().dubbingTv.setText("");
            return;
        }

        Anchor anchor = AnchorManager.instance().getCurrentAnchor();
        if (AnchorManager.instance().isAnchorDisable() || anchor == null || anchor.getDetail() == null || anchor.getDetail().getAnchor() == null) {
            getBinding().dubbingTv.setText("");
        } else {

            String anchorName = anchor.getDetail().getAnchor().getName();

            Anchor selectedAnchor = AnchorManager.instance().getAnchorByName(anchorName);
            getBinding().dubbingTv.setText(String.format("%s | 语速：%s", selectedAnchor.getDetail().getAnchor().getName(),
                    AnchorManager.instance().getAnchorSpeed()));
        }
    }

    /**
     * A new adapter is built on every successful option load. Selection starts at index 0, and
     * each click moves the single selection to the tapped item.
     */
    private void initVfxSelectRv() {
        mVfxSelectAdapter = new VideoSecondCreationSelectRVAdapter();
        mVfxSelectAdapter.setNewInstance(mVfxSelectBeans);
        mVfxSelectAdapter.setSelectPosition(0);
        mVfxSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mVfxSelectAdapter.setSelectPosition(position);
            }
        });
        getBinding().vfxSelectRv.setAdapter(mVfxSelectAdapter);
        getBinding().vfxSelectRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Requires a non-empty regulate list, because the first entry is read directly and forced to
     * selected and required before the adapter is built.
     */
    private void initVideoRegulateRv() {
        VideoVfxTypeBeans.VideoVfxTypeBean videoVfxTypeBean = mVideoRegulateBeans.get(0);
        videoVfxTypeBean.setSelected(true);
        videoVfxTypeBean.setRequired(true);

        mVideoRegulateAdapter = new VideoSecondCreationSelectRVAdapter();
        // With single choice turned off, the click handler's setSelectPosition is applied by the
        // adapter in multi-select mode.
        mVideoRegulateAdapter.setSingleChoice(false);
        mVideoRegulateAdapter.setNewInstance(mVideoRegulateBeans);
        mVideoRegulateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mVideoRegulateAdapter.setSelectPosition(position);
            }
        });
        getBinding().videoRegulateRv.setAdapter(mVideoRegulateAdapter);
        getBinding().videoRegulateRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Runs behind Utils.userTools and then the extraction limit check; either one can stop the
     * flow before any dialog is shown.
     */
    private void extractCopy(String videoUrl) {
        Utils.userTools(this, new OnCallBackListener() {
            @Override
            public void callBack() {
                if (Utils.limitToRemoveCopyExtraction(VideoSecondCreationActivity.this)) {
                    return;
                }

                showDialog("解析中...");
                new BizRemoveWatermarkRequest(VideoSecondCreationActivity.this).start(videoUrl, new BizCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        try {

                            Gson gson = new Gson();
                            VideoParseInfoRsp txt = GsonUtils.jsonToBean(data, VideoParseInfoRsp.class);

                            // A null response, null data or empty linkurl is treated as an
                            // unsupported link, and the parse dialog is closed.
                            if (txt == null || txt.getData() == null || TextUtils.isEmpty(txt.getData().getLinkurl())) {
                                toast("暂不支持此链接!");
                                dismissDialog();
                            } else {
                                // The dialog is left open on purpose: request() shows its own text
                                // and dismisses it when the submission ends.
                                request(txt.getData().getLinkurl());
                            }

                        } catch (Exception e) {
                            // A parse exception only closes the dialog, with no toast to the user.
                            dismissDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissDialog();
                        toast(message);
                    }
                });
            }
        });
    }

    /**
     * Both adapters must exist, so requestVideoVfxType() has to have succeeded first; until then
     * they are null, and the submission stops with a toast.
     */
    private void request(String videoUrl) {
        if (mVideoRegulateAdapter == null || mVfxSelectAdapter == null) {
            dismissDialog();
            toast("数据获取失败，请稍后重试");
            return;
        }
        showDialog("请稍后");
        Map<String, Object> params = new HashMap<>();
        Map<String, String> audioJson = new HashMap<>();
        // "sn" is whatever the regulate adapter's getSelectItemsSumOfCode returns for the current
        // selection, and "specialEffectCode" is the code of the single selected effect.
        params.put("sn", mVideoRegulateAdapter.getSelectItemsSumOfCode());
        params.put("specialEffectCode", mVfxSelectAdapter.getSelectItem().getCode());
        params.put("videoUrl", videoUrl);
        params.put("fcode", "fvid0103");
        // On success the dialog is closed and the confirmation dialog is shown; on failure the
        // server message is shown as a toast.
        NetRequestUtil.tweetRequest_V9(this, "13012", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showOkDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                toast(message);
            }
        });
    }

    /**
     * Upload progress dialog. uploadFile creates it lazily once and then reuses it; the overridden
     * dismissDialog hides it.
     */
    LoadingDialog mLoadingDialog;

    /**
     * The size check runs first, against the gray-control limit, and reports the limit converted
     * to megabytes; a file over the limit never reaches OSS.
     */
    public void uploadFile(String path) {
        Logger.log(Thread.currentThread().getName());

        long ret = FileUtil.getFileSize(this, path);
        long fileLimiteSize = GrayControlManager.instance().getExtractCopyFileSize();
        if (ret > fileLimiteSize) {
            toast("文件不能超过" + SizeUnits.toMegabytes(fileLimiteSize) + "M");
            return;
        }

        // The dialog is created and shown at 0% only on the first upload; later uploads reuse it
        // and rely on the progress callback to show it again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.showDialogWithText("上传中:0%");
        }

        // A random UUID gives each upload its own object name under "video_second_creation" with
        // the "mp4" type.
        UUID fileUuid = UUID.randomUUID();

        OSSShangHaiService.instance().upload(path,
                "video_second_creation",
                fileUuid.toString(),
                "mp4",
                null,
                new OSSServiceListener() {
                    @Override
                    public void onProgress(final float percent) {
                        // Progress is applied on the UI thread, and the update is skipped once the
                        // activity is finishing.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (isFinishing() || mLoadingDialog == null) {
                                    return;
                                }
                                // The percent value is multiplied by 100 and truncated, so 0.374
                                // is shown as "上传中:37%".
                                mLoadingDialog.showDialogWithText("上传中:" + (int) (percent * 100) + "%");
                            }
                        });
                    }

                    @Override
                    public void onUploadFinish(boolean success, String message, String fileUrl) {
                        // A finished upload arriving after the activity has started finishing is
                        // dropped, and no request is made.
                        if (isFinishing()) {
                            return;
                        }

                        // The result is acted on only while the dialog exists; a failure shows a
                        // retry toast, and a success chains into request() with the OSS file URL.
                        if (mLoadingDialog != null) {
                            dismissDialog();
                            if (!success) {
                                toast("上传失败，请重试");
                                return;
                            }
                            request(fileUrl);
                        }
                    }
                });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (!isFinishing()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
        }
    }

    /**
     * The confirmation can't be cancelled, so the OK button is the only way out. It posts a
     * REFRESH_WORK_LIST event on the "refresh" tag, opens the works list, and finishes this
     * activity.
     */
    private void showOkDialog() {
        BaseDialog2.Builder<BaseDialog2.Builder<?>> builder = new BaseDialog2.Builder<>(this);
        builder.setContentView(R.layout.dialog_ok)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.ScaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.ok_tv, (dialog, v) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                    WorkActivity.start(VideoSecondCreationActivity.this, 1);
                    finish();
                });
        builder.show();
    }


    @Override
    protected void onDestroy() {
        // Unregisters from RxBus to match the registration in initView, then clears any videos
        // held by CustomManager.
        super.onDestroy();
        RxBus.get().unregister(this);
        CustomManager.clearAllVideo();
    }

    /**
     * Shows "无" when no music name is stored or background music is turned off; otherwise it shows
     * the stored name.
     */
    private void initMusic() {
        String bgmName = CommonSetting.instance().getBackgroundMusicName();

        if (StringUtil.isEmpty(bgmName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            bgmName = "无";
        }

        if (getBinding() != null) {
            getBinding().audioTv.setText(bgmName);
        }

    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String flag = refreshEvent.type;
        if (flag.equals("anchor")) {
            initAnchor();
        } else if (flag.equals("music")) {
            initMusic();
        }
    }

    VfxInstructionsDialog.Builder mVfxInstructionsDialog;

    /**
     * Needs the effect options to have loaded. The builder is created once, gets the shared list
     * on every show, and redraws the effect adapter on dismiss so the selection shown there
     * matches the shared beans.
     */
    private void showVfxInstructionsDialog() {
        if (mVfxSelectBeans == null || mVfxSelectBeans.isEmpty()) {
            toast("数据获取失败，请稍后重试");
            return;
        }

        if (mVfxInstructionsDialog == null) {
            mVfxInstructionsDialog = new VfxInstructionsDialog.Builder(this);
            mVfxInstructionsDialog.addOnShowListener(dialog -> mVfxInstructionsDialog.setVfxSelectBeans(mVfxSelectBeans));
            mVfxInstructionsDialog.addOnDismissListener(dialog -> {
                if (mVfxSelectAdapter != null) {
                    // 更新选中的Item
                    mVfxSelectAdapter.notifyDataSetChanged();
                }
            });
        }

        mVfxInstructionsDialog.show();
    }

    private void requestVideoVfxType() {
        // On success both lists are refilled in place and both adapters are rebuilt. On error only
        // a toast is shown, so the adapters stay null and request() keeps refusing.
        DataManager.getInstance().getVideoVfxTypeBeans(new OnDataListener<VideoVfxTypeBeans>() {
            @Override
            public void onSuccess(VideoVfxTypeBeans videoVfxTypeBeans) {
                mVfxSelectBeans.clear();
                mVfxSelectBeans.addAll(videoVfxTypeBeans.getSpecialEffect());

                mVideoRegulateBeans.clear();
                mVideoRegulateBeans.addAll(videoVfxTypeBeans.getRegulateList());

                initVfxSelectRv();
                initVideoRegulateRv();
            }

            @Override
            public void onError(String message) {
                toast(message);
            }
        });
    }

    /**
     * Opens the ad activity under the "视频二创" label as part of initView.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, "视频二创");
    }

    @Override
    public void onBackPressed() {
        if (null != mVfxInstructionsDialog) {
            if (CustomManager.backFromWindowFull(this, mVfxInstructionsDialog.getFullKey())) {
                return;
            }
        }

        super.onBackPressed();
    }
}
