/*
 * Lets the user pick one video, preview it in a looping player, choose a speed on a seek bar and
 * have FFmpeg write a re-timed copy that is added to the media store. initView wires everything
 * together: it registers the picker launcher, opens the picker at once, and sets up the seek bar
 * and button listeners. The picked Media is held in mMedia and read by both the option builder and
 * the convert action, so both depend on a selection having been made. The convert button goes
 * through isCanUse and Utils.userTools before running FfmpgeCMD, and showDialog offers a reward ad
 * or the VIP centre.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoVariableSpeedBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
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

import androidx.activity.result.contract.ActivityResultContracts;
import logging.Logger;

/**
 * 视频变速
 *
 */
public class VideoVariableSpeedActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoVariableSpeedBinding> {


    SampleCoverVideo mVideoPlayer;
    OrientationUtils orientationUtils;
    private final String TAG_FROM = "视频变速";
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    //视频资源
    private Media mMedia;

    /**
     * Raw seek-bar value from 0 to 100, not a rate; mapSpeed turns it into the factor passed to
     * FFmpeg. The initial 33 matches the progress that initView sets on sbSpeed.
     */
    private int mSpeed = 33;
    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    private ImageView mThumb;


    /**
     * Opens the single-video picker. When MANAGE_EXTERNAL_STORAGE is not granted, it hands the
     * permission and its explanation to Utils.goPermission and returns without launching anything,
     * so a later call, such as from the switch button, is needed to open the picker.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            final ArrayList<String> permissionsTips = new ArrayList<>();
            permissionsTips.add("存储权限用于选择视频素材");
           final ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionsTips, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        //设置应用功能模块
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        //最大选择数量
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        // Uses the launcher registered in initView, so this must not run before that registration;
        // the result is handled in the callback there.
        mActivityAlbumVideoLauncher.launch(intent);
    }


    /**
     * Builds player options for the current mMedia, which must be non-null. In this file
     * initVideoBuilderMode is called right after mMedia is assigned. Glide loads the video file
     * itself into mThumb as the cover frame, and mThumb is the same ImageView that initView set on
     * the player.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        //内置封面可参考SampleCoverVideo
        final String videoPath = mMedia.path;
        Logger.d("proxyUrl = " + videoPath);
        Glide.with(this)
                .load(mMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(mThumb);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(mThumb)
                .setUrl(videoPath)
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
        return gsyVideoOption;
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频变速");
        RxBus.get().register(this);

        mVideoPlayer = getBinding().videoPlayer;

        // The cover view is created once here and reused for every picked video;
        // getGSYVideoOptionBuilder reloads its image each time.
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //增加封面
        mVideoPlayer.setThumbImageView(mThumb);
        //隐藏title
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        // Registered during initView, before the activity is started, as the Activity Result API
        // requires; registering after that point throws.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {


                    // Any other result code is ignored, so the current video stays in place.
                    if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                        Intent data = result.getData();
                        ArrayList<Media> select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (select != null) {
                            if (!select.isEmpty()) {
                                // Releases the current playback before mMedia is swapped. Only the
                                // first item is taken because MAX_SELECT_COUNT is 1.
                                mVideoPlayer.release();

                                mMedia = select.get(0);
                                initVideoBuilderMode();
                            } else {
                                // An empty selection closes the screen only when no video has ever
                                // been chosen; if an earlier video exists, it is kept.
                                if (select.isEmpty() && mMedia == null) {
                                    finish();
                                }
                            }



                        }
                    }

                });
        // The picker opens straight away on entry, so the chooser appears before the user touches
        // anything.
        albumVideo();

        // The listener is attached after this call, so this initial value does not pass through
        // onProgressChanged and tvSpeed is not updated here.
        getBinding().sbSpeed.setProgress(33);
        getBinding().sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the raw 0–100 value; conversion happens only when a job starts, e.g.
                // progress 50 becomes 1.25 through mapSpeed.
                mSpeed = progress;
                getBinding().tvSpeed.setText(mSpeed + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        getBinding().switchTv.setOnClickListener(v -> {
            albumVideo();
        });


        getBinding().videoTv.setOnClickListener(v -> {

            // Without a chosen video there is no path to convert, so the click stops here.
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            // isCanUse answers false synchronously, so the click continues to the Utils.userTools
            // branch rather than showDialog.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    if (!isCanUse) {
                        //检测积分是否足够
                        Utils.userTools(VideoVariableSpeedActivity.this, new OnCallBackListener() {
                            @Override
                            public void callBack() {
                                showDialog("请稍后...");
                                String savePath;
                                String extensionName = FileUtil.getExtensionName(mMedia.path);
                                // The output goes to the works directory and keeps the source
                                // extension, with a millisecond timestamp plus "VariableSpeed" in
                                // the name, so separate runs get distinct file names.
                                savePath = CommonConfig.getWorksPath() + System.currentTimeMillis() + "VariableSpeed" + "." + extensionName;
                                // The FFmpeg job is kept in mBaseCMD. Both callbacks call
                                // dismissDialog, because the progress dialog shown above stays
                                // open until one of them runs.
                                mBaseCMD = FfmpgeCMD.videoVariableSpeed(mMedia.path, savePath, String.valueOf(mapSpeed(mSpeed)), new SingleExecuteCallback() {
                                    @Override
                                    public void onSuccess(int requestCode, String message) {
                                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", "视频变速");
                                        dismissDialog();
                                        // On success the file is registered with the media store
                                        // as video/mp4, usage is recorded, and one unit of right
                                        // 21009 is consumed; that is the same code showDialog
                                        // passes to RightDeficienceDialog.
                                        FileUtil.saveToMediaStore(VideoVariableSpeedActivity.this, savePath, "video/mp4");
                                        Utils.toolUsedSuccessfully();
                                        DataManager.getInstance().expendRights(VideoVariableSpeedActivity.this, 21009, 1);
                                        toast("视频变速成功:(已保存到相册)");
                                    }

                                    @Override
                                    public void onError(int requestCode, String message) {
                                        dismissDialog();
                                        toast("视频变速失败");
                                        // Failure reports the FFmpeg message to analytics along
                                        // with the user id.
                                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, message, "视频变速");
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


    }

    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * 是否有权限可以使用
     */
    public void isCanUse(CanUseCallback isCanUseCallback) {
        isCanUseCallback.onCanUse(false);
    }

    /**
     * 视频变速  将speed从0-100映射到0.5-2区间
     */
    public double mapSpeed(int speed) {
        if (speed < 0) {
            speed = 0;
        } else if (speed > 100) {
            speed = 100;
        }
        return speed * (1.5) / 100 + 0.5;
    }


    /**
     * Shows the rights dialog for code 21009. Position 0 plays a reward ad, while positions 1 and
     * 2 open the VIP centre with arguments 1 and 0.
     */
    public void showDialog() {
        //做权限可用控制
        final RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21009", 0);
        /**
         * *********************************************
         * 对话框返回事件监听
         * *********************************************
         */
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        //发起广告请求
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoVariableSpeedActivity.this, null, "视频变速", new AdBase.AdListener() {
                            @Override
                            public void onDismiss() {
                                Logger.d("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                Logger.d("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.d("onReward");
                                // The coin request runs only from onReward, so closing the ad
                                // without a reward grants nothing.
                                DataManager.getInstance().addCoinsRequest(VideoVariableSpeedActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {

                                        // The per-user ad counter is read and written only after
                                        // the coin request succeeds, and dialog.refreshData makes
                                        // the open dialog re-read its data.
                                        int count = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0); //看广告的次数
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, count + 1);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        toast(error);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String err, int errCode) {
                                Logger.d("onFail：" + err + "::" + errCode);
                                // Shows the ad error and closes the loading dialog; onDismiss also
                                // closes it on the normal path.
                                toast(err);
                                dismissDialog();
                            }

                            @Override
                            public void onShow() {
                                Logger.d("onShow");
                            }
                        });
                        break;

                    case 1:
                        Utils.goVipCenter(VideoVariableSpeedActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoVariableSpeedActivity.this, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

}
