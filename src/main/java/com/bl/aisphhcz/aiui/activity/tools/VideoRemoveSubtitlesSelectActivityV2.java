/*
 * Plays a chosen video, lets the user draw erase regions over it and submits a subtitle-removal
 * job; launched with a remote address instead, it only plays that video and can download it into
 * the media store. initView reads the intent extras and picks the mode: "key" hides the editing
 * controls and keeps only the export button, while FILE_PATH loads the local file and fetches the
 * route grid. Playback setup runs initVideoBuilderMode, then getGSYVideoOptionBuilder, then
 * initWidthHeight, which sizes the player and the selection overlay to the video's aspect ratio
 * and records mVideoWidth and mVideoHeight. A submit tap passes login and tool checks, then
 * uploadFile checks size and the latest job, videoUploader uploads for the selected route, and
 * handleRemoveSubtitleResult reads the reply. mLoadingDialog is shared by the upload and download
 * flows and is hidden through dismissDialog.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.VideoRemoveSubtitlesSelectAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoRemoveSubtitlesSelect2Binding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.VideoUploader;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.RouteStatusesBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.VideoRemoveGridItem;
import com.bl.aisphhcz.network.bean.VideoRemoveGridItemKt;
import com.bl.aisphhcz.network.bean.WorkVideoRemoveSubtitlesBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.download.DownloadUtil;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.TextStyleUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 视频去字幕选择
 */

public class VideoRemoveSubtitlesSelectActivityV2 extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoRemoveSubtitlesSelect2Binding> {

    /**
     * Intent extra key for a local video path; the two-argument start writes it and initView reads
     * it into mRemoveVideo. It is a mutable static, so reassigning it changes the key for every
     * later launch and read.
     */
    public static String FILE_PATH = "PATH";

    /**
     * Picker launcher registered in initView; albumVideo launches it, so the picker can only open
     * after initView has run.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;

    /**
     * Value of the "key" extra; when non-empty it selects export mode and is later opened with new
     * URL for the download.
     */
    private String mVideoPath;
    /**
     * Value of the FILE_PATH extra; used only when "key" is empty, in which case the screen runs
     * in editing mode with the route grid.
     */
    private String mRemoveVideo;

    /**
     * Player taken from the binding in initView; getGSYVideoPlayer returns null until then.
     */
    SampleCoverVideo mVideoPlayer;

    /**
     * Thumbnail view handed to the player; Glide loads the current media into it each time the
     * option builder is built.
     */
    private ImageView mThumb;
    /**
     * Current video; its oo8808 field drives playback, the thumbnail, the size lookup and the
     * upload. It stays null until the intent or picker sets it, which the submit button checks
     * first.
     */
    private Media mMedia;

    /**
     * Video size in pixels, written asynchronously by initWidthHeight and 0 until that callback
     * runs; used to map drawn regions to video pixels and sent as subtitlesvideosize.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Route grid adapter, created only by requestLine; in export mode it stays null, so the submit
     * callback and videoUploader do nothing.
     */
    private VideoRemoveSubtitlesSelectAdapter mVideoRemoveSubtitlesSelectAdapter;

    /**
     * Created lazily and never reset to null, so its initial text and non-cancelable setup happen
     * once per activity; later flows reuse the same dialog.
     */
    LoadingDialog mLoadingDialog;

    /**
     * 去字幕
     */
    public static void start(Context context, String file, String title) {
        // Export-mode launch: "key" carries the video address that export downloads, and "key2" an
        // optional title; an empty title falls back to the default in initView.
        Intent intent = new Intent(context, VideoRemoveSubtitlesSelectActivityV2.class);
        intent.putExtra("key", file);
        intent.putExtra("key2", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String path) {
        // Editing-mode launch with a local video path stored under FILE_PATH.
        Intent intent = new Intent(context, VideoRemoveSubtitlesSelectActivityV2.class);
        intent.putExtra(FILE_PATH, path);
        context.startActivity(intent);
    }

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * 是否启动自动横竖屏切换
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Automatic rotation is off here, matching setRotateViewAuto(false) in the option builder.
        return false;
    }

    /**
     * Left empty, so a full-screen click routed through this hook has no effect on this screen.
     */
    @Override
    public void clickForFullScreen() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        // Registers this activity on the RxBus event bus so its annotated subscriber methods can
        // receive posts.
        RxBus.get().register(this);
        mVideoPath = getIntent().getStringExtra("key");
        mRemoveVideo = getIntent().getStringExtra(FILE_PATH);
        String title = getIntent().getStringExtra("key2");
        // A null or empty "key2" (isEmpty2) gives the default title; otherwise the caller's title
        // is shown.
        if (StringUtil.isEmpty2(title)) {
            setTitle("视频去字幕");
        } else {
            setTitle(title);
        }

        // Colours the "提示:" prefix of tvTip with the given red; the tip itself is shown or hidden
        // later depending on the selected route's status.
        TextStyleUtils.setTextColorRed(getBinding().tvTip, "提示:", Color.parseColor("#F14747"));

        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        // FIT_XY stretches the thumbnail to fill the player area before the first frame appears.
        mThumb.setScaleType(ImageView.ScaleType.FIT_XY);
        mThumb.setAdjustViewBounds(true);

        // The player's own title and back button are hidden; this screen's title bar replaces
        // them.
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Only the picker's RESULT_CODE is handled, so a cancelled picker keeps the current video.
        // A non-empty list releases the current player before switching mMedia and rebuilding
        // playback; an empty list closes the screen; a null list is ignored.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                ArrayList<Media> list = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (list != null) {
                    if (!list.isEmpty()) {
                        mVideoPlayer.release();
                        mMedia = list.get(0);
                        initVideoBuilderMode();
                    } else {
                        finish();
                    }
                }
            }
        });
        // initClick touches mVideoPlayer, so it must run after the player is assigned above.
        initClick();

        // Export mode: the region overlay becomes INVISIBLE, keeping its layout space, while the
        // route list, line, tip and submit area are removed and only the export button shows.
        if (StringUtil.isNotEmpty(mVideoPath)) {
            getBinding().subSelectView.setVisibility(View.INVISIBLE);
            getBinding().layoutBottomLl.setVisibility(View.GONE);
            getBinding().lineTv.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().exportTv.setVisibility(View.VISIBLE);
            getBinding().tipTv.setVisibility(View.GONE);

            mMedia = new Media(mVideoPath);
            // Playback is built 600 ms later instead of at once, so the size lookup in
            // initWidthHeight starts only after that wait.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    initVideoBuilderMode();
                }
            }, 600);

        } else if (!TextUtils.isEmpty(mRemoveVideo)) {
            // Editing mode builds playback at once and fetches routes; with neither extra set
            // nothing loads and mMedia stays null.
            mMedia = new Media(mRemoveVideo);
            mVideoPlayer.release();
            initVideoBuilderMode();
            requestLine();
        }
    }

    private void albumVideo() {
        // Without MANAGE_EXTERNAL_STORAGE the reason text and permission are handed to
        // Utils.goPermission and the picker is not opened; the user has to tap again after
        // granting.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> list = new ArrayList<>();
            list.add("存储权限用于选择视频素材");

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            Utils.goPermission(this, list, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        // One video at most; the size cap is the same getExtractCopyFileSize limit that uploadFile
        // enforces before uploading.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        intent.putExtra("max_width", 1080);
        intent.putExtra("max_height", 1920);
        intent.putExtra(PickerConfig.MAX_SELECT_SIZE, GrayControlManager.instance().getExtractCopyFileSize());
        mActivityAlbumVideoLauncher.launch(intent);
    }


    /**
     * 初始化相关按钮
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClick() {


        // While a touch on the overlay is in progress the parent is told not to intercept, so
        // dragging a region does not scroll the page; ACTION_UP gives interception back. Returning
        // false leaves the event for the overlay's own handling.
        getBinding().subSelectView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.subSelectView) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        // 设置播放进度监听器
        mVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // The seek bar and time text follow playback only while getCurrentState() returns
                // 2, the same value that leaves playIv unselected in the state listener below.
                if (mVideoPlayer.getCurrentState() == 2) {
                    getBinding().progressSb.setProgress((int) progress);
                    getBinding().currentTv.setText(mVideoPlayer.getCurrentTimeTextView().getText());
                }
            }
        });

        // Seek bar events are forwarded to the player's own handlers, so dragging this external
        // bar seeks the video.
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

        mVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // State updates can arrive while the activity is closing; the finishing check and
                // binding null check avoid touching views then.
                if (isFinishing()) {
                    return;
                }
                if (getBinding() != null) {
                    getBinding().playIv.setSelected(state != 2);
                }
            }
        });

        // switchTv is hidden here; its click opens the picker through albumVideo.
        getBinding().switchTv.setVisibility(View.GONE);
        getBinding().switchTv.setOnClickListener(view -> {
            albumVideo();
        });
        // Checks run in order: a video is chosen, the user is logged in and not blocked by
        // requireVisitorBinding, and at least one region is drawn. Regions are converted to video
        // pixels with mVideoWidth and mVideoHeight, each float[] holding x, y, width and height as
        // logged below and used by buildSubtitlesMask.
        getBinding().videoTv.setOnClickListener((v) -> {
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                Utils.goLogin(this);
                return;
            }
            List<float[]> rects = getBinding().subSelectView.getCutRectListInVideoPixel(mVideoWidth, mVideoHeight);
            if (rects == null || rects.isEmpty()) {
                toast("请选择要擦除的区域");
                return;
            }
            float[] rect = rects.get(0);
            Logger.saveLogFile2("去字幕 开始 参数 视频宽高:" + mVideoWidth + ":" + mVideoHeight);
            Logger.saveLogFile2("去字幕 开始 参数 边框在视频上的位置:X=" + rect[0] + "---Y=" + rect[1] + "---width=" + rect[2] + "----height=" + rect[3]);
            // Utils.userTools decides whether the callback runs; inside it, a null adapter means
            // nothing happens, and no selected route stops with a toast before uploadFile.
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    // The callback may run after the activity is gone; isNotAvailable stops the
                    // upload then.
                    if (isNotAvailable()) {
                        return;
                    }
                    if (mVideoRemoveSubtitlesSelectAdapter != null) {
                        VideoRemoveGridItem item = mVideoRemoveSubtitlesSelectAdapter.getSelectedItem();
                        if (item == null) {
                            toast("请选择线路");
                            return;
                        }
                        uploadFile(mMedia.oo8808, rects);
                    }
                }
            });
        });

        // Playback toggling goes through clickStartIcon2; the icon state is updated by the state
        // listener above.
        getBinding().playIv.setOnClickListener((v) -> {
            mVideoPlayer.clickStartIcon2();
        });

        // Export requires VIP first, then storage permission; the player is released before
        // downloading so it stops using the source.
        getBinding().exportTv.setOnClickListener((v) -> {
            if (!ChargeManager.getInstance().isVip()) {
                toast("请开通会员");
                Utils.goVipCenter(this, 0);
                return;
            }
            String[] permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            };
            if (!PermissionUtils.checkPermission(this, permissions[0])) {
                ArrayList<String> list = new ArrayList<>();
                list.add("存储权限用于选择视频素材");

                ArrayList<String> permissions2 = new ArrayList<>();
                permissions2.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                Utils.goPermission(this, list, permissions2);
                return;
            }
            mVideoPlayer.release();
            try {
                // The dialog is created and shown only when null; a dialog left from an earlier
                // flow is reused and keeps its old text until the first progress update.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(this);
                    mLoadingDialog.setCancelable(false);
                    mLoadingDialog.setCanceledOnTouchOutside(false);
                    mLoadingDialog.showDialogWithText("下载中:0%");
                }
                // The file name is the current millisecond count plus ".mp4", so repeated exports
                // get different names in the temp folder.
                String name = System.currentTimeMillis() + ".mp4";
                // A malformed mVideoPath makes new URL throw here, which the catch below only
                // logs.
                DownloadUtil.get().download(new URL(mVideoPath), CommonConfig.getTmpPath(), name, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> {
                            // The saved file path is rebuilt from the temp folder and name rather
                            // than taken from the callback's argument, then copied into the media
                            // store on the UI thread before the dialog is hidden.
                            File source = new File(CommonConfig.getTmpPath() + name);
                            FileUtil.saveToMediaStore(source, VideoRemoveSubtitlesSelectActivityV2.this);
                            dismissDialog();
                        });

                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress arrives off the UI thread, so each update is posted back and
                        // skipped once the activity is finishing.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                if (mLoadingDialog != null) {
                                    mLoadingDialog.showDialogWithText("下载中:" + progress + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Unlike the other two callbacks, this one calls dismissDialog and toast
                        // directly on the thread that reports the failure.
                        dismissDialog();
                        toast("下载失败");
                        Logger.e(e.getMessage());
                    }
                });
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        });
    }

    /**
     * 设置适配屏幕大小的视频尺寸
     */
    private void initWidthHeight() {
        // Returns early when the activity is finishing or unbound, leaving mVideoWidth and
        // mVideoHeight unchanged.
        if (isFinishing() || getBinding() == null) {
            return;
        }
        // 获取视频的宽度和高度
        Utils.getVideoWidthHeight(mMedia.oo8808, new OnCallBackListener() {
            @Override
            public void callBack(int[] videoSize) {
                // The size arrives asynchronously; the finishing and destroyed checks stop it from
                // resizing views of a closed screen.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Posting to the overlay moves the resize onto the UI thread.
                getBinding().subSelectView.post(new Runnable() {
                    @Override
                    public void run() {
                        mVideoWidth = videoSize[0];
                        mVideoHeight = videoSize[1];

                        Logger.d("mVideoWidth = " + mVideoWidth);
                        Logger.d("mVideoHeight = " + mVideoHeight);

                        // 获取播放器的宽度和高度
                        int playerWidth = mVideoPlayer.getWidth();
                        int playerHeight = mVideoPlayer.getHeight();
                        // The smaller ratio fits the whole video inside the player area. Example:
                        // player 1080x600, video 1920x1080 gives ratios 0.5625 and 0.5556, scale
                        // 0.5556, so the box is 1066x600.
                        double scale = Math.min((double) playerWidth / mVideoWidth, (double) playerHeight / mVideoHeight);

                        // The product is truncated to int before being stored as float, so the
                        // player and overlay get whole-pixel sizes.
                        float cutWidth = (int) (mVideoWidth * scale);
                        float cutHeight = (int) (mVideoHeight * scale);

                        Logger.d("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);

                        // Player and overlay get the same size so the overlay's coordinates line
                        // up with the video frame, which getCutRectListInVideoPixel depends on.
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                        params.width = (int) cutWidth;
                        params.height = (int) cutHeight;
                        mVideoPlayer.setLayoutParams(params);
                        mVideoPlayer.requestLayout();

                        ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams) getBinding().subSelectView.getLayoutParams();
                        params2.width = (int) cutWidth;
                        params2.height = (int) cutHeight;
                        getBinding().subSelectView.setLayoutParams(params2);
                        getBinding().subSelectView.requestLayout();

                        // One-shot layout listener: it removes itself on the first layout pass,
                        // then centres the selector once the new size is applied.
                        getBinding().subSelectView.getViewTreeObserver().
                                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        getBinding().subSelectView.getViewTreeObserver().
                                                removeOnGlobalLayoutListener(this);
                                        getBinding().subSelectView.centerCurrentSelector();
                                    }
                                });

                    }
                });
            }
        });
    }

    @Override
    public void initVideoBuilderMode() {
        // After the base setup playback starts immediately, for the intent path as well as after a
        // picker selection.
        super.initVideoBuilderMode();
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // mMedia must be non-null here; its oo8808 field is used as both the play URL and the
        // thumbnail source.
        String proxyUrl = mMedia.oo8808;
        Logger.d("proxyUrl = " + proxyUrl);
        ((RequestBuilder) Glide.with(this)
                .load(mMedia.oo8808)
                .placeholder(android.R.color.darker_gray))
                .into(mThumb);

        // Each build starts a new size lookup, so every playback rebuild re-measures and resizes
        // the player and overlay.
        initWidthHeight();

        // Playback loops and caches while playing; rotation and orientation helpers are off,
        // matching getDetailOrientationRotateAuto.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.〇o0O8〇O)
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

    private void requestLine() {
        // The adapter is created before any data arrives, so the grid is empty until both route
        // requests succeed.
        mVideoRemoveSubtitlesSelectAdapter = new VideoRemoveSubtitlesSelectAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(mVideoRemoveSubtitlesSelectAdapter);
        // Only items of view type 2 respond to taps; selecting one shows tvTip when its status is
        // "busy" and switches the overlay to the item's multi-region mode.
        mVideoRemoveSubtitlesSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int itemType = mVideoRemoveSubtitlesSelectAdapter.getItemViewType(position);
                if (itemType != 2) {
                    return;
                }
                VideoRemoveGridItem item = (VideoRemoveGridItem) mVideoRemoveSubtitlesSelectAdapter.getItem(position);
                getBinding().tvTip.setVisibility("busy".equals(item.getData().getStatus()) ? View.VISIBLE : View.GONE);
                mVideoRemoveSubtitlesSelectAdapter.selectItem(position);
                getBinding().subSelectView.setMultiRegionMode(item.isMultiRegion());
            }
        });
        // Type 1 items span both columns of the two-column grid; all other items take one column
        // each.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                VideoRemoveGridItem item = (VideoRemoveGridItem) mVideoRemoveSubtitlesSelectAdapter.getItem(position);
                return item.getType() == 1 ? 2 : 1;
            }
        });

        // Two "1081" requests run in sequence: singleRoute true, then, inside its success,
        // singleRoute false. buildData needs both route lists; if the first reply lacks route
        // statuses the second request is never sent and the grid stays empty.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("singleRoute", true);
        NetRequestUtil.tweetRequest(this, "1081", params1, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetBean<RouteStatusesBean> singleBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<RouteStatusesBean>>() {
                }.getType());
                if (singleBean == null || singleBean.getData() == null || singleBean.getData().getRouteStatuses() == null) {
                    return;
                }
                Map<String, Object> params2 = new HashMap<>();
                params2.put("singleRoute", false);
                NetRequestUtil.tweetRequest(VideoRemoveSubtitlesSelectActivityV2.this, "1081", params2, new BizCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        BaseNetBean<RouteStatusesBean> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<RouteStatusesBean>>() {
                        }.getType());
                        if (bean != null && bean.getData() != null && bean.getData().getRouteStatuses() != null) {
                            List<VideoRemoveGridItem> list = VideoRemoveGridItemKt.buildData(singleBean.getData().getRouteStatuses(), bean.getData().getRouteStatuses());
                            mVideoRemoveSubtitlesSelectAdapter.setList(list);
                        }
                        // Runs even when the second reply is unusable; with no selectable item the
                        // position is -1 and nothing is selected.
                        int position = findFirstSelectablePosition();
                        if (position < 0) {
                            return;
                        }
                        // Auto-selects the first selectable route and applies the same overlay
                        // mode and tip visibility that a tap would.
                        mVideoRemoveSubtitlesSelectAdapter.selectItem(position);
                        VideoRemoveGridItem item = (VideoRemoveGridItem) mVideoRemoveSubtitlesSelectAdapter.getItem(position);
                        getBinding().subSelectView.setMultiRegionMode(item.isMultiRegion());
                        getBinding().tvTip.setVisibility("busy".equals(item.getData().getStatus()) ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Linear scan for the first item of type 2; returns -1 when the adapter is null or none
     * exists. Example: types [1, 2, 2] give position 1.
     */
    private int findFirstSelectablePosition() {
        if (mVideoRemoveSubtitlesSelectAdapter == null) {
            return -1;
        }
        for (int i = 0; i < mVideoRemoveSubtitlesSelectAdapter.getItemCount(); i++) {
            VideoRemoveGridItem item = mVideoRemoveSubtitlesSelectAdapter.getItem(i);
            if (item != null && item.getType() == 2) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 文件上传
     */
    public void uploadFile(String filePath, List<float[]> rects) {
        // Repeats the region check because this method is public and can be called without going
        // through the submit button.
        if (rects == null || rects.isEmpty()) {
            toast("请选择要擦除的区域");
            return;
        }

        Logger.d(Thread.currentThread().getName());
        // Size is read first; the limit check happens only after the metadata block below.
        long fileSizeInBytes = FileUtil.getFileSize(this, filePath);
        // Reads duration, width, height and rotation; for rotation 90 or 270 width and height are
        // swapped, so a 1920x1080 stream rotated 90 counts as width 1080 and takes the strsers[1]
        // branch. Any exception here is only logged and the method continues.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Long[] strsers = GrayControlManager.instance().getRemoveSubtitlesTime();
            retriever.setDataSource(filePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMillis = Long.parseLong(durationStr);

            // 获取视频的宽度和高度
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (widthStr != null && heightStr != null) {
                int width = Integer.parseInt(widthStr);
                int height = Integer.parseInt(heightStr);
                int rotationInt = Integer.parseInt(rotation);

                if (rotationInt == 90 || rotationInt == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }

                if (width <= 720) {
                    Logger.d("The video is 720p");
                    long lastThr = strsers[0];

                } else {
                    Logger.d("The video resolution is neither 720p");
                    long lastThr = strsers[1];
                }
            } else {
                Logger.e("Failed to retrieve video dimensions");
            }

        } catch (Exception e) {
            Logger.d(e.getMessage());
        } finally {
            // A failure while releasing the retriever is rethrown as a RuntimeException and ends
            // this method.
            try {
                retriever.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Same size cap as the picker; larger files stop here with a toast before any dialog or
        // request.
        if (fileSizeInBytes > GrayControlManager.instance().getExtractCopyFileSize()) {
            toast("视频文件过大，请重新选择");
            return;
        }
        // Created and shown with the upload text only when no dialog exists yet; otherwise the
        // existing dialog gets new text later in videoUploader.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.showDialogWithText("上传中:0%");
        }
        // Asks "1066" for the newest work item with page 1 and pageSize "1". If that item reports
        // isNotGenerating() true the user is told to wait and nothing uploads; an empty list or
        // false goes on to videoUploader.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", "1");
        NetRequestUtil.tweetRequest(this, "1066", GsonUtils.beanToJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                BaseNetListBean2<WorkVideoRemoveSubtitlesBean> bean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<WorkVideoRemoveSubtitlesBean>>() {
                }.getType());
                if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).isNotGenerating()) {
                    showOkDialog("请等待上次任务完成");
                    dismissDialog();
                } else {
                    videoUploader(filePath, rects);
                }
            }

            // Both failure paths close the dialog; only the coded one shows the server message.
            @Override
            public void onFailed(String responseCode, String info) {
                toast(info);
                dismissDialog();
            }

            @Override
            public void onFailed(String info) {
                dismissDialog();
            }
        });
    }

    /**
     * Maps x, y, width, height to the server's keys. Example: {100, 900, 1720, 120} becomes xAxis
     * 100, yAxis 900, width 1720, high 120.
     */
    private HashMap<String, Object> buildSubtitlesMask(float[] rect) {
        HashMap<String, Object> subtitlesmask = new HashMap<>();
        subtitlesmask.put("high", rect[3]);
        subtitlesmask.put("width", rect[2]);
        subtitlesmask.put("xAxis", rect[0]);
        subtitlesmask.put("yAxis", rect[1]);
        return subtitlesmask;
    }

    /**
     * Returns silently without an adapter or regions, and with a toast when no route is selected.
     */
    private void videoUploader(String filePath, List<float[]> cutRectList) {
        if (mVideoRemoveSubtitlesSelectAdapter == null || cutRectList == null || cutRectList.isEmpty()) {
            return;
        }
        VideoRemoveGridItem currentItemData = mVideoRemoveSubtitlesSelectAdapter.getSelectedItem();
        if (currentItemData == null || currentItemData.getData() == null) {
            toast("请选择线路");
            return;
        }
        String currentItem = currentItemData.getData().getRoute();
        String idTest = "input/" + new File(filePath).getName();
        String tosObjectKey;
        String processFilePath = filePath;
        // The upload key depends on the route: multi-region routes use the bare file name, route
        // "10004" uses "input/" plus the file name, and any other route uploads a copy made by
        // copyAndRenameVideoFile with the "api1" tag and the first region's edges.
        if (currentItemData.isMultiRegion()) {
            tosObjectKey = new File(filePath).getName();
        } else if (TextUtils.equals("10004", currentItem)) {
            tosObjectKey = idTest;
        } else {
            float[] cutRect = cutRectList.get(0);
            float cutWidth = cutRect[2];
            float cutHeight = cutRect[3];
            float cutX = cutRect[0];
            float cutY = cutRect[1];
            // Edges are truncated after summing the floats. Example: x 100.6, width 1720.9 give
            // left 100 and right (int) 1821.5 = 1821.
            int left = (int) cutX;
            int top = (int) cutY;
            int right = (int) (cutX + cutWidth);
            int bottom = (int) (cutY + cutHeight);
            processFilePath = VideoUploader.INSTANCE.copyAndRenameVideoFile(
                    filePath,
                    "api1",
                    left,
                    top,
                    right,
                    bottom
            );
            String fileName = new File(processFilePath).getName();
            // For the copied-file route the key is the copy's name without its ".mp4" extension.
            if (fileName.endsWith(".mp4")) {
                fileName = fileName.substring(0, fileName.length() - 4);
            }
            tosObjectKey = fileName;
        }

        Logger.e("---------tosObjectKey:" + tosObjectKey);
        // The waiting text replaces the upload text only while the activity is still usable.
        if (!isNotAvailable()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.showDialogWithText("请稍后");
            }
        }
        // Uploads the file for the chosen route; the callbacks below build and send the job
        // request, report failure, or update the progress text.
        VideoUploader.INSTANCE.checkUploadVideo(currentItem, processFilePath, tosObjectKey, new VideoUploader.UploadCallback() {
            @Override
            public void onSuccess(@NonNull String videoUrl, @NonNull String subAppId, @NonNull String newTosObjectKey, @NonNull String route) {
                HashMap<String, Object> result = new HashMap<>();
                // The single mask uses only the first region, while subtitlesParamList carries
                // every region in drawing order.
                HashMap<String, Object> subtitlesmask = buildSubtitlesMask(cutRectList.get(0));

                ArrayList<Object> subtitlesParamList = new ArrayList<>();
                HashMap<String, Object> subtitlesvideosize = new HashMap<>();
                for (float[] rect : cutRectList) {
                    subtitlesParamList.add(buildSubtitlesMask(rect));
                }
                // Sends the size recorded by initWidthHeight, the same size used to convert the
                // drawn regions.
                subtitlesvideosize.put("width", mVideoWidth);
                subtitlesvideosize.put("high", mVideoHeight);

                // Single-region routes get subtitlesmask in addition to the list; multi-region
                // routes get only the list.
                if (!currentItemData.isMultiRegion()) {
                    result.put("subtitlesmask", subtitlesmask);
                }
                result.put("subtitlesParamList", subtitlesParamList);
                result.put("subtitlesvideosize", subtitlesvideosize);
                if (!TextUtils.isEmpty(subAppId)) {
                    result.put("subAppId", subAppId);
                }
                result.put("videourl", videoUrl);
                // Replacing "api1" with the key returned by the uploader has effect only when the
                // local key contains that text; the server's route overrides the selected one when
                // non-empty.
                result.put("objectkey", tosObjectKey.replace("api1", newTosObjectKey));
                result.put("route", TextUtils.isEmpty(route) ? currentItem : route);
                result.put("fcode", "fvid0801");
                Logger.saveLogFile2("去字幕 选择的线路 :" + GsonUtils.beanToJson(currentItemData));

                // The job request "13001" hides the loading dialog directly on success and hands
                // the raw reply to handleRemoveSubtitleResult.
                NetRequestUtil.tweetRequestCVAT_V2(VideoRemoveSubtitlesSelectActivityV2.this, "13001", result, new BizCallBackListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (!isNotAvailable()) {
                            if (mLoadingDialog != null) {
                                mLoadingDialog.hideDialog();
                            }
                        }
                        handleRemoveSubtitleResult(result);
                    }

                    @Override
                    public void onFailed(String responseCode, String info) {
                        toast(info);
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(String info) {
                        toast(info);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onFailed(@NonNull String info) {
                toast(info);
                dismissDialog();
            }

            @Override
            public void onProgress(int progress) {
                // Upload progress updates the dialog text, skipped once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                if (mLoadingDialog != null) {
                    mLoadingDialog.showDialogWithText("上传中:" + progress + "%");
                }
            }
        });
    }

    private void handleRemoveSubtitleResult(String result) {
        // Success needs a "code" whose string form is "0", so both 0 and "0" pass; otherwise the
        // top-level msg, possibly empty, is shown.
        JsonObject jsonObject = GsonUtils.buildGson().fromJson(result, JsonObject.class);
        String msg = getJsonString(jsonObject, "msg");
        JsonElement code = jsonObject == null ? null : jsonObject.get("code");
        if (code == null || !"0".equals(code.getAsString())) {
            toast(msg);
            return;
        }
        JsonElement data = jsonObject.get("data");
        // A primitive data value counts as a created task: tool usage is recorded and the confirm
        // dialog opens with its default text. Example: {"code":0,"data":"42"}.
        if (data != null && data.isJsonPrimitive()) {
            Log.d("TAG", "remove subtitle task created");
            Utils.toolUsedSuccessfully();
            showOkDialog(null);
            return;
        }

        // An object under data may carry its own msg, which replaces the top-level one; null or
        // array data just shows the top-level message.
        if (data != null && data.isJsonObject()) {
            String dataMsg = getJsonString(data.getAsJsonObject(), "msg");
            if (!TextUtils.isEmpty(dataMsg)) {
                msg = dataMsg;
            }
        }
        toast(msg);
    }

    /**
     * Returns "" for a null object, a missing key or a JSON null; a nested object or array under
     * the key makes getAsString throw.
     */
    private String getJsonString(JsonObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            JsonElement element = jsonObject.get(key);
            if (element != null && !element.isJsonNull()) {
                return element.getAsString();
            }
        }
        return "";
    }

    public interface CanUseCallback {
        /**
         * Receives the result of isCanUse.
         */
        void onCanUse(boolean bean);
    }

    public void isCanUse(CanUseCallback callback) {
        // Invokes the callback at once with false, without any request.
        callback.onCanUse(false);
    }

    private void showOkDialog(String content) {
        // Non-cancelable confirm dialog whose OK button dismisses it, opens WorkListActivity and
        // closes this screen. RESULT_OK is set only when content is non-empty, and content
        // replaces the layout text only then, so a null content keeps the layout's default text.
        BaseDialog2.Builder<?> builder = new BaseDialog2.Builder<>(this);
        builder.setContentView(R.layout.dialog_ok)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.ScaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.ok_tv, (dialog, view) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    startActivity(new Intent(this, WorkListActivity.class));
                    if (StringUtil.isNotEmpty(content)) {
                        setResult(Activity.RESULT_OK);
                    }
                    finish();
                });

        if (StringUtil.isNotEmpty(content)) {
            TextView contentTv = (TextView) builder.findViewById(R.id.content_tv);
            contentTv.setText(content);
        }
        builder.show();
    }

    public void showDialog() {
        // Rights dialog for "21014": choice 0 plays a reward ad, 1 and 2 open the VIP centre with
        // arguments 1 and 0.
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21014", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int pos) {
                switch (pos) {
                    case 0: {
                        // The inherited loading indicator shown here is closed by dismissDialog on
                        // reward, failure or ad dismissal.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoRemoveSubtitlesSelectActivityV2.this,
                                null, "视频去字幕", new AdBase.AdListener() {
                                    @Override
                                    public void onLoad() {
                                        Logger.d("onLoad");
                                    }

                                    @Override
                                    public void onReward() {
                                        dismissDialog();
                                        Logger.d("onReward");
                                        // After the reward, coin request 107 runs; on success the
                                        // dialog refreshes, a toast confirms, and the per-user
                                        // counter under "WATCH_AD_MAX_SIZE_" plus user id, read
                                        // before the refresh, is stored incremented by one.
                                        DataManager.getInstance().addCoinsRequest(VideoRemoveSubtitlesSelectActivityV2.this, 107, "看广告获取积分",
                                                0, 1, 1
                                                , new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                                    @Override
                                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                                        int vipSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                                        dialog.refreshData();
                                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, vipSize + 1);
                                                    }

                                                    @Override
                                                    public void onError(String code) {
                                                        toast(code);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onFail(String err, int errCode) {
                                        Logger.d("onFail：" + err + "::" + errCode);
                                        toast(err);
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onShow() {
                                        Logger.d("onShow");
                                    }

                                    @Override
                                    public void onDismiss() {
                                        Logger.d("onDismiss");
                                        dismissDialog();
                                    }
                                });

                    }
                    break;
                    case 1: {
                        Utils.goVipCenter(VideoRemoveSubtitlesSelectActivityV2.this, 1);
                    }
                    break;
                    case 2: {
                        Utils.goVipCenter(VideoRemoveSubtitlesSelectActivityV2.this, 0);
                    }
                    break;
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Leaves a windowed full-screen player first; only when none is open does back close the
        // screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's player, then every player held by GSYVideoManager.
        super.onDestroy();
        mVideoPlayer.release();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to GSYVideoManager so playback follows the activity
        // lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void dismissDialog() {
        // Hides the base dialog and, while the activity is usable, the shared loading dialog;
        // mLoadingDialog is kept, so later flows reuse it instead of recreating it.
        super.dismissDialog();
        if (!isNotAvailable()) {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
        }
    }

}
