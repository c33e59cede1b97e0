/*
 * Screen for picking a video and a subtitle region to send for subtitle removal, or for replaying
 * and saving a finished result. It has two modes, chosen by the "key" extra in initView. With no
 * path, it opens the media picker, plays the chosen file and loads the route list. The rectangle
 * drawn on cutView is scaled to video pixels, checked against size and duration limits, uploaded
 * to OSS and submitted with the selected route. With a path, only playback and an export button
 * that downloads the file to the media store are shown. canNoClick and mLoadingDialog are shared
 * by the callbacks of both flows.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectRVAdapter3;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoRemoveSubtitlesSelectBinding;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.RouteStatusesBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.WorkVideoRemoveSubtitlesBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import logging.Logger;

public class VideoRemoveSubtitlesSelectActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoRemoveSubtitlesSelectBinding> {

    /**
     * Player bound in initView; the base class gets it through getGSYVideoPlayer.
     */
    SampleCoverVideo mVideoPlayer;
    /**
     * Cover image handed to the option builder; getGSYVideoOptionBuilder loads the current media's
     * frame into it with Glide.
     */
    private ImageView mThumb;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * Created at most once, by the export, upload or dismiss paths; dismissDialog only hides it,
     * so after the first use later "if null" checks skip creating and showing it again.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Source video size in pixels, filled asynchronously by initWidthHeight; stays 0 until then,
     * so a cut mapped earlier comes out as all zeros.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Non-empty value from the "key" extra switches the screen into export mode; the export button
     * passes it to new URL, so it is expected to be a URL there.
     */
    private String mVideoPath;
    /**
     * Set just before the picker is launched; initView reads it right after albumVideo to tell
     * whether the picker opened or the permission flow was shown instead.
     */
    private boolean isNoExit = false;
    /**
     * Busy flag for the submit button: set when a submission starts and cleared on every early
     * return and on every final success or failure callback, so a second tap cannot start a
     * parallel upload.
     */
    private boolean canNoClick = false;
    /**
     * Stays null until the route request succeeds; the submit button refuses to run without it and
     * without a selected item.
     */
    TextSelectRVAdapter3 mAdapter;

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Picker is only launched when MANAGE_EXTERNAL_STORAGE is granted; otherwise the permission
     * screen is opened and isNoExit stays false. The picker allows one video at most, no larger
     * than the same file-size limit that uploadFile checks again.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("存储权限用于选择视频素材");
            ArrayList<String> pers = new ArrayList<>();
            pers.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissions, pers);
            return;
        }
        isNoExit = true;
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        intent.putExtra(PickerConfig.MAX_SELECT_SIZE, GrayControlManager.instance().getExtractCopyFileSize());
        mActivityAlbumVideoLauncher.launch(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // RxBus registration lets this activity receive bus events; "key2" supplies an optional
        // title, falling back to the default text when empty.
        hideStatusBar(getBinding().includeTitle.mRootLl);
        RxBus.get().register(this);
        mVideoPath = getIntent().getStringExtra("key");
        String title = getIntent().getStringExtra("key2");
        if (StringUtil.isEmpty(title)) {
            setTitle("视频去字幕");
        } else {
            setTitle(title);
        }
        // Title, back and fullscreen controls of the player are hidden because this screen uses
        // its own play button, seek bar and time label.
        canNoClick = false;
        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        if (mVideoPlayer.getFullscreenButton() != null) {
            mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
        getBinding().fullscreen.setVisibility(View.GONE);
        // Registered during initView, before any launch, as the Activity Result API requires. Only
        // PickerConfig.RESULT_CODE is handled: a non-empty list replaces mMedia with its first
        // item, and an empty list replays the previous media if there is one. Otherwise the screen
        // closes; a null list does nothing.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                ArrayList<Media> medias = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (medias != null) {
                    if (!medias.isEmpty()) {
                        mVideoPlayer.release();
                        mMedia = medias.get(0);
                        initVideoBuilderMode();
                    } else if (medias.isEmpty() && mMedia != null) {
                        mVideoPlayer.release();
                        initVideoBuilderMode();
                    } else {
                        finish();
                    }
                }
            }
        });
        initClick();

        // Export mode hides the cut view with INVISIBLE, which keeps its layout space, and hides
        // the route list and bottom bar. It then builds playback 600 ms later from the given path.
        if (StringUtil.isNotEmpty(mVideoPath)) {
            getBinding().cutView.setVisibility(View.INVISIBLE);
            getBinding().layoutBottomLl.setVisibility(View.GONE);
            getBinding().lineTv.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.GONE);

            getBinding().exportTv.setVisibility(View.VISIBLE);
            getBinding().tipTv.setVisibility(View.GONE);
            mMedia = new Media(mVideoPath);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    initVideoBuilderMode();
                }
            }, 600L);
        } else {
            // Selection mode: if albumVideo only showed the permission flow, isNoExit is still
            // false and the screen finishes. requestLine still runs in either case, because finish
            // does not stop this method.
            albumVideo();
            if (!isNoExit) {
                finish();
            }
            requestLine();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClick() {
        // While the rectangle is dragged, the parent is told not to intercept touches, and it is
        // allowed to again on ACTION_UP. Returning false leaves the event to cutView's own
        // handling.
        getBinding().cutView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.cut_view) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        // Seek bar and time label follow the player only while its state is 2, so other states
        // leave the last shown position.
        mVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // 2: playing
                if (mVideoPlayer.getCurrentState() == 2) {
                    getBinding().progressSb.setProgress((int) progress);
                    getBinding().currentTv.setText(mVideoPlayer.getCurrentTimeTextView().getText());
                }
            }
        });

        // Seek bar events are forwarded to the player's own handlers, so dragging seeks through
        // the player's seek logic.
        getBinding().progressSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mVideoPlayer.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mVideoPlayer.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mVideoPlayer.onStopTrackingTouch(seekBar);
            }
        });

        // playIv is selected in every state except 2, so its selected image shows while playback
        // is stopped or paused.
        mVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                if (!isFinishing() && getBinding() != null) {
                    if (state == 2) {
                        getBinding().playIv.setSelected(false);
                    } else {
                        getBinding().playIv.setSelected(true);
                    }
                }
            }
        });

        getBinding().switchTv.setOnClickListener(view -> {
            albumVideo();
        });

        // Submit: ignored while canNoClick is set, and needs a chosen media, a loaded route list
        // and a selected route.
        getBinding().videoTv.setOnClickListener(view -> {
            if (canNoClick) {
                return;
            }
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            canNoClick = true;
            Logger.log(Thread.currentThread().getName());
            // Turns the rectangle into video pixels. cutArr holds left, top, right and bottom in
            // cutView pixels, and each is scaled by video size over rect size. Example: rect width
            // 540 and video width 1080, left 100 and right 400 give x = 200 and width = 600.
            float[] cutArr = getBinding().cutView.getCutArr();
            Logger.log("cutArr:: " + GsonUtils.beanToJson(cutArr));

            Logger.log("cutArr:: getRectWidth = " + getBinding().cutView.getRectWidth() + ";getRectHeight = " + getBinding().cutView.getRectHeight());
            float x = (cutArr[0] / getBinding().cutView.getRectWidth()) * mVideoWidth;
            float y = (cutArr[1] / getBinding().cutView.getRectHeight()) * mVideoHeight;
            float width = ((cutArr[2] - cutArr[0]) / getBinding().cutView.getRectWidth()) * mVideoWidth;
            float height = ((cutArr[3] - cutArr[1]) / getBinding().cutView.getRectHeight()) * mVideoHeight;
            Logger.log("cutArr:: width = " + width + ";height = " + height);
            Logger.log("cutArr:: mVideoWidth = " + mVideoWidth + ";mVideoHeight = " + mVideoHeight);
            Logger.log("cutArr:: x = " + x + ";y = " + y);

            // The mapping above runs before these guards, so the values are computed even when the
            // tap is then rejected.
            if (mAdapter == null) {
                canNoClick = false;
                toast("线路未初始化");
                return;
            }
            if (mAdapter.getSelectedItem() == null) {
                canNoClick = false;
                toast("线路异常");
                return;
            }
            // isCanUse in this class always reports false, which leads to uploadFile; true would
            // show the rights dialog instead.
            isCanUse(new VideoTailorActivity.CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    if (!isCanUse) {
                        uploadFile(mMedia.path, width, height, x, y);
                    } else {
                        showDialog();
                    }
                }
            });
        });

        // Toggles playback through the player's custom start/pause handler.
        getBinding().playIv.setOnClickListener(view -> {
            mVideoPlayer.clickStartIcon2();
        });

        // Export needs VIP status and storage permission, and the player is released before the
        // download starts. The file is named by the current time in milliseconds plus ".mp4" under
        // the temp path.
        getBinding().exportTv.setOnClickListener(view -> {
            if (!ChargeManager.getInstance().isVip()) {
                toast("请开通会员再使用");
                Utils.goVipCenter(this, 0);
                return;
            }
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add("存储权限用于选择视频素材");
                ArrayList<String> pers = new ArrayList<>();
                pers.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, permissions, pers);
                return;
            }
            mVideoPlayer.release();
            try {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(this);
                    mLoadingDialog.showDialogWithText("下载中:0%");
                }
                String fileName = System.currentTimeMillis() + ".mp4";
                // Download callbacks may arrive off the main thread, so success and progress are
                // moved to the UI thread. Success copies the file into the media store and hides
                // the dialog.
                DownloadUtil.get().download(new URL(mVideoPath), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {

                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> {
                            FileUtil.saveToMediaStore(new File(CommonConfig.getTmpPath() + fileName), VideoRemoveSubtitlesSelectActivity.this);
                            dismissDialog();
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    mLoadingDialog.showDialogWithText("下载中:" + progress + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        dismissDialog();
                        toast("下载失败");
                        Logger.logError(e.getMessage());
                    }
                });
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        });
    }

    /**
     * Fits the player into playerContainer while keeping the video's aspect ratio. The scale is
     * the smaller of container/video width and container/video height. Example: container 1080x800
     * and video 1920x1080 give 0.5625 and 0.74, so 0.5625 is used and the size is 1080x607.
     * cutView gets the same size, so its rectangle covers exactly the video frame that the submit
     * mapping assumes.
     */
    private void initWidthHeight() {
        Utils.getVideoWidthHeight(mMedia.path, new OnCallBackListener() {
            @Override
            public void callBack(int[] data) {
                // Availability is checked both before posting and again inside the runnable,
                // because the activity may finish between the callback and the posted run.
                if (isNotAvailable()) {
                    return;
                }
                getBinding().cutView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isFinishing() || getBinding() == null || isNotAvailable()) {
                                return;
                            }
                            // data is read as width at index 0 and height at index 1; the posted
                            // runnable runs on the UI thread, where the layout params may be
                            // changed.
                            mVideoWidth = data[0];
                            mVideoHeight = data[1];

                            Logger.log("mVideoWidth = " + mVideoWidth);
                            Logger.log("mVideoHeight = " + mVideoHeight);


                            double percentW = (double) getBinding().playerContainer.getWidth() / mVideoWidth;
                            double percentH = (double) getBinding().playerContainer.getHeight() / mVideoHeight;
                            double percent = Math.min(percentW, percentH);
                            float width = (int) (mVideoWidth * percent);
                            float height = (int) (mVideoHeight * percent);
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                            lp.width = (int) width;
                            lp.height = (int) height;
                            mVideoPlayer.setLayoutParams(lp);

                            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) getBinding().cutView.getLayoutParams();
                            lp2.width = (int) width;
                            lp2.height = (int) height;
                            getBinding().cutView.setLayoutParams(lp2);
                            getBinding().cutView.triggerReMeasure();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Current video; it must be set before initVideoBuilderMode, since getGSYVideoOptionBuilder
     * reads its path and name.
     */
    private Media mMedia;

    /**
     * Fetches the route list with empty parameters. On success a new adapter is built and tapping
     * an item selects it; on a missing or null list, or a failure, mAdapter stays null.
     */
    private void requestLine() {
        Map<String, Object> params = new HashMap<>();
        NetRequestUtil.tweetRequest(this, "1081", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                BaseNetBean<RouteStatusesBean> netBean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetBean<RouteStatusesBean>>() {
                }.getType());
                if (netBean == null || netBean.getData() == null || netBean.getData().getRouteStatuses() == null) {
                    return;
                }
                mAdapter = new TextSelectRVAdapter3();
                mAdapter.setNewInstance(netBean.getData().getRouteStatuses());
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mAdapter.setSelectPosition(position);
                });
                getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(VideoRemoveSubtitlesSelectActivity.this));
                getBinding().recyclerView.setAdapter(mAdapter);
            }
        });
    }

    @Override
    public void initVideoBuilderMode() {
        initWidthHeight();

        super.initVideoBuilderMode();
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Same path is used both as the play URL and as the Glide source for the cover. Playback
     * loops, caches while playing, and has touch gestures enabled.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        String proxyUrl = mMedia.path;
        Logger.log("proxyUrl = " + proxyUrl);
        Glide.with(this).load(mMedia.path).placeholder(android.R.color.darker_gray).into(mThumb);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1);
    }

    /**
     * Hides the base dialog and the loading dialog but keeps the loading dialog instance.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (!isFinishing() && mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves the player's window-full mode if it is active, and only then
        // closes the screen.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Forwards lifecycle to the shared GSY player manager so playback pauses and resumes with the
     * activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases this player and every video the shared manager still holds.
        super.onDestroy();
        mVideoPlayer.release();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    public void isCanUse(VideoTailorActivity.CanUseCallback canUseCallback) {
        canUseCallback.onCanUse(false);
    }

    /**
     * Rights dialog with three options: 0 shows a rewarded ad, 1 and 2 open the VIP center with
     * argument 1 or 0. A reward adds points on the server, refreshes the dialog and raises a
     * per-user counter stored in SPUtils.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        rightDeficienceDialog.setData("21014", 0);
        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoRemoveSubtitlesSelectActivity.this, null, "视频去字幕", new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onFail(String msg, int code) {
                                Logger.log("onFail：" + msg + "::" + code);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");
                                DataManager.getInstance().addCoinsRequest(VideoRemoveSubtitlesSelectActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // Counter key includes the user id, and a missing value
                                        // reads as 0, so the first reward stores 1.
                                        int max = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        rightDeficienceDialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, max + 1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(VideoRemoveSubtitlesSelectActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoRemoveSubtitlesSelectActivity.this, 0);
                        break;
                }
            }
        });
        rightDeficienceDialog.show();
    }

    /**
     * Checks run in order: file size against the same limit the picker uses, then duration against
     * a limit that depends on resolution. After that the most recent work item is checked, the
     * file is uploaded, and the job is submitted; each rejection clears canNoClick.
     */
    public void uploadFile(String path, float width, float height, float x, float y) {
        Logger.log(Thread.currentThread().getName());
        long size = FileUtil.getFileSize(this, path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long maxDurTime = 0;
        long dur = 0;
        try {
            // getRemoveSubtitlesTime supplies two limits: index 0 for videos whose shorter side is
            // at most 720, index 1 otherwise. Duration is whole seconds by integer division, so
            // 59999 ms becomes 59.
            Long[] ms = GrayControlManager.instance().getRemoveSubtitlesTime();
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            dur = Long.parseLong(duration) / 1000;
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

            if (heightStr != null && widthStr != null) {
                int videoHeight = Integer.parseInt(heightStr);
                int videoWidth = Integer.parseInt(widthStr);

                // 判断是否为 720p（标准为 1280x720）
                if (Math.min(videoHeight, videoWidth) <= 720) {
                    Logger.log("The video is 720p");
                    maxDurTime = ms[0];
                } else {
                    Logger.log("The video resolution is neither 720p");
                    maxDurTime = ms[1];
                }
            } else {
                Logger.logError("Failed to retrieve video dimensions");
                // With no dimensions, maxDurTime is 0, so any video of one second or longer is
                // rejected below.
                maxDurTime = 0;
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        } finally {
            // Retriever is released in every case; a failure to release is rethrown unchecked.
            try {
                retriever.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (size > GrayControlManager.instance().getExtractCopyFileSize()) {
            canNoClick = false;
            toast("视频文件过大，请重新选择");
            return;
        }
        if (dur > maxDurTime) {
            canNoClick = false;
            Logger.log("dur = " + dur + ";maxDurTime = " + maxDurTime);
            toast("视频时长过长，请重新选择");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.showDialogWithText("上传中:0%");
        }

        // Asks for page 1 with page size 1, so at most one latest work item comes back. When that
        // item's isNotGenerating() is true, the user is told to wait and the upload does not
        // start.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", "1");
        NetRequestUtil.tweetRequest(this, "1066", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                BaseNetListBean2<WorkVideoRemoveSubtitlesBean> listBean = GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetListBean2<WorkVideoRemoveSubtitlesBean>>() {
                }.getType());
                if (listBean.getData() != null && !listBean.getData().isEmpty() && listBean.getData().get(0).isNotGenerating()) {
                    canNoClick = false;
                    showOkDialog("请等待上次任务完成");
                    dismissDialog();
                    return;
                }
                // Random UUID names the object in the "remove_subtitle" folder, so repeated
                // uploads of the same file do not share a key.
                UUID uuid = UUID.randomUUID();
                OSSShangHaiService.instance().upload(path, "remove_subtitle", uuid.toString(), "mp4", null, new OSSServiceListener() {

                    @Override
                    public void onUploadFinish(boolean isSuccess, String errorMsg, String submitKey) {
                        // A finishing activity or missing dialog drops the result silently.
                        if (isFinishing() || mLoadingDialog == null) {
                            return;
                        }
                        if (!isSuccess) {
                            canNoClick = false;
                            toast("上传失败，请重试");
                            dismissDialog();
                            return;
                        }
                        Logger.log(Thread.currentThread().getName());
                        // Rectangle values are sent in video pixel units computed by the submit
                        // click, together with the uploaded object's key and the selected route.
                        HashMap<String, Object> params = new HashMap<>();
                        Map<String, Object> subtitlesParam = new HashMap<>();
                        subtitlesParam.put("high", height);
                        subtitlesParam.put("width", width);
                        subtitlesParam.put("xAxis", x);
                        subtitlesParam.put("yAxis", y);
                        params.put("subtitlesParam", subtitlesParam);
                        params.put("videoUrl", submitKey);
                        params.put("route", mAdapter.getSelectedItem().getRoute());
                        if (!isFinishing() && mLoadingDialog != null) {
                            mLoadingDialog.showDialogWithText("请稍后");
                        }
                        // Every outcome of the submit request hides the loading dialog and clears
                        // canNoClick. Success opens the OK dialog with no tip, and either failure
                        // shows the server message.
                        NetRequestUtil.tweetRequest_V9(VideoRemoveSubtitlesSelectActivity.this, "13001", params, new BizCallBackListener() {
                            @Override
                            public void onSuccess(String data) {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    mLoadingDialog.hideDialog();
                                }
                                canNoClick = false;
                                showOkDialog(null);
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    mLoadingDialog.hideDialog();
                                }
                                canNoClick = false;
                                toast(message);
                            }

                            @Override
                            public void onFailed(String message) {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    mLoadingDialog.hideDialog();
                                }
                                canNoClick = false;
                                toast(message);
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float percent) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    mLoadingDialog.showDialogWithText("上传中:" + (int) (percent * 100) + "%");
                                }
                            }
                        });
                    }
                });
            }

            // Failure of the latest-work check ends the attempt without uploading.
            @Override
            public void onFailed(String err) {
                canNoClick = false;
                dismissDialog();
            }
        });

    }

    /**
     * Modal OK dialog whose button always opens the work list. A non-empty tip also replaces the
     * content text, and tapping OK then returns RESULT_OK and closes this screen. With null, as
     * after a successful submit, the default content is kept and the screen stays open.
     */
    private void showOkDialog(String tip) {
        BaseDialog2.Builder builder = new BaseDialog2.Builder<>(this);
        builder.setContentView(R.layout.dialog_ok)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.ScaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.ok_tv, (dialog, view) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    startActivity(new Intent(VideoRemoveSubtitlesSelectActivity.this, WorkListActivity.class));
                    if (StringUtil.isNotEmpty(tip)) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        if (StringUtil.isNotEmpty(tip)) {
            ((TextView) builder.findViewById(R.id.content_tv)).setText(tip);
        }
        builder.show();
    }


    /**
     * Single-method callback carrying a yes/no availability result.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Opens this screen: a non-empty mp4Path selects export mode, and title overrides the default
     * heading when non-empty.
     */
    public static void start(Context context, String mp4Path, String title) {
        Intent intent = new Intent(context, VideoRemoveSubtitlesSelectActivity.class);
        intent.putExtra("key", mp4Path);
        intent.putExtra("key2", title);
        context.startActivity(intent);
    }

}
