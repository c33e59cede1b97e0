/*
 * Hosts a single-video trimming screen: it opens a one-item video picker, plays the chosen clip in
 * a looping player, lays out a thumbnail strip sized to the screen, and tracks a start and end
 * time in milliseconds chosen by dragging WaveCutView2 or tapping 300 ms step buttons. Picking a
 * video resets duration, range and labels, and rebuilds the player and thumbnails. The cut button
 * runs an ffmpeg cut on the kept range after Utils.userTools approves, then saves the output to
 * the media store and spends right 21001. A rights dialog offers a rewarded ad or the VIP center,
 * and its ad path credits points through DataManager.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.ThumbRVAdapter;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoTailorBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.WaveCutView2;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * @description: 视频剪辑
 */
public class VideoTailorActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoTailorBinding>
        implements WaveCutView2.OnDragListener {
    /**
     * Sent as the source tag with every Umeng usage event and with the rewarded-ad request, so it
     * groups this screen's events.
     */
    private final String TAG_FROM = "视频剪辑";
    SampleCoverVideo mVideoPlayer;
    OrientationUtils orientationUtils;
    private ImageView mThumb;
    RecyclerView mLocalRecyclerView;
    LinearLayoutManager mLinearLayoutManager;
    ThumbRVAdapter mThumbAdapter;
    WaveCutView2 mLocalThumbView;
    private Media mMedia;
    /**
     * Length of the kept range in milliseconds, not a playback position; the cut command receives
     * it divided by 1000 as its duration.
     */
    public float mThumbSelTime = 0;
    public float mVideoDuration = 0;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;

    public int mTotalWidth;
    public int mHorizontalScrollOffset;
    public int mVideoHeight, mVideoWidth;
    public String mVideoRotation;
    /**
     * Range bounds in milliseconds; a new pick resets them to 0 and the full clip length, and
     * onDragFinish or the step buttons change them later.
     */
    public float mStartTime = 0;
    public float mEndTime;
    private List<TextBean> mList = new ArrayList<>();

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频剪辑");
        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.setThumbImageView(mThumb);
        getBinding().includeTitle.mRightTv2.setText("更换视频");
        getBinding().includeTitle.mRightTv2.setOnClickListener(view -> {
            albumVideo();
        });

        mVideoPlayer.getTitleTextView().setVisibility(View.GONE); //设置非全屏字体不现实
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Registered before the albumVideo call further down, because launch needs a launcher that
        // already exists.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                Intent intent = result.getData();
                ArrayList<Media> selectList = intent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (selectList != null) {
                    if (!selectList.isEmpty()) {
                        // The old playback is released before mMedia changes, and mMedia is set
                        // before initVideoBuilderMode, because getGSYVideoOptionBuilder reads
                        // mMedia.path and mMedia.name.
                        mVideoPlayer.release();
                        mMedia = selectList.get(0);
                        initVideoBuilderMode();
                        // Duration is read from the file and becomes the default full range; for a
                        // 60000 ms clip, start is 0, end and kept length are 60000, and all three
                        // labels show that span.
                        mVideoDuration = FileUtil.getMp4Duration(mMedia.path);
                        mThumbSelTime = mVideoDuration;
                        mLocalThumbView.setTotalDur((long) mVideoDuration);
                        mStartTime = 0;
                        mLocalThumbView.setStartDur((int) mStartTime);
                        mEndTime = (int) mVideoDuration;
                        mLocalThumbView.setEndDur((int) mEndTime);
                        String duraTime = TimeUtils.format((long) mEndTime);
                        getBinding().startTimeTv.setText(TimeUtils.format(0));
                        getBinding().endTimeTv.setText(duraTime);
                        getBinding().thumbSelTimeTv.setText(duraTime);

                        // The adapter is built later in initView than this lambda, so the null
                        // check keeps a result that arrives before it exists from failing; the
                        // thumbnail rebuild needs the new duration set first.
                        if (mThumbAdapter != null) {
                            mThumbAdapter.setVideoPath(mMedia.path);
                            initThumbs();
                        }

                    } else {
                        // An empty selection closes the screen only when no video has been loaded
                        // yet; with a video already open, the current one stays.
                        if (selectList.isEmpty() && this.mMedia == null) {
                            finish();
                        }
                    }
                }
            }
        });

        // The picker opens as soon as the screen is set up, so a video is chosen before any
        // editing.
        albumVideo();

        getBinding().videoTv.setOnClickListener(view -> {
            // Both the cut command and the player need mMedia, so without a pick the cut stops
            // here with a prompt.
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    // isCanUse answers synchronously, and a false answer leads to the
                    // Utils.userTools path, whose callback runs the cut.
                    if (!isCanUse) {
                        Utils.userTools(VideoTailorActivity.this, new OnCallBackListener() {
                            @Override
                            public void callBack() {
                                showDialog("正在裁剪中...");
                                String suffix = FileUtil.getExtensionName(mMedia.path);
                                // The output keeps the source extension and gets a millisecond
                                // timestamp name in the works folder, so repeated cuts do not
                                // share a name.
                                String path = CommonConfig.getWorksPath() + System.currentTimeMillis() + "." + suffix;
                                // Times are passed in seconds: a start of 2000 ms becomes the
                                // string "2.0" and a kept length of 7500 ms becomes 7.5.
                                mBaseCMD = FfmpgeCMD.videoCut(mMedia.path, String.valueOf(mStartTime / 1000), (mThumbSelTime / 1000), path, new SingleExecuteCallback() {
                                    @Override
                                    public void onError(int code, String message) {
                                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, message, TAG_FROM);
                                        dismissDialog();
                                        toast("裁剪失败");
                                    }

                                    @Override
                                    public void onSuccess(int v, String s) {
                                        // The right is spent only after ffmpeg reports success;
                                        // the error path logs the message with a "-1" marker and
                                        // spends nothing.
                                        DataManager.getInstance().expendRights(VideoTailorActivity.this, 21001, 1);
                                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                                        dismissDialog();
                                        // The cut file is registered with the media store as
                                        // video/mp4 so the user can find it in the gallery.
                                        FileUtil.saveToMediaStore(VideoTailorActivity.this, path, "video/mp4");
                                        Utils.toolUsedSuccessfully();
                                        toast("已保存到相册");
                                    }
                                });
                            }
                        });
                    } else {
                        showDialog();
                    }
                }
            });

        });

        mThumbAdapter = new ThumbRVAdapter(mList);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLocalRecyclerView = getBinding().localRecyclerView;
        mLocalRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLocalRecyclerView.setAdapter(mThumbAdapter);
        mLocalThumbView = getBinding().localThumbView;
        mLocalThumbView.setDragListener(this);

        // Each step button moves one bound by 300 ms and passes it to the cut view; it does not
        // touch mThumbSelTime or the time labels.
        getBinding().timeLeftTv.setOnClickListener(view -> {
            mStartTime -= 300;
            mLocalThumbView.setStartDur((int) mStartTime);
        });

        getBinding().timeRightTv.setOnClickListener(view -> {
            mStartTime += 300;
            mLocalThumbView.setStartDur((int) mStartTime);
        });

        getBinding().timeLeftEndTv.setOnClickListener(view -> {
            mEndTime -= 300;
            mLocalThumbView.setEndDur((int) mEndTime);
        });

        getBinding().timeRightEndTv.setOnClickListener(view -> {
            mEndTime += 300;
            mLocalThumbView.setEndDur((int) mEndTime);
        });
    }

    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Reports its answer to the callback synchronously and, as written here, always reports false.
     */
    public void isCanUse(CanUseCallback canUseCallback) {
        canUseCallback.onCanUse(false);
    }

    /**
     * Rebuilds the strip with one item per 38 dp slot across the screen less 26 dp, each stamped
     * with an evenly spaced time; at 1080 px width and density 3, (1080 - 78) / 114 gives 8 slots,
     * so a 60000 ms clip gets times 0, 7500, up to 52500.
     */
    private void initThumbs() {
        mList.clear();

        int size = (BaseApplication.screenWidth - Utils.dip2px(this, 26)) / Utils.dip2px(this, 38);
        Logger.d("size: " + size);
        float duration = mVideoDuration / size;
        Logger.d("duration: " + duration);
        for (int i = 0; i < size; i++) {
            TextBean item = new TextBean();
            item.id = i;
            item.time = i * duration;
            mList.add(item);
        }
        // Items are cleared and refilled in place, so the adapter keeps the same list object and a
        // full refresh is enough.
        mThumbAdapter.notifyDataSetChanged();
    }


    /**
     * Without storage permission it starts the permission flow and returns without opening the
     * picker, so the user has to tap "更换视频" again once permission is granted.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> msg = new ArrayList<>();
            msg.add("存储权限用于选择视频素材");
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, msg, permissionsList);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        // The picker is limited to one video, and the result handler reads only the first item.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoLauncher.launch(intent);
    }

    @Override
    public void onDragFinish(int start, int end) {
        mStartTime = start;
        mEndTime = end;
        mThumbSelTime = end - start;
        getBinding().startTimeTv.setText(TimeUtils.format(start));
        getBinding().endTimeTv.setText(TimeUtils.format(end));
        getBinding().thumbSelTimeTv.setText(TimeUtils.format((long) mThumbSelTime));
    }

    private int mInitRotation;

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

        String url = mMedia.path;
        Logger.d("proxyUrl = " + url);

        Glide.with(this).load(mMedia.path).placeholder(android.R.color.darker_gray).into(mThumb);

        // Looping playback with caching while playing and no automatic rotation, so the clip
        // repeats while the range is adjusted.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(url)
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
                .setSeekRatio(1)
        ;
    }

    /**
     * Opens the shortage dialog for right 21001, the same id spent after a successful cut; item 0
     * plays a rewarded ad and items 1 and 2 open the VIP center with different arguments.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        rightDeficienceDialog.setData("21001", 0);

        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0: //看视频获得积分
                        // The loading dialog closes on fail, reward or dismiss, so a failed ad
                        // does not leave it on screen.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoTailorActivity.this, null, TAG_FROM, new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.d("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.d("onShow");
                            }

                            @Override
                            public void onFail(String msg, int state) {
                                Logger.d("onFail：" + msg + "::" + state);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.d("onReward");
                                // The points request is sent only from onReward, so an ad that
                                // fails or is closed early grants nothing.
                                DataManager.getInstance().addCoinsRequest(VideoTailorActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // The per-user watched-ad counter is read, then written
                                        // back one higher, and only after the points request
                                        // succeeds; the dialog is refreshed so it shows the new
                                        // balance.
                                        int adNums = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        rightDeficienceDialog.refreshData();

                                        u3007o08u30078888_2.O8("看广告完成，获取" + 1 + "积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, adNums + 1);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {
                                Logger.d("onDismiss");
                                dismissDialog();
                            }
                        });
                        break;
                    case 1: //入会员...
                        Utils.goVipCenter(VideoTailorActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoTailorActivity.this, 0);
                        break;
                }
            }
        });

        rightDeficienceDialog.show();
    }
}
