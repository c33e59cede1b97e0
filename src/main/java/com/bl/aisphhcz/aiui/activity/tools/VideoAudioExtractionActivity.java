/*
 * Screen that lets the user pick one video, previews it in an embedded player, and extracts its
 * audio to an MP3 file in the works folder. initView registers the picker launcher, opens the
 * picker at once, and wires the switch and extract buttons. A picker result stores the chosen
 * Media in mMedia, which getGSYVideoOptionBuilder reads for the player's source and thumbnail.
 * Extraction runs through FfmpgeCMD with a callback that closes the progress dialog and logs the
 * outcome under TAG_FROM. On success the callback also registers the file with the media store and
 * consumes a usage right.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.databinding.ActivityVideoAudioExtrationBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;

import logging.Logger;

/**
 * 视频提取音频
 */
public class VideoAudioExtractionActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoAudioExtrationBinding> {
    /**
     * Used both as the screen title and as the label on both analytics events from the extraction
     * callback.
     */
    private final String TAG_FROM = "音频提取";

    SampleCoverVideo mVideoPlayer;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * The selected video; it stays null until the picker returns a non-empty result, and the
     * extract button checks it before starting.
     */
    private Media mMedia;
    private ImageView mThumb;

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Without the all-files storage permission, passes a message list and a permission list,
     * paired by index, to Utils.goPermission instead of opening the picker. Otherwise opens the
     * picker in video mode, limited to one item, through the launcher registered in initView.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> premissMsg = new ArrayList<>();
            premissMsg.add("存储权限用于选择视频素材");
            ArrayList<String> premiss = new ArrayList<>();
            premiss.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, premissMsg, premiss);
        } else {
            Intent intent = new Intent();
            intent.setClass(VideoAudioExtractionActivity.this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            mActivityAlbumVideoLauncher.launch(intent);
        }
    }


    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * Needs mMedia to be set, because both the thumbnail and the play source come from its path.
     * The thumbnail loads from the video file with a gray placeholder. The player caches while
     * playing and loops, and rotation and orientation handling stay off.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        String mProxyUrl = mMedia.path;
        Logger.debug("proxyUrl = " + mProxyUrl);
        Glide.with(this).load(mMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(mThumb);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(mProxyUrl)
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

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle(TAG_FROM);
        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;
        //增加封面
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.setThumbImageView(mThumb);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Registered before albumVideo() runs below, because that method launches this launcher. A
        // null result list is ignored and an empty one closes the screen. Otherwise the current
        // player is released before the first video is stored and the player is rebuilt.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                Intent mediaData = result.getData();
                ArrayList<Media> files = mediaData.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (files != null) {
                    if (!files.isEmpty()) {
                        mVideoPlayer.release();
                        mMedia = files.get(0);
                        initVideoBuilderMode();
                    } else {
                        finish();
                    }
                }
            }
        });

        // Opens the picker as soon as the screen starts, so the user lands directly in video
        // selection.
        albumVideo();

        getBinding().switchTv.setOnClickListener(view -> albumVideo());

        getBinding().videoTv.setOnClickListener(view -> {
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            // The extraction sits inside the callback given to Utils.userTools, so it runs only if
            // that helper calls callBack.
            Utils.userTools(this, new OnCallBackListener() {
                @Override
                public void callBack() {
                    showDialog("正在转换中...");
                    String s = FileUtil.extractFileNameByPath(mMedia.path);
                    // Output path is works folder + extracted source name + timestamp + ".mp3"; a
                    // source whose extracted name is clip gives worksPath + "clip" + timestamp +
                    // ".mp3". The timestamp keeps repeated extractions of one video from reusing a
                    // name. The returned command is kept in mBaseCMD.
                    mBaseCMD = FfmpgeCMD.audioExtraction(mMedia.path, CommonConfig.getWorksPath() + s + TimeUtils.getTimeStamp() + ".mp3", new SingleExecuteCallback() {
                        @Override
                        public void onError(int i, String errorMsg) {
                            // Closes the progress dialog before reporting, and sends the ffmpeg
                            // error message with the analytics event.
                            dismissDialog();
                            toast("提取失败");
                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, errorMsg, TAG_FROM);
                        }

                        @Override
                        public void onSuccess(int i, String videoFilepath) {
                            UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                            dismissDialog();
                            // Registers the new file with the media store as audio/mpeg, then
                            // records the tool use and consumes one unit of right 21011 before
                            // showing the user the path.
                            FileUtil.saveToMediaStore(VideoAudioExtractionActivity.this, videoFilepath, "audio/mpeg");
                            Utils.toolUsedSuccessfully();
                            DataManager.getInstance().expendRights(VideoAudioExtractionActivity.this, 21011, 1);
                            toast("提取成功:" + videoFilepath);
                        }
                    });
                }
            });
        });

    }

    /**
     * Answers false through the callback on every call, synchronously.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }


    public interface CanUseCallback{
        void onCanUse(boolean canUse);
    }

    /**
     * Offers a membership upgrade: confirm opens the VIP center with argument 0, and cancel does
     * nothing further.
     */
    public void showDialog() {
        DialogHelper.showYesNoDialog(this, "提示", "体验次数已用完，开通会员立即解锁",
                "开通会员", "取消", new BaseDialog.IDialogListener() {
                    @Override
                    public void onDialogCancel() {
                    }

                    @Override
                    public void onDialogConfirm() {
                        Utils.goVipCenter(VideoAudioExtractionActivity.this, 0);
                    }
                });
    }
}
