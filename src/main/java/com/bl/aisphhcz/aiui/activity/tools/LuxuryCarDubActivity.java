/*
 * Runs the dubbing screen for one luxury car template, passed in through the intent under
 * KEY_LUXURY_CAR_VIDEO. The template video plays, and tapping the record button rewinds and mutes
 * it, configures RecordManager and starts a progress ring timed to the video's duration. Recording
 * ends when the ring fills or is tapped, which switches to the result layout. Once the recording
 * is converted, the template video is downloaded, or reused if already on disk, and mixed with the
 * voice at the seek bar's ratio into audioMixOutFile. The preview dialog can then save that file,
 * and dragging the seek bar later re-mixes it.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.GSYBaseActivityDetail;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.DownloadFileManager;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.LuxuryCar;
import com.bl.aisphhcz.network.interfaces.OnDialogPreviewListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.utils.VideoAudioMixTools;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.CircleProgressView;
import com.fenvero.record.core.RecordListener;
import com.fenvero.record.core.RecordListenerAdapter;
import com.fenvero.record.core.RecordManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;
import java.util.ArrayList;

import androidx.annotation.NonNull;

/**
 * 豪车配音
 */
public class LuxuryCarDubActivity extends GSYBaseActivityDetail<SampleCoverVideo> {

    private View mMBackIv;
    private ViewGroup mRootLl;
    private View mRecordingBtn;
    private View mLuxuryCarDubRestart;
    private CircleProgressView recordingProgress;
    private View mRecordingProgress;
    private View mLuxuryCarDubTry;
    private View mLuxuryCarDubPreview;
    private SampleCoverVideo mVideoPlayer;
    private ImageView mThumb;
    private ConstraintLayout recordingLayout;
    private ConstraintLayout recordingResultLayout;
    private TextView recordingTitle;
    private ImageView recordingBtn;
    private AppCompatSeekBar mixingSeekBar;
    private TextView mixingValue;
    /**
     * 音频和视频混合成功后的导出文件
     */
    private File audioMixOutFile = null;
    /**
     * 目录文件
     */
    private File saveDirectoryFile = null;
    /**
     * 完整的视频文件
     */
    private File completeVideoFile = null;

    /**
     * Mixing percentages that always sum to 100; originalSoundRatio is kept within 1..100 by
     * calculateMixRatio and both are divided by 100 before mixing.
     */
    private int originalSoundRatio;
    private int dubbingRatio;

    /**
     * Path of the last converted recording, written in recordSound's wrapper listener; it stays
     * empty until the first conversion, which keeps the try button inert and makes videoAudioMix
     * skip the mix.
     */
    private String currentRecordSoundPath = "";

    public static final String KEY_LUXURY_CAR_VIDEO = "KEY_LUXURY_CAR_VIDEO";

    /**
     * Read by getGSYVideoOptionBuilder and the record flow, so it must be set in initView before
     * the player is configured.
     */
    private LuxuryCar currentLuxuryCar = null;

    /**
     * True from the moment recording starts until the ring fills or the user stops it; it blocks a
     * second start and gates the stop tap.
     */
    private boolean isRecording = false;


    @Override
    protected int setLayout() {
        return R.layout.activity_luxury_car_dub;
    }

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        recordingProgress = findViewById(R.id.recording_progress);
        mVideoPlayer = findViewById(R.id.video_player);
        recordingLayout = findViewById(R.id.luxury_car_recording_layout);
        recordingResultLayout = findViewById(R.id.luxury_car_recording_result_layout);
        recordingTitle = findViewById(R.id.recording_title);
        recordingBtn = findViewById(R.id.recording_btn);
        mixingSeekBar = findViewById(R.id.mixing_ratio_seek_bar);
        mixingValue = findViewById(R.id.mixing_value);

        mMBackIv = findViewById(R.id.m_back_iv);
        mRecordingBtn = findViewById(R.id.recording_btn);
        mLuxuryCarDubRestart = findViewById(R.id.luxury_car_dub_restart);
        mRecordingProgress = findViewById(R.id.recording_progress);
        mLuxuryCarDubTry = findViewById(R.id.luxury_car_dub_try);
        mLuxuryCarDubPreview = findViewById(R.id.luxury_car_dub_preview);

        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mRecordingBtn.setOnClickListener(view -> onViewClicked(view));
        mLuxuryCarDubRestart.setOnClickListener(view -> onViewClicked(view));
        mRecordingProgress.setOnClickListener(view -> onViewClicked(view));
        mLuxuryCarDubTry.setOnClickListener(view -> onViewClicked(view));
        mLuxuryCarDubPreview.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        // currentLuxuryCar and mThumb are both read by getGSYVideoOptionBuilder, so they are
        // prepared here before initVideoBuilderMode runs.
        currentLuxuryCar = (LuxuryCar) getIntent().getSerializableExtra(KEY_LUXURY_CAR_VIDEO);
        recordingProgress.setOnChangeListener(changeListener);
        mixingSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // Applies the seek bar's starting position once, so the label and both ratios are valid
        // before the user ever drags it.
        int progress = mixingSeekBar.getProgress();
        calculateMixRatio(progress);
        //增加封面
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //隐藏title
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回按键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Called as the ring animates; progress reaching maxProgress means the recording has lasted as
     * long as the video, so this does the same stop-and-show-result switch as tapping the ring;
     * the null checks cover a callback arriving after the views are gone.
     */
    private final CircleProgressView.OnChangeListener changeListener = (progress, maxProgress) -> {
        if (progress >= maxProgress) { // 录音时长和视频时长一致
            RecordManager.resume();
            isRecording = false;
            if (recordingLayout != null) {
                recordingLayout.setVisibility(View.GONE);
            }
            if (recordingResultLayout != null) {
                recordingResultLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            calculateMixRatio(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 拖动结束后，将发音和视频混合
            if (completeVideoFile != null && completeVideoFile.exists()) {
                showDialog("生成中...");
                videoAudioMix(completeVideoFile.getAbsolutePath(), saveDirectoryFile.getAbsolutePath());
            }
        }
    };

    /**
     * 计算混音比例
     */
    private void calculateMixRatio(int progress) {
        // The original-sound share is clamped, not the raw progress: 0 gives 1/99, 30 gives 30/70,
        // 100 or above gives 100/0.
        originalSoundRatio = progress;
        if (progress <= 0) {
            originalSoundRatio = 1;
        } else if (progress >= 100) {
            originalSoundRatio = 100;
        }
        dubbingRatio = 100 - originalSoundRatio;
        String mixRatio = String.format("原音%d / 配音%d", originalSoundRatio, dubbingRatio);
        mixingValue.setText(mixRatio);
    }

    /**
     * 下载视频
     *
     * @param downloadURL   视频下载地址
     * @param saveDirectory 视频下载的目录保存路径
     * @param saveFileName  视频保存的文件名
     */
    private void downloadVideo(String downloadURL, String saveDirectory, String saveFileName) {
        // 建立用于保存视频的目录文件
        saveDirectoryFile = new File(CommonConfig.getFilesAudioMixPath(), saveDirectory);
        // The folder is named after the template number under the mix path, so each template keeps
        // its own cached video; the result of mkdirs is not checked.
        if (!saveDirectoryFile.exists()) {
            saveDirectoryFile.mkdirs();
        }
        // 视频文件扩展名
        String fileExtensionName = FileUtil.getExtensionNameFromUrl(downloadURL);
        // The download is given this path without an extension, while the existence check uses the
        // same path plus the URL's extension; on success the path reported back by the download
        // manager is the one that gets mixed.
        String mSaveFilePath = new File(saveDirectoryFile, saveFileName).getAbsolutePath();
        completeVideoFile = new File(mSaveFilePath + "." + fileExtensionName);
        // 如果视频已存在直接进行混音
        if (completeVideoFile.exists()) {
            videoAudioMix(completeVideoFile.getAbsolutePath(), saveDirectoryFile.getAbsolutePath());
        } else {
            // 视频没有下载则先去下载
            DownloadFileManager.getInstance().download(downloadURL, mSaveFilePath, "", new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
                @Override
                public void onError(String error) {
                    // Closes the "生成中..." dialog that the caller opened before starting the
                    // download.
                    dismissDialog();
                    toast("生成失败");
                }

                @Override
                public void onSuccess(String task, String savePath) {
                    // 下载视频成功后进行配音
                    videoAudioMix(savePath, saveDirectoryFile.getAbsolutePath());
                }
            });
        }
    }

    /**
     * Dispatches every bound click by view id; the recording progress ring and the record button
     * each have their own branch.
     */
    private void onViewClicked(View view) {
        int multipleResId = view.getId();
        if (R.id.luxury_car_dub_preview == multipleResId) {
            // Preview is only possible after a mix has succeeded and its output file is still on
            // disk.
            if (null != audioMixOutFile && audioMixOutFile.exists()) {
                DialogHelper.showAudioMixPreviewDialog(this, audioMixOutFile.getAbsolutePath(), new OnDialogPreviewListener() {
                    @Override
                    public void onDownloadListener() {
                        // When permission is missing the user is sent to the permission flow and
                        // must tap download again; nothing is saved on this pass.
                        if (!PermissionUtils.checkPermission(LuxuryCarDubActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            ArrayList<String> hintList = new ArrayList<>();
                            hintList.add("存储权限用于保存混音后的视频!");
                            ArrayList<String> permissionList = new ArrayList<>();
                            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            Utils.goPermission(LuxuryCarDubActivity.this, hintList, permissionList);
                            return;
                        }

                        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(LuxuryCarDubActivity.this)) {
                            Utils.goLogin(LuxuryCarDubActivity.this);
                            return;
                        }

                        // 校验是否是开通vip
                        if (ChargeManager.getInstance().isVip() || CoinManager.getInstance().getCoin() > 0) {
                            // vip或有金币直接保存到本地
                            FileUtil.saveToMediaStore(audioMixOutFile, LuxuryCarDubActivity.this);
                        } else {
                            // Ignores taps closer than 500 ms apart so repeated taps do not stack
                            // VIP prompts.
                            if (Utils.isFastDoubleClick(500)) {
                                return;
                            }
                            Utils.showTip(LuxuryCarDubActivity.this, "使用此功能需要开通VIP会员!", "取消", "开通", new OnItemsClickListener() {
                                @Override
                                public void onItemsClick(int position) {
                                    // 去开通vip
                                    if (position == 1) {
                                        Utils.goVipCenter(LuxuryCarDubActivity.this, 0);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else if (R.id.luxury_car_dub_try == multipleResId) {
            if (currentRecordSoundPath != null && !currentRecordSoundPath.isEmpty()) {
                // Releases any earlier playback first so only one recording plays at a time; the
                // completion listener releases it again once playback ends.
                NetMediaManager.release();
                NetMediaManager.playSound(currentRecordSoundPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        NetMediaManager.release();
                    }
                });
            }
        } else if (R.id.recording_progress == multipleResId) {
            // Lets the user stop early by tapping the ring, with the same state switch as when the
            // ring fills on its own.
            if (isRecording) {
                RecordManager.resume();
                isRecording = false;
                recordingLayout.setVisibility(View.GONE);
                recordingResultLayout.setVisibility(View.VISIBLE);
            }
        } else if (R.id.luxury_car_dub_restart == multipleResId) {
            // Resets only the UI to its initial state; currentRecordSoundPath keeps the previous
            // recording until a new conversion replaces it.
            isRecording = false;
            recordingLayout.setVisibility(View.VISIBLE);
            recordingResultLayout.setVisibility(View.GONE);
            recordingTitle.setText("开始配音");
            recordingBtn.setVisibility(View.VISIBLE);
            recordingProgress.setVisibility(View.GONE);
        } else if (R.id.recording_btn == multipleResId) {
            // Without microphone permission this only starts the permission flow, and the user has
            // to press record again.
            if (!PermissionUtils.checkPermission(LuxuryCarDubActivity.this, Manifest.permission.RECORD_AUDIO)) {
                ArrayList<String> hintList = new ArrayList<>();
                hintList.add("录音权限用于工具录制声音");
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.RECORD_AUDIO);
                Utils.goPermission(LuxuryCarDubActivity.this, hintList, permissionList);
            } else {
                if (!isRecording) {
                    // Rewinds to the start so the voice lines up with the video from its
                    // beginning.
                    mVideoPlayer.seekTo(1);
                    // 5：播放器处于暂停状态
                    if (mVideoPlayer.getCurrentState() == 5) {
                        doVideoResume();
                    }
                    // The video plays muted while recording, so its own audio is not heard during
                    // recording.
                    mVideoPlayer.getGSYVideoManager().getPlayer().setNeedMute(true);
                    // Runs after the recording has been converted: it pauses the video, shows
                    // progress and downloads then mixes the template; the isFinishing check skips
                    // this if the screen is closing.
                    recordSound(new RecordListenerAdapter() {
                        @Override
                        public void onFormatConvertComplete(@NonNull String savePath) {
                            if (!isFinishing()) {
                                doVideoPause();
                                showDialog("生成中...");
                                downloadVideo(currentLuxuryCar.getTemplateUrl(), currentLuxuryCar.getTemplateNo(), FileUtil.getFileNameNoEx(currentLuxuryCar.getTemplateName()));
                            }
                        }
                    });
                    recordingTitle.setText("正在录音...");
                    recordingBtn.setVisibility(View.INVISIBLE);
                    recordingProgress.setVisibility(View.VISIBLE);
                    // getDuration is treated as seconds, so a 15 s template gives a 15000 ms ring
                    // animation, and changeListener fires when it completes.
                    long videoDurationMs = currentLuxuryCar.getDuration() * 1000L;
                    recordingProgress.showAnimation(recordingProgress.getMax(), videoDurationMs);
                    isRecording = true;
                }
            }
        } else if (R.id.m_back_iv == multipleResId) {
            finish();
        }
    }

    /**
     * 开始录制声音
     */
    private void recordSound(RecordListener listener) {
        // The output file is named by the current timestamp, so each take gets its own path.
        RecordManager.fromActivity(LuxuryCarDubActivity.this)
                .setOutputPath(CommonConfig.getFilesRecordPath() + System.currentTimeMillis() + ".pcm")
                .setRecordListener(new RecordListenerAdapter() {
                    @Override
                    public void onFormatConvertComplete(@NonNull String savePath) {
                        // The path is stored before the caller's listener is invoked, because that
                        // listener starts downloadVideo, which reads currentRecordSoundPath in
                        // videoAudioMix.
                        currentRecordSoundPath = savePath;
                        listener.onFormatConvertComplete(savePath);
                    }
                });
    }

    private void videoAudioMix(String videoPath, String savePath) {
        File videoFile = new File(videoPath);
        File audioFile = new File(currentRecordSoundPath);
        // Mixes only when both the video and the recording exist; nothing is reported back when
        // either is missing.
        if (videoFile.exists() && audioFile.exists()) {
            // The percentages become volume factors, e.g. a 30/70 split passes 0.3f for the
            // original sound and 0.7f for the dubbing.
            VideoAudioMixTools.audioMix(videoPath, currentRecordSoundPath, originalSoundRatio / 100f, dubbingRatio / 100f, savePath, new VideoAudioMixTools.OnVideoAudioMixListener() {
                @Override
                public void onSuccess(int result, String description, String savePath) {
                    // Storing the output here is what enables the preview button.
                    audioMixOutFile = new File(savePath);
                    dismissDialog();
                }

                @Override
                public void onError(int result, String description) {
                    dismissDialog();
                    toast("生成失败");
                }
            });
        }
    }


    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Plays the same template URL that is later downloaded for mixing; setCacheWithPlay caches
        // the stream while it plays.
        String videoUrl = currentLuxuryCar.getTemplateUrl();
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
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
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    protected void onDestroy() {
        // Releases the video player, any recording playback and the recorder, so none of them
        // outlive the screen.
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.getCurrentPlayer().release();
        }
        NetMediaManager.release();
        RecordManager.release();
    }
}
