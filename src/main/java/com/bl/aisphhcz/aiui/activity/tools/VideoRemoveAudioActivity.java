/*
 * Lets the user pick one video, previews it in the GSY player and, on request, runs an FFmpeg
 * command that strips its audio track into a new file. initView registers the picker launcher and
 * opens the picker right away. A picked item is stored in mMedia, which both the preview builder
 * and the conversion click read, so neither can do useful work before a selection. A successful
 * conversion registers the output with the media store so it appears in the gallery.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.databinding.ActivityVideoRemoveAudioBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;

import logging.Logger;

/**
 * 视频去音频
 */
public class VideoRemoveAudioActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoRemoveAudioBinding> {

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Player view taken from the layout binding in initView; getGSYVideoPlayer hands this same
     * instance to the base class.
     */
    SampleCoverVideo mVideoPlayer;
    OrientationUtils orientationUtils;
    private int mSpeed;
    private ImageView mThumb;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * The single selected video; it stays null until the picker returns a non-empty list.
     */
    private Media mMedia;

    private final String TAG_FROM = "视频去音频";

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle(TAG_FROM);
        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;

        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.setThumbImageView(mThumb);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The launcher must be registered during initView, before albumVideo calls launch on it.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only results tagged with the picker's own result code are handled, so a
                    // cancelled picker leaves the current video untouched.
                    if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                        ArrayList<Media> selectList = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (selectList != null) {
                            if (!selectList.isEmpty()) {
                                // The running preview is released before mMedia is replaced, so
                                // the player never keeps showing the old source.
                                mVideoPlayer.release();
                                mMedia = selectList.get(0);
                                initVideoBuilderMode();
                            } else {
                                // An empty selection closes the screen, while a null list is
                                // ignored.
                                finish();
                            }
                        }
                    }
                });
        // The picker opens straight away, and switchTv reopens it to replace the video.
        albumVideo();
        getBinding().switchTv.setOnClickListener(view -> {
            albumVideo();
        });
        getBinding().videoTv.setOnClickListener(view -> {
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }

            Utils.userTools(VideoRemoveAudioActivity.this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    // 处理
                    showDialog("请稍后...");

                    String fileName = FileUtil.extractFileNameByPath(mMedia.path);
                    String extension = FileUtil.getExtensionName(mMedia.path);
                    // The output goes into the works directory: the source's extracted name, then
                    // "RemoveAudio.", then the source's extension.
                    String savePath = CommonConfig.getWorksPath() + fileName + "RemoveAudio." + extension;
                    // The returned command is kept in the inherited mBaseCMD field.
                    mBaseCMD = FfmpgeCMD.videoRemoveAudio(mMedia.path, savePath, new SingleExecuteCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            dismissDialog();
                            toast("视频去音频失败");
                            // Failures are reported with "-1" and the FFmpeg message; success
                            // reports only the user and "成功".
                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, msg, TAG_FROM);
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                            dismissDialog();

                            // The output is registered under the video/mp4 type whatever extension
                            // it has.
                            FileUtil.saveToMediaStore(VideoRemoveAudioActivity.this, savePath, "video/mp4");
                            Utils.toolUsedSuccessfully();
                            toast("视频去音频成功(已保存到相册)");
                        }
                    });
                }
            });
        });
    }

    private void albumVideo() {
        // Without the permission, the user is sent to the permission flow and the picker is not
        // opened; they must tap switchTv again afterwards.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tipList = new ArrayList<>();
            tipList.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tipList, permissions);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        // Selection is capped at one video, which is why the result handler reads only index 0.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoLauncher.launch(intent);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Returning false turns off automatic rotation for this detail screen.
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // mMedia is dereferenced here without a check, so this builder must only be requested
        // after a video has been picked.
        String proxyUrl = mMedia.path;
        Logger.log("proxyUrl = " + proxyUrl);
        Glide.with(this)
                .load(mMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(mThumb);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)//使用自动旋转
                .setLockLand(false)
                .setShowFullAnimation(false)//是否使用全屏动画效果
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)//false就是不用代码横竖屏
                .setLooping(true)
                .setSeekRatio(1);
    }

    /**
     * Left empty, so a full-screen click does nothing special here.
     */
    @Override
    public void clickForFullScreen() {
    }

    public double mapSpeed(int input) {
        // 确保输入值在0到100之间
        if (input < 0) input = 0;
        if (input > 100) input = 100;
        // Clamps input to 0–100 and maps it linearly onto 0.5–2.0, e.g. 50 gives 0.5 + 75/100 =
        // 1.25, and 150 is treated as 100, giving 2.0.
        return 0.5 + (input * 1.5 / 100);
    }
}
