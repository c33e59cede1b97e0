/*
 * Lets the user put a picked video over a chosen backdrop and export the result as a new video.
 * The incoming Media and a float array of placement values come from the intent. The backdrop list
 * is fetched from the network and a row is pre-selected. The view sizes measured in
 * initWidthHeight are saved in the layout-param fields, and compositeVideo reads them again to
 * turn on-screen positions into ratios for the FfmpgeCMD command. A successful composition is
 * cached in mResultPath with the selected index, so pressing apply again on the same backdrop
 * reopens the export preview instead of composing again.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.VideoBackdropRVAdapter;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoBackdropAddBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.DownloadFileManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnDialogPreviewListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.TransparentSampleCoverVideo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import logging.Logger;

/**
 * Screen that previews a picked video over a backdrop image and composes the two into one file;
 * the player, the backdrop list and the preview dialog share the fields below.
 */
public class VideoBackdropAddActivity extends GSYBaseBVActivityDetail<TransparentSampleCoverVideo, ActivityVideoBackdropAddBinding> {
    /**
     * Video passed in under intent key "key"; when it is null, initView leaves at once for
     * VideoCutNextActivity.
     */
    Media mMedia;
    TransparentSampleCoverVideo mVideoPlayer;
    VideoBackdropRVAdapter mVideoBackdropRVAdapter;
    private LinearLayoutManager mLayoutManager;
    private ImageView mThumb;
    /**
     * Path reported by the last successful composition; an empty or null value makes
     * compositeVideo build the video again instead of showing the export dialog.
     */
    private String mResultPath;
    private ConstraintLayout.LayoutParams mLayoutParams;
    /**
     * Placement values from intent key "key2": indices 0 and 1 become the player's left and top
     * margins, 2 and 3 the bgVideoIv size, 4 and 5 the player size, and 6 and 7 go straight into
     * the FfmpgeCMD call.
     */
    float[] mFloats;
    /**
     * This field and the next two are null until the posted block in initWidthHeight runs, and
     * compositeVideo divides by their widths and heights.
     */
    ConstraintLayout.LayoutParams mBgIvLayoutParams;
    ConstraintLayout.LayoutParams mBgVideoIvLayoutParams;
    ConstraintLayout.LayoutParams mVideoPlayerLayoutParams;
    /**
     * Source video dimensions taken from Utils.getVideoWidthHeight; they are only set and logged
     * here.
     */
    int mVideoWidth;
    int mVideoHeight;
    /**
     * Adapter position used by the last successful composition; -1 means none yet, so the first
     * apply always composes.
     */
    private int mSelectVideoBackdropIndex = -1;

    @Override
    public TransparentSampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Also calls initWidthHeight, so the layout sizes are measured again whenever a builder is
     * made; the looping, touch-enabled player with no orientation handling plays mMedia.o880Oo80
     * with caching.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        String proxyUrl = mMedia.o880Oo80;
        Logger.log("proxyUrl = " + proxyUrl);
        Glide.with(this).load(mMedia.o880Oo80).placeholder(android.R.color.darker_gray).into(mThumb);
        initWidthHeight();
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

    /**
     * Starts playback right after the base class applies the builder; the null check covers a call
     * made before initView has bound the player.
     */
    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();
        if (mVideoPlayer != null) {
            mVideoPlayer.startPlayLogic();
        }
    }


    /**
     * Order matters here: the player and thumbnail must exist before the delayed builder setup
     * runs, and the backdrop request starts at once so it runs while the layout settles.
     */
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("视频背景");
        mMedia = getIntent().getParcelableExtra("key");
        mFloats = getIntent().getFloatArrayExtra("key2");
        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Set to the default screen type here and set back in onDestroy, since GSYVideoType holds
        // this value outside the activity.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        initClick();
        requestData();
        initWidthHeight();
        if (mMedia == null) {
            albumVideo();
        } else {
            // The 1500 ms delay gives the layout time to measure; the guard skips setup if the
            // activity has been torn down or is finishing by then.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != getBinding() && !isFinishing()) initVideoBuilderMode();
                }
            }, 1500);
        }
    }

    /**
     * Opens VideoCutNextActivity and closes this screen, so picking another video always rebuilds
     * this activity from a new intent.
     */
    private void albumVideo() {
        startActivity(new Intent(this, VideoCutNextActivity.class));
        finish();
    }

    /**
     * Reports false at once, on the caller's thread; in the apply handler, false is the branch
     * that goes on to compose, and true would open the rights dialog.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    private void initClick() {
        getBinding().selectTv.setOnClickListener(v -> albumVideo());
        // Apply flow: no selection shows a toast; otherwise the backdrop file is composed if it is
        // already on disk, or downloaded first and then composed.
        getBinding().applyTv.setOnClickListener(v -> {
            if (mVideoBackdropRVAdapter != null && mVideoBackdropRVAdapter.getSelectedItem() != null) {
                isCanUse(new CanUseCallback() {
                    @Override
                    public void onCanUse(boolean canUse) {
                        if (!canUse) {
                            // A backdrop that differs from the last composed one clears the cached
                            // result, so compositeVideo builds a new file instead of reopening the
                            // old export.
                            if (mSelectVideoBackdropIndex != mVideoBackdropRVAdapter.getSelectedPosition()) {
                                mResultPath = "";
                            }
                            VideoBackdropBean selectedItem = mVideoBackdropRVAdapter.getSelectedItem();
                            if (FileUtil.isExist(selectedItem.getUniqueNoAndNameExtensionPath())) {
                                compositeVideo(selectedItem);
                            } else {
                                showDialog("请稍后...");
                                // Downloads into the background-video cache directory under the
                                // item's name without extension; compositeVideo then reads the
                                // path with the extension, so the two names must match.
                                DownloadFileManager.getInstance().download(
                                        selectedItem.getUrl(),
                                        CommonConfig.getCacheTempImageBackgroundVideoPath(),
                                        selectedItem.getUniqueNoAndNameNoExtension(),
                                        new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
                                            @Override
                                            public void onError(String info) {
                                                dismissDialog();
                                                toast("创建失败");
                                            }

                                            @Override
                                            public void onSuccess(String info) {
                                                // The loading dialog shown before the download stays
                                                // up here and is closed by compositeVideo's
                                                // callbacks.
                                                selectedItem.setLocalPath(selectedItem.getUniqueNoAndNameExtensionPath());
                                                compositeVideo(selectedItem);
                                            }
                                        }
                                );
                            }


                        } else {
                            showDialog();
                        }
                    }
                });
            } else {
                toast("请选择背景");
            }

        });
    }

    /**
     * Turns on-screen positions into ratios for FfmpgeCMD. Example: bgIv 900x1600, bgVideoIv
     * 600x800, offsets mFloats[0]=50 and mFloats[1]=100 give widthProportion (150+50)/900≈0.222,
     * heightProportion (400+100)/1600=0.3125, scalX 50/600≈0.083 and scalY 100/800=0.125.
     */
    private void compositeVideo(VideoBackdropBean item) {
        Utils.userTools(this, new OnCallBackListener() {
            @Override
            public void callBack() {
                // Same backdrop as last time and a stored result: skip ffmpeg and show the preview
                // of the existing output file.
                if (StringUtil.isNotEmpty(mResultPath)) {
                    shouExportDialog();
                } else {
                    showDialog("请稍后...");
                    // Half the horizontal gap between bgIv and bgVideoIv, that is, where
                    // bgVideoIv's left edge sits if it is centred in bgIv.
                    float averageWidth = ((float) (mBgIvLayoutParams.width - mBgVideoIvLayoutParams.width)) / 2;
                    float width = averageWidth + mFloats[0];
                    float averageHeight = ((float) (mBgIvLayoutParams.height - mBgVideoIvLayoutParams.height)) / 2;
                    float height = averageHeight + mFloats[1];
                    float widthProportion = width / mBgIvLayoutParams.width;
                    float heightProportion = height / mBgIvLayoutParams.height;
                    float scalX = mFloats[0] / mBgVideoIvLayoutParams.width;
                    float scalY = mFloats[1] / mBgVideoIvLayoutParams.height;
                    // Scales mFloats[6] by the player-to-backdrop width ratio; e.g. a 300 px
                    // player on a 900 px backdrop with mFloats[6]=720 gives 240, and the next line
                    // keeps the player's aspect ratio, so a 300x400 player gives 240/300*400=320.
                    float xygonScaledWidth = ((float) 1.0 * mVideoPlayerLayoutParams.width / mBgIvLayoutParams.width * mFloats[6]);
                    float ygonScaledHeight = (xygonScaledWidth / mVideoPlayerLayoutParams.width) * mVideoPlayerLayoutParams.height;
                    // The command handle is stored in mBaseCMD, a field of the base class; the
                    // output always goes to the same cache file, which the export dialog reads.
                    mBaseCMD = FfmpgeCMD.videoAddBackdrop(
                            mMedia.oo8808,
                            item.getUniqueNoAndNameExtensionPath(),
                            CommonConfig.getCacheTempImageBackgroundVideoFilePath(),
                            widthProportion, heightProportion,
                            scalX, scalY,
                            xygonScaledWidth,
                            ygonScaledHeight,
                            mFloats[6],
                            mFloats[7],
                            1,
                            new SingleExecuteCallback() {
                                @Override
                                public void onError(int code, String resultMessage) {
                                    dismissDialog();
                                    toast("制作失败");
                                }

                                @Override
                                public void onSuccess(int code, String resultMessage) {
                                    dismissDialog();
                                    // Rights are charged only after ffmpeg reports success, one
                                    // unit under id 21003.
                                    DataManager.getInstance().expendRights(VideoBackdropAddActivity.this, 21003, 1);
                                    shouExportDialog();
                                    // The preview dialog above opens the fixed cache path, so
                                    // setting the result path after it still leaves the dialog a
                                    // valid file.
                                    mResultPath = resultMessage;
                                    mSelectVideoBackdropIndex = mVideoBackdropRVAdapter.getSelectedPosition();
                                    Utils.toolUsedSuccessfully();
                                }
                            }
                    );

                }

            }
        });


    }

    /**
     * Unregisters from RxBus, releases every GSY player and resets the global show type set in
     * initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        GSYVideoManager.releaseAllVideos();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    /**
     * Asks for one page of up to 999 backdrops under request code "1076", so the whole list
     * arrives at once.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        NetRequestUtil.tweetRequest(this, "1076", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String info) {
                // The response can arrive after the screen has closed; with no binding, the
                // adapter and RecyclerView can't be touched.
                if (null == getBinding() || isFinishing()) return;
                BaseNetListBean<VideoBackdropBean> baseNetListBean = GsonUtils.buildGson().fromJson(info, new TypeToken<BaseNetListBean<VideoBackdropBean>>() {
                }.getType());
                // Any other code, or a body that can't be parsed, leaves the list empty and
                // mVideoBackdropRVAdapter null, so apply shows the "select a backdrop" toast.
                if (baseNetListBean != null && baseNetListBean.getCode() == 200) {
                    mVideoBackdropRVAdapter = new VideoBackdropRVAdapter();
                    mVideoBackdropRVAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            setSelectVideoBackdrop(position);
                        }
                    });
                    mVideoBackdropRVAdapter.setNewInstance(baseNetListBean.getData().getRecord());
                    getBinding().recyclerView.setAdapter(mVideoBackdropRVAdapter);
                    mLayoutManager = new LinearLayoutManager(VideoBackdropAddActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    getBinding().recyclerView.setLayoutManager(mLayoutManager);
                    // The stored backdrop defaults to "{}". When getItemPosition cannot match the
                    // stored entry, the first item, if any, is selected instead.
                    VideoBackdropBean videoBackdropBean = GsonUtils.jsonToBean((String) SPUtils.get("BACKGROUND_VIDEO", "{}"), VideoBackdropBean.class);
                    int itemPosition = mVideoBackdropRVAdapter.getItemPosition(videoBackdropBean);
                    if (itemPosition != -1) {
                        mLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
                        setSelectVideoBackdrop(itemPosition);
                    } else if (!mVideoBackdropRVAdapter.getData().isEmpty()) {
                        setSelectVideoBackdrop(0);
                    }
                }

            }
        });
    }

    /**
     * Marks the row in the adapter, which apply reads back through getSelectedItem, and loads the
     * backdrop's URL into bgIv as the preview.
     */
    private void setSelectVideoBackdrop(int position) {
        VideoBackdropBean item = mVideoBackdropRVAdapter.getItem(position);
        mVideoBackdropRVAdapter.setSelectedPosition(position);
        Glide.with(VideoBackdropAddActivity.this).load(item.getUrl()).into(getBinding().bgIv);
    }

    /**
     * Each view is measured only after it has been laid out. The nested posts wait in turn on
     * bgIv, the player and bgVideoIv, and each level checks again that the media is present and
     * the screen is usable.
     */
    private void initWidthHeight() {
        if (mMedia == null || isNotAvailable()) return;
        Utils.getVideoWidthHeight(mMedia.o880Oo80, new OnCallBackListener() {
            @Override
            public void callBack(int[] videoInfo) {
                if (mMedia == null || isNotAvailable()) return;
                getBinding().bgIv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMedia == null || isNotAvailable()) return;
                        mVideoPlayer.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mMedia == null || isNotAvailable()) return;
                                getBinding().bgVideoIv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mMedia == null || isNotAvailable()) return;
                                        mBgIvLayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgIv.getLayoutParams();
                                        // Forces bgIv to 9:16 from its measured height; e.g. a
                                        // height of 1600 gives a width of (int)(1600*9/16)=900.
                                        mBgIvLayoutParams.width = (int) (getBinding().bgIv.getHeight() * 9.0f / 16.0f);
                                        mBgIvLayoutParams.height = getBinding().bgIv.getHeight();
                                        getBinding().bgIv.setLayoutParams(mBgIvLayoutParams);
                                        Logger.log("bgIvLayoutParams.width = " + mBgIvLayoutParams.width + ";bgIvLayoutParams.height = " + mBgIvLayoutParams.height);
                                        mVideoWidth = videoInfo[0];
                                        mVideoHeight = videoInfo[1];
                                        Logger.log("mVideoWidth = " + mVideoWidth + ";mVideoHeight = " + mVideoHeight);
                                        Logger.log("bgIvLayoutParams.width = " + mBgIvLayoutParams.width + ";bgIvLayoutParams.height = " + mBgIvLayoutParams.height);
                                        mBgVideoIvLayoutParams = (ConstraintLayout.LayoutParams) getBinding().bgVideoIv.getLayoutParams();
                                        // Fractions are truncated by the int casts, so the sizes
                                        // in pixels can be up to one pixel smaller than the floats
                                        // passed in.
                                        mBgVideoIvLayoutParams.width = (int) mFloats[2];
                                        mBgVideoIvLayoutParams.height = (int) mFloats[3];
                                        Logger.log("bgVideoIvLayoutParams.width = " + mBgVideoIvLayoutParams.width + ";bgVideoIvLayoutParams.height = " + mBgVideoIvLayoutParams.height);
                                        getBinding().bgVideoIv.setLayoutParams(mBgVideoIvLayoutParams);
                                        float xygonScaledWidth = mFloats[4];
                                        float ygonScaledHeight = mFloats[5];
                                        mVideoPlayerLayoutParams = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                                        mVideoPlayerLayoutParams.width = (int) xygonScaledWidth;
                                        mVideoPlayerLayoutParams.height = (int) ygonScaledHeight;
                                        // The player's left and top margins come from mFloats[0]
                                        // and mFloats[1], which puts the video at the position in
                                        // bgVideoIv that compositeVideo later turns into ratios.
                                        if (mFloats != null && mFloats.length >= 4) {
                                            Logger.log(GsonUtils.beanToJson(mFloats));
                                            int x = (int) mFloats[0];
                                            int y = (int) mFloats[1];
                                            Logger.log("x = " + x + ";y = " + y);
                                            mVideoPlayerLayoutParams.setMargins(x, y, 0, 0);// 设置视频的位置
                                        }
                                        mVideoPlayer.setLayoutParams(mVideoPlayerLayoutParams);
                                    }
                                });
                            }
                        });


                    }
                });


            }
        });


    }

    /**
     * Previews the cached output file. Download asks for MANAGE_EXTERNAL_STORAGE first, then needs
     * a valid user that doesn't require visitor binding, and otherwise sends the user to login.
     */
    private void shouExportDialog() {
        DialogHelper.showAudioMixPreviewDialog(this, CommonConfig.getCacheTempImageBackgroundVideoFilePath(), new OnDialogPreviewListener() {
            @Override
            public void onDownloadListener() {
                if (!PermissionUtils.checkPermission(VideoBackdropAddActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> permission = new ArrayList<>();
                    permission.add("存储权限用于保存混音后的视频!");
                    ArrayList<String> permissionStr = new ArrayList<>();
                    permissionStr.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    // Leaves without exporting; the user must press download again once the
                    // permission has been granted.
                    Utils.goPermission(VideoBackdropAddActivity.this, permission, permissionStr);
                    return;
                }
                if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(VideoBackdropAddActivity.this)) {
                    showDialog("导出中");
                    // The file is named with the current time in milliseconds, e.g. "<works
                    // path>1700000000000.mp4", so repeated exports don't overwrite each other.
                    String newFilePath = CommonConfig.getWorksPath() + System.currentTimeMillis() + ".mp4";
                    FileUtil.copyFile(CommonConfig.getCacheTempImageBackgroundVideoFilePath(), newFilePath, new BizCallBackListener() {
                        @Override
                        public void onSuccess(String info) {
                            // The copy callbacks are posted back through post, so the dialog and
                            // toast calls run on the UI thread; on success the copied path is also
                            // registered with the media store as video/mp4.
                            post(() -> {
                                FileUtil.saveToMediaStore(VideoBackdropAddActivity.this, info, "video/mp4");
                                dismissDialog();
                                toast("成功导出到相册");
                            });
                        }

                        @Override
                        public void onFailed(String info) {
                            post(() -> {
                                dismissDialog();
                                toast("导出失败");
                            });
                        }
                    });

                } else {
                    Utils.goLogin(VideoBackdropAddActivity.this);
                }
            }
        });
    }

    /**
     * Starts the screen with no extras, so mMedia is null and initView redirects at once to
     * VideoCutNextActivity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VideoBackdropAddActivity.class);
        context.startActivity(starter);
    }

    /**
     * Dialog for a missing right under id 21003. Item 0 plays a reward ad for points, and items 1
     * and 2 open the VIP centre with argument 1 or 0.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        rightDeficienceDialog.setData("21003", 0);
        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        showDialog("广告加载中...");
                        // The loading dialog is closed by onDismiss, onFail or onReward; onLoad
                        // and onShow only log.
                        AdManager.getInstance().showRewardVideoAd(VideoBackdropAddActivity.this, null, "视频背景", new AdBase.AdListener() {
                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String err, int errCode) {
                                Logger.log("onFail：" + err + "::" + errCode);
                                toast(err);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");
                                // After the reward, requests the coin grant with the fixed
                                // arguments below; only a successful reply refreshes the dialog
                                // and counts the ad view.
                                DataManager.getInstance().addCoinsRequest(VideoBackdropAddActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> detailDaos) {
                                        // Per-user counter of rewarded ads, stored under
                                        // "WATCH_AD_MAX_SIZE_" plus the user id, starting at 0; it
                                        // is read here and written back one higher below.
                                        int WATCH_AD_MAX_SIZE_ = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        rightDeficienceDialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, WATCH_AD_MAX_SIZE_ + 1);
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        toast(errorMessage);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(VideoBackdropAddActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoBackdropAddActivity.this, 0);
                        break;
                }
            }
        });
        rightDeficienceDialog.show();
    }

    /**
     * Single-method callback so the apply handler can branch on the result of isCanUse.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }
}
