/*
 * Lets the user pick one video from the album, passes it through VideoCompressor, and opens the
 * cut screen with either the compressed output or the original file, depending on the compressor's
 * result code. It also shows two example clips. initView wires everything: it registers for RxBus,
 * binds both players and registers the album launcher, whose result callback drives compression.
 * It then sets up the examples, the click handlers and an ad. Compressor progress flows into a
 * LoadingDialog that is created lazily, and fullKey is shared between the players' fullscreen
 * callbacks and onBackPressed so that the back key can leave fullscreen first.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.VideoRemoveDialog;
import com.bl.aisphhcz.databinding.ActivityVideoRemoveSubtitlesBinding;
import com.bl.aisphhcz.manager.CustomManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.MultiSampleVideo;
import com.cyranor.camera.utils.ExtKtKt;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

import app.video.compress.VideoCompressor;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Description: 视频去字幕
 */
public class VideoRemoveSubtitlesActivity extends BaseVBActivity<ActivityVideoRemoveSubtitlesBinding> {
    /**
     * Play tag that both example players receive through setPlayTag.
     */
    private static final String TAG = "VideoRemoveSubtitlesAct";

    /**
     * Key of the player currently in fullscreen, or the literal string "null" when no player is in
     * fullscreen.
     */
    private String fullKey = "null";

    MultiSampleVideo mVideoPlayer;
    MultiSampleVideo mVideoPlayer2;

    //活动相关
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;

    private LoadingDialog mLoadingDialog;
    private ImageView mThumb;

    /**
     * 相册引入视频
     */
    private void albumVideo() {
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        // Limits the picker to one video of at most 200 * 1024 * 1024 = 209,715,200 bytes.
        intent.putExtra(PickerConfig.MAX_SELECT_SIZE, 200 * 1024 * 1024L);
        // The launcher must already have been registered in initView, and the picker's result
        // arrives in that registration's callback.
        mActivityAlbumVideoLauncher.launch(intent);
    }

    /**
     * 实例示例视频
     */
    private void initExampleVideo(MultiSampleVideo detailPlayer, final int position, String url) {
        detailPlayer.setPlayTag(TAG);
        detailPlayer.setPlayPosition(position);
        // Sets up the URL only when the player is not already playing, so calling this again does
        // not reset a clip in progress.
        if (!detailPlayer.getCurrentPlayer().isInPlayingState()) {
            detailPlayer.setUpLazy(url, false, null, null, null);
        }
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // The fullscreen button opens window fullscreen through resolveFullBtn rather than through
        // the player's own handler.
        detailPlayer.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(detailPlayer));
        detailPlayer.setRotateViewAuto(true);
        detailPlayer.setLockLand(true);
        //音频焦点冲突时是否释放
        detailPlayer.setReleaseWhenLossAudio(false);
        detailPlayer.setShowFullAnimation(false);
        detailPlayer.setIsTouchWiget(true);
        detailPlayer.setNeedLockFull(true);
        detailPlayer.setNeedOrientationUtils(false);
        detailPlayer.loadCoverImage(url, R.drawable.default_image);

        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Casts the callback's first extra argument to String and uses it as the
                // fullscreen title.
                detailPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                // Stored so that onBackPressed can pass this player's key to CustomManager.
                fullKey = detailPlayer.getKey();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullKey = "null";
            }
        });
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
    }

    private void showDialogWithText() {
        // The dialog is created on first use and then reused, so the progress callback's null
        // check passes only after this method has run once.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showDialogWithText("处理中:0%");
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Skips hiding the loading dialog when isNotAvailable() returns true; the base dismissal
        // has already run by then.
        if (isNotAvailable()) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
        }
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("视频去字幕");
        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;
        mVideoPlayer2 = getBinding().videoPlayer2;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Registered here during initView, before the activity starts, as the Activity Result API
        // requires; albumVideo depends on this launcher.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //图库返回结果
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                ArrayList<Media> list = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                // Ignores results with no selection, and uses only the first Media because the
                // picker allows a single item.
                if ((list == null) || (list.isEmpty())) return;
                Media media = list.get(0);
                // Compression starts only when the selected media's oo8808 is non-empty; otherwise
                // the result is dropped without feedback.
                if (!TextUtils.isEmpty(media.oo8808)) {
                    VideoCompressor compressor = VideoCompressor.INSTANCE;
                    String outputPath = compressor.createOutputPath(this);
                    // Three callbacks follow: one shows the loading dialog, one receives a success
                    // flag, a message and a result code, and one receives a progress percentage.
                    compressor.compressIfNeeded(
                            this,
                            media.oo8808,
                            outputPath,
                            unit -> {
                                showDialogWithText();
                                return null;
                            },
                            (success, s, integer) -> {
                                // Hides the progress dialog before acting on the result code.
                                dismissDialog();
                                ExtKtKt.logMessage("压缩--------", s);
                                // Duration is 180 for code 2 and 60 otherwise. For example, code 3
                                // opens the cut screen with the original oo8808 and 60, and code 0
                                // opens it with outputPath and 60.
                                int duration = 60;
                                if (integer == 2) duration = 180;
                                // Code 0 uses the compressed outputPath, codes 2 and 3 use the
                                // original oo8808, and codes -1 and -2 show the message s as a
                                // toast. Any other code does nothing.
                                switch (integer) {
                                    case 0:
                                        VideoRemoveCutActivityKt.startVideoRemoveCutActivity(this, outputPath, duration);
                                        break;
                                    case 2:
                                    case 3:
                                        VideoRemoveCutActivityKt.startVideoRemoveCutActivity(this, media.oo8808, duration);
                                        break;
                                    case -1:
                                    case -2:
                                        toast(s);
                                        break;
                                }
                                return null;
                            },
                            integer -> {
                                // Each progress update is posted to the UI thread and skipped once
                                // the activity is finishing, so the dialog is only changed on the
                                // UI thread.
                                runOnUiThread(new Runnable() {

                                    @SuppressLint("DefaultLocale")
                                    @Override
                                    public void run() {
                                        if (isFinishing()) {
                                            return;
                                        }

                                        // For a progress value of 45 the text becomes "处理中:45%".
                                        // Nothing is shown if the dialog was never created.
                                        if (mLoadingDialog != null) {
                                            mLoadingDialog.showDialogWithText("处理中:" + String.valueOf(integer) + "%");
                                        }
                                    }
                                });
                                return null;
                            }
                    );
                }
            }
        });
        // Both example players share the same TAG, and positions 0 and 1 tell them apart.
        initExampleVideo(mVideoPlayer, 0, "https://samples.example/wxapp/sample2.mp4");
        initExampleVideo(mVideoPlayer2, 1, "https://samples.example/wxapp/sample1.mp4");
        onClickView();
        showInterstitialAd();
    }

    private void onClickView() {
        getBinding().uploadVideoTv.setOnClickListener(view -> {
            // Opens the picker only when the storage permission check passes. Otherwise it calls
            // Utils.goPermission with a one-item reason list that matches, by index, a one-item
            // permission list.
            if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("存储权限用于选择视频素材");
                ArrayList<String> perm = new ArrayList<>();
                perm.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                Utils.goPermission(this, strings, perm);
            } else {
                albumVideo();
            }
        });
        getBinding().myWorkTv.setOnClickListener(view -> startActivity(new Intent(this, WorkListActivity.class)));
        // Each click reads GrayControlManager's removeSubtitles() again and passes the current
        // value to the dialog.
        getBinding().playVideoDialog.setOnClickListener(view -> VideoRemoveDialog.INSTANCE.show(GrayControlManager.instance().removeSubtitles()));
    }

    @Override
    public void onBackPressed() {
        // When CustomManager reports the back press as handled for fullKey, the activity stays
        // open; otherwise normal back handling runs.
        if (CustomManager.backFromWindowFull(this, fullKey)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players through CustomManager after the activity is destroyed.
        CustomManager.clearAllVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses every player managed by CustomManager when the activity leaves the foreground.
        CustomManager.onPauseAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showInterstitialAd() {
        // Called at the end of initView, so the ad screen opens each time this activity is
        // created.
        Utils.goAdActivity(this, "视频去字幕");
    }
}
