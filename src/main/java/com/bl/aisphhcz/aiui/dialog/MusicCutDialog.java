/*
 * Lets the user pick a time range of a music track, preview it, and then either keep the whole
 * file or cut the range with FfmpgeCMD, reporting the choice through OnCutCallBackListener.
 * setTask must be called before the dialog is shown: onCreate resolves the playback path and total
 * duration from the task and dismisses itself if the task is missing. WaveCutView drag results set
 * start, end and length in whole seconds and restart the preview through playMp3. During playback
 * mHandler runs two self-repeating messages: a 200 ms seek bar refresh and a 1 s counter that
 * releases the player once the range length has elapsed.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.download.DownloadTask;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCutCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.widget.WaveCutView;
import com.bl.baseutils.utils.TimeUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.google.gson.Gson;

import java.io.File;

import logging.Logger;

public class MusicCutDialog extends Dialog implements
        DialogInterface.OnDismissListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener
        , BizCallBackListener, WaveCutView.OnDragListener, MediaPlayer.OnPreparedListener
        , MediaPlayer.OnCompletionListener {


    /**
     * Audio file played for the preview, set in onCreate from the task's source.
     */
    String path;
    /**
     * Range start, formatted by TimeUtils from drag milliseconds. It is set only in onDragFinish,
     * which also sets isCut, so it is present whenever a cut runs.
     */
    String time;
    /**
     * Range bounds in whole seconds of the track; drag milliseconds are truncated, so 12 750 ms
     * becomes 12.
     */
    int start;
    int end;
    /**
     * Range length in seconds as a decimal string, always built from end - start. The counter and
     * the seek handler parse it back, and the cut receives it as its duration.
     */
    String length;


    OnCutCallBackListener onCallBackListener;
    /**
     * True once a range has been dragged; decides whether OK cuts the file or keeps the whole
     * file.
     */
    private boolean isCut = false;
    Context context;
    boolean isPlay = false;
    DownloadTask task;

    WaveCutView cutView;

    ImageView mPlayIv;
    TextView mSureTv;
    SeekBar seekBar;
    TextView mPlayDurtv;
    /**
     * Message code for the 200 ms seek bar refresh; code 2000 below is the 1 s counter.
     */
    private static final int DUR_UPDATE = 2;
    TextView mTotalDurTv;


    private Handler mHandler = new Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DUR_UPDATE:
                    updatePb();
                    break;
                case 2000:
                    updateTime();
                    break;
            }

            return false;
        }
    });
    /**
     * Seconds counted since the preview started or since a seek, compared against length by
     * updateTime.
     */
    int num;
    TextView mTextView;
    ImageView mImageView;
    RelativeLayout load;
    RelativeLayout root;

    private void onStartLoading() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        animation.start();
        mImageView.startAnimation(animation);
    }

    public MusicCutDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * The first listener seeks to the range start, clears old timers, resets num and starts both
     * repeating messages. The seek bar max becomes the range length in seconds, so its progress is
     * relative to start. The second listener resets the controls and releases the player.
     */
    private void playMp3() {
        NetMediaManager.playSound(path, mediaPlayer -> {
            isPlay = true;
            mHandler.removeCallbacksAndMessages(null);
            num = 0;
            mPlayIv.setImageResource(R.mipmap.btn_pause_black);
            NetMediaManager.setStartMills(start * 1000);
            Message message = mHandler.obtainMessage(DUR_UPDATE);
            mHandler.sendMessageDelayed(message, 200);
            seekBar.setMax(end - start);
            mHandler.sendEmptyMessageDelayed(2000, 1000);
            Logger.log("startTime = " + start + ";" + "end = " + end);
            mTotalDurTv.setText(TimeUtils.formatTime(end * 1000));
        }, mediaPlayer -> {
            isPlay = false;
            mPlayIv.setImageResource(R.mipmap.btn_play_black);
            seekBar.setProgress(0);
            mPlayDurtv.setText(TimeUtils.formatTime(start));
            String s = TimeUtils.formatTime(NetMediaManager.getDuration());
            Logger.log("startTime = " + start + ";" + "formatMillisecWithoutHours = " + s);
            mTotalDurTv.setText(s);
            NetMediaManager.release();

        });
    }

    /**
     * Progress is the current position minus start, in seconds; 45 500 ms with start 30 gives 15.
     * Polling stops by itself once the player is released, since nothing is re-posted after that.
     */
    private void updatePb() {
        if (!NetMediaManager.isEmpty()) {
            mPlayDurtv.setText(TimeUtils.formatTime(NetMediaManager.getCurrentTime()));
            seekBar.setProgress(NetMediaManager.getCurrentTime() / 1000 - start);
            Message message = mHandler.obtainMessage(DUR_UPDATE);
            mHandler.sendMessageDelayed(message, 200);
        }
    }

    /**
     * Counts one tick per second. When the count reaches length (30 ticks for a 30 s range), the
     * player is released, which ends the preview at the range end.
     */
    private void updateTime() {
        num++;
        if (num < Integer.parseInt(this.length)) {
            mHandler.sendEmptyMessageDelayed(2000, 1000);
        } else {
            num = 0;
            NetMediaManager.release();
            mPlayDurtv.setText(TimeUtils.formatTime(start));
        }
    }

    /**
     * Shows the loading overlay while the cut runs; startTime is the formatted range start and
     * time is the length in seconds.
     */
    public void cutMp3(String mp3_path, String startTime, String time, BizCallBackListener callBackListener) {
        load.setVisibility(View.VISIBLE);
        onStartLoading();
        FfmpgeCMD.cutMp3(mp3_path, startTime, time, new BizCallBackListener() {
            @Override
            public void onSuccess(String info) {
                // Stores the result as name;tmpPath and clears the URL, then reports isCut to the
                // caller before tearing down playback and closing.
                CommonSetting.instance().setBackgroundMusicUrl("");
                CommonSetting.instance().setBackgroundMusicName(task.name);
                CommonSetting.instance().setBackgroundMusicPath(task.name + ";" + CommonConfig.getMp3TmpPath());
                onCallBackListener.callBack(isCut);
                mHandler.removeCallbacksAndMessages(null);
                NetMediaManager.release();
                load.setVisibility(View.GONE);
                dismiss();
            }

            @Override
            public void onFailed(String info) {
                // On failure the dialog stays open with the overlay hidden, so the user can retry.
                callBackListener.onFailed("裁剪失败");
                load.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NetMediaManager.release();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty branch still makes the bottom panel clickable, so taps on it are consumed
            // and do not reach the root's close-and-keep handler.
            case R.id.m_bottom_ll:
                break;
            case R.id.m_root_rl:
                // Tapping the outer area keeps the whole file and reports false.
                CommonSetting.instance().setBackgroundMusicPath(task.name + ";" + task.localPath);
                onCallBackListener.callBack(false);
                mHandler.removeCallbacksAndMessages(null);
                NetMediaManager.release();
                dismiss();
                break;
            case R.id.ok:
                if (isCut) {
                    // Picks the cut input the same way onCreate picks the preview path: Store
                    // files lacking the mp3 suffix get .mp3 appended, and Raw uses the copied
                    // bundled file.
                    switch (task.taskFrom) {
                        case Local:
                            cutMp3(task.localPath, time, length, this);
                            break;
                        case Store:
                            if (task.localPath.endsWith("mp3")) {
                                cutMp3(task.localPath, time, length, this);
                            } else {
                                cutMp3(task.localPath + ".mp3", time, length, this);
                            }
                            break;
                        case Raw:
                            cutMp3(CommonConfig.getMusicPath() + "diamond.mp3", time, length, this);
                            break;
                    }

                } else {
                    CommonSetting.instance().setBackgroundMusicPath(task.name + ";" + task.localPath);
                    onCallBackListener.callBack(isCut);
                    mHandler.removeCallbacksAndMessages(null);
                    NetMediaManager.release();
                    dismiss();

                }
                break;
            case R.id.m_play_iv:
                if (isPlay) {
                    isPlay = false;
                    mPlayIv.setImageResource(R.mipmap.btn_play_black);
                    // Pausing also clears both repeating messages, so the counter cannot release
                    // the player while it is paused.
                    mHandler.removeCallbacksAndMessages(null);
                    NetMediaManager.pause();
                } else {
                    isPlay = true;
                    mPlayIv.setImageResource(R.mipmap.btn_pause_black);
                    // Resuming goes through playMp3, whose first listener seeks back to the range
                    // start and resets num.
                    playMp3();
                }
                break;


        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_cut);
        Window window = getWindow();
        if (window != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        root = findViewById(R.id.m_root_rl);
        cutView = findViewById(R.id.m_cut_view);

        mPlayIv = findViewById(R.id.m_play_iv);
        mSureTv = findViewById(R.id.ok);
        seekBar = findViewById(R.id.dur_bar);
        mPlayDurtv = findViewById(R.id.play_dur);
        mTotalDurTv = findViewById(R.id.total_dur);
        mTextView = findViewById(R.id.txt_info);
        mImageView = findViewById(R.id.imageView);
        load = findViewById(R.id.load);
        seekBar.setOnSeekBarChangeListener(this);

        // Without a task no path or duration can be derived, so the dialog closes after a toast.
        if (task == null) {
            ToastUtil.show(context, "音乐异常，请退出重试!");
            dismiss();
            return;
        }
        switch (task.taskFrom) {

            case Raw:
                path = CommonConfig.getMusicPath() + "diamond.mp3";
                break;
            case Store:
                if (task.localPath.endsWith("mp3")) {
                    path = task.localPath;
                } else {
                    path = task.localPath + ".mp3";
                }
                break;
            case Local:
                path = task.localPath;
                break;
        }
        start = 0;
        int duration;

        // Duration is in milliseconds. A nonzero rawId means the bundled track, which is first
        // copied out of resources if it is absent, so that its length can be read from a file.
        if (task.rawId == 0) {
            duration = task.localPath.endsWith("mp3") ? (int) NetMediaManager.getDuration(task.localPath).longValue() :
                    (int) NetMediaManager.getDuration(task.localPath + ".mp3").longValue();
            cutView.setTotalDur(duration);

        } else {
            File file = new File(CommonConfig.getMusicPath() + "diamond.mp3");
            if (!file.exists()) {
                FileUtil.copyFilesFromRaw(context, R.raw.diamond, "diamond.mp3", CommonConfig.getMusicPath());
            }
            duration = (int) NetMediaManager.getDuration(CommonConfig.getMusicPath() + "diamond.mp3").longValue();
            cutView.setTotalDur(duration);
        }
        // The initial range is the whole track; 185 400 ms gives end 185 and length "185".
        end = duration / 1000;
        length = end - start + "";
        Logger.log("startTime = " + start + ";" + "end = " + end);
        // The track name is saved as soon as the dialog opens, before the user makes any choice.
        CommonSetting.instance().setBackgroundMusicName(task.name);
        mTotalDurTv.setText(TimeUtils.formatTime(duration));
        cutView.setDragListener(this);

        mSureTv.setOnClickListener(this);
        root.setOnClickListener(this);
        mPlayIv.setOnClickListener(this);
        findViewById(R.id.m_bottom_ll).setOnClickListener(this);
        Logger.log(new Gson().toJson(task));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears both repeating messages and releases the player when this dialog receives a
        // dismiss callback.
        mHandler.removeCallbacksAndMessages(null);
        NetMediaManager.release();
    }

    @Override
    public void onDragFinish(int starts, int ends) {
        Logger.log("starts = " + starts + ";" + "ends = " + ends);
        start = starts / 1000;
        end = ends / 1000;
        time = TimeUtils.formatTime(starts);
        length = end - start + "";
        isCut = true;
        isPlay = false;
        mPlayIv.setImageResource(R.mipmap.btn_play_black);
        cutView.setDur(starts, ends);
        NetMediaManager.release();
        playMp3();
    }

    @Override
    public void onFailed(String info) {
        ToastUtil.show(context, info);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBars) {
        // Seek bar progress is counted in seconds after start, so the seek target is (progress +
        // start) × 1000 ms; start 12 and progress 5 seek to 17 000. Setting num to the progress
        // keeps the counter's remaining time in step. Dragging to the very end rewinds to the
        // range start and shows the play icon.
        if (!NetMediaManager.isEmpty()) {
            NetMediaManager.pause();
            Logger.log("seekBar.getMax() = " + seekBar.getMax());
            Logger.log("seekBar.getProgress() = " + seekBar.getProgress());
            Logger.log("Integer.parseInt(length) = " + Integer.parseInt(length));
            int startMills = seekBar.getProgress() + start;
            num = seekBar.getProgress();
            Logger.log("startMills = " + startMills);
            if (num == Integer.parseInt(length)) {
                isPlay = false;
                mPlayIv.setImageResource(R.mipmap.btn_play_black);
                NetMediaManager.setStartMills(start * 1000);
            } else {
                NetMediaManager.setStartMills(startMills * 1000);
            }
        }
    }

    @Override
    public void onSuccess(String info) {
        // Plays the whole path with this dialog as both listeners; their handlers are empty, so
        // neither timer starts here.
        isPlay = true;
        mPlayIv.setImageResource(R.mipmap.btn_pause_black);
        NetMediaManager.playSound(path, this, this);
    }

    public void setOnCallBackListener(OnCutCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }


}
