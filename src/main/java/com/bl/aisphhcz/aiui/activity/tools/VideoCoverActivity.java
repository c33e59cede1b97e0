/*
 * Lets the user pick one video and one cover image from the media picker, previews the video, and
 * writes a copy with the cover embedded through FfmpgeCMD into the works directory. The video
 * picker opens as soon as the view is initialized. Picking a video stores it in mMedia and shows
 * it in mThumb. Picking an image stores it in mMediaImage and, once a video exists, starts builder
 * mode, whose options come from getGSYVideoOptionBuilder reading mMedia. The convert button needs
 * both picks, runs through Utils.userTools, and on success adds the output to the MediaStore.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.databinding.ActivityVideoCoverBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

import androidx.activity.result.contract.ActivityResultContracts;

import logging.Logger;

public class VideoCoverActivity extends GSYBaseBVActivityDetail<StandardGSYVideoPlayer, ActivityVideoCoverBinding> {

    StandardGSYVideoPlayer mVideoPlayer;
    FrameLayout mPlayerContainer;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;

    /**
     * The picked video; null until the video picker returns a non-empty result, and required by
     * getGSYVideoOptionBuilder and the convert button.
     */
    private Media mMedia;
    /**
     * The picked cover image; its path is the second input to the cover command.
     */
    private Media mMediaImage;
    private ImageView mThumb;

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Without MANAGE_EXTERNAL_STORAGE, it passes the reason text and the permission to
     * Utils.goPermission and returns without opening the picker, so the user must tap again after
     * granting. With it, the picker opens in image mode limited to one item.
     */
    private void albumImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionDescList = new ArrayList<>();
            permissionDescList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionDescList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumImageLauncher.launch(intent);
    }

    /**
     * Same permission gate as albumImage, but in video mode; initView is its only caller.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionDescList = new ArrayList<>();
            permissionDescList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionDescList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoLauncher.launch(intent);
    }

    /**
     * 是否开启全屏启动时，以横向的方式展示，如果不开启，跟随重力旋转
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * 播放的URL，或者本地文件
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // mMedia is dereferenced without a check, so this may run only after a video is picked;
        // the image callback calls initVideoBuilderMode only when mMedia is set.
        String proxyUrl = mMedia.path;
        Logger.d("proxyUrl = " + proxyUrl);


        Glide.with(this)
                .load(mMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(mThumb);

        // No looping is set here, so the preview plays once.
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
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }


    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频加封面");

        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;
        mPlayerContainer = getBinding().playerContainer;

        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is attached straight to the player so a picked video shows in mThumb
        // before any builder mode starts.
        mVideoPlayer.setThumbImageView(mThumb);

        // 19901026 is the result code the media picker returns on selection
        mActivityAlbumVideoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only the picker's own result code is handled; a cancel or any other code
                    // leaves the current picks unchanged.
                    if (result.getResultCode() == PickerConfig.RESULT_CODE
                    ) {
                        Intent mIntent = result.getData();
                        ArrayList<Media> list = mIntent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (list != null) {
                            // An empty selection closes the screen, since there is no video to
                            // work on; a null list is ignored.
                            if (list.isEmpty()) {
                                finish();
                            }else {
                                // The player is released before mMedia is replaced so a preview of
                                // the previous video does not keep playing.
                                mVideoPlayer.release();
                                mMedia = list.get(0);

                                Glide.with(this)
                                        .load(mMedia.path)
                                        .placeholder(android.R.color.darker_gray)
                                        .into(mThumb);
                            }
                        }
                    }
                });
        // An empty or null image selection is ignored and keeps any earlier cover, unlike the
        // video callback, which closes the screen on an empty list.
        mActivityAlbumImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == PickerConfig.RESULT_CODE
                        ) {
                            Intent mIntent = result.getData();
                            ArrayList<Media> list = mIntent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                            if (list != null) {
                                if (!list.isEmpty()) {
                                    // Choosing a cover is what rebuilds the player, which then
                                    // previews mMedia through getGSYVideoOptionBuilder, once a
                                    // video has been picked.
                                    mVideoPlayer.release();
                                    mMediaImage = list.get(0);
                                    if (mMedia != null) {
                                        initVideoBuilderMode();
                                    }
                                }


                            }
                        }

                    }
                });

        // Launchers have to be registered before they are used, which is why both registrations
        // come before this call.
        albumVideo();

        getBinding().switchTv.setOnClickListener(v -> albumImage());
        getBinding().videoTv.setOnClickListener(v -> {
            // Both checks run before the tool gate, so a missing pick is reported without reaching
            // Utils.userTools.
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            if (mMediaImage == null) {
                toast("请设置封面图片");
                return;
            }


            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    showDialog("正在转换中...");
                    String fileName = FileUtil.extractFileNameByPath(mMedia.path);
                    // Builds "<name>_<stamp>.<ext>" and replaces it with "<stamp>.<ext>" when
                    // longer than 18 characters. If the stamp were 10 characters, "a.mp4" gives
                    // 1+1+10+4 = 16 and is kept, while "clip.mp4" gives 4+1+10+4 = 19 and is
                    // replaced.
                    String cacheFileName = fileName + "_" + TimeUtils.getTimeStamp() + "." + FileUtil.getExtensionNameFromUrl(mMedia.path);
                    if (cacheFileName.length() > 18) {
                        cacheFileName = TimeUtils.getTimeStamp() + "." + FileUtil.getExtensionNameFromUrl(mMedia.path);
                    }
                    // The video path, the cover image path and the works-directory output path go
                    // to FfmpgeCMD, which reports through the callback below.
                    FfmpgeCMD.addVideoCover(mMedia.path, mMediaImage.path, CommonConfig.getWorksPath() + cacheFileName, new SingleExecuteCallback() {
                        @Override
                        public void onSuccess(int executionId, String outputPath) {
                            dismissDialog();
                            toast("设置成功:" + outputPath);
                            Utils.toolUsedSuccessfully();
                            // The output is added to the MediaStore as video/mp4, whatever the
                            // input's extension was.
                            FileUtil.saveToMediaStore(VideoCoverActivity.this, outputPath, "video/mp4");
                        }

                        @Override
                        public void onError(int executionId, String errorMessage) {
                            // The error message is dropped; only a generic failure toast is shown,
                            // and both picks stay set for a retry.
                            dismissDialog();
                            toast("设置失败");
                        }
                    });
                }
            });
        });
    }
}
