/*
 * Turns one work item (a DBWorkInfo) into an MP4 through a chain of asynchronous stages. It polls
 * a remote job until images, audio and subtitle URLs are ready, downloads the images and then the
 * TTS audio and subtitles, and builds the video with FfmpgeCMD: frames are cut from images,
 * background music is mixed in, and the audio and subtitles are added. setLoopWorkInfo is the
 * entry point: it picks the stage from the item's status string, and each stage persists a new
 * status through DBManager before handing off, so a restarted item resumes where it stopped. The
 * item in progress lives in the shared volatile field mDbWorkInfo, next to the static flag
 * mIsAssemblyVideo. err (status "8") and successful (status "9") end a run, report 100 and clear
 * both. A Timer started by the constructor nudges the progress figure every minute while an item
 * is active.
 */
package com.bl.aisphhcz.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean2;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.service.MyForegroundService;
import com.bl.aisphhcz.service.ProgressUpdateBinder;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.common.base.Stopwatch;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;


/**
 * Used as a process-wide singleton through getInstance; implementing ToastAction lets pipeline
 * branches call toast() directly when music or a backdrop cannot be used.
 */
public class WorkTaskManager implements ToastAction {
    /**
     * Read without a lock in getInstance's first check, so volatile is needed for other threads to
     * see a fully constructed instance.
     */
    private static volatile WorkTaskManager mInstance;
    /**
     * Bound to the main looper; requestTask posts its polling runnable here, and removeCallbacks
     * on this same handler is what cancels a pending poll.
     */
    static Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Static and written from several threads (the Timer, handler callbacks, pool threads);
     * terminal paths set it to 100 and pollingTask steps it by 5.
     */
    public static int WORK_PROGRESS = 0;
    /**
     * Last title handed to updateProgress, reused by the minute timer so periodic updates keep the
     * current stage's wording.
     */
    public static String WORK_TITLE = "生成中";
    /**
     * Set true when a download or composition stage starts and cleared by err, successful and the
     * terminal branches of setLoopWorkInfo; setLoopWorkInfo reads it to decide whether to ignore a
     * newly offered item.
     */
    public static boolean mIsAssemblyVideo = false;
    /**
     * Null until the foreground service connects and again after it disconnects; updateProgress
     * silently skips reporting while it is null.
     */
    private ProgressUpdateBinder mBinder;

    /**
     * The item being processed; volatile because the Timer thread, handler callbacks and pool
     * threads all read it, and err/successful set it to null to end a run.
     */
    volatile DBWorkInfo mDbWorkInfo;
    /**
     * The polling runnable built by requestTask; kept so a later requestTask can remove the
     * pending post before scheduling a new one.
     */
    private Runnable mRunnable;

    /**
     * addBgm sets this to (int) loopInvlDur + loopInvlNum; a positive value inserts a silent gap
     * between repeated voice tracks.
     */
    private int mLoopInvlDur = 0;//循环音乐的时间间隔
    /**
     * addBgm sets this to startDur + startNum; a positive value puts a leading silence before the
     * voice and a full-volume music window over it.
     */
    private float mDelayDur = 0;//延迟播放秒数
    /**
     * Seconds parts of the delay, loop-gap and tail settings that addBgm adds to the matching
     * counts on the next line; both default to 0.
     */
    float startDur = 0, endDur = 0, loopInvlDur = 0;
    int startNum = 0, endNum = 0, loopInvlNum = 0;
    /**
     * The initial 2 is overwritten in addBgm by endDur + endNum before any use, so with zero
     * fields no tail is added.
     */
    private float mBgmContinueDur = 2F;//音乐延长周期时间段，单位：秒
    /**
     * When false, addBgm keeps the loop count it already has (1 at start) and sizes the music to
     * the combined voice length rather than the music length.
     */
    private boolean mBgmContinue = false;//音乐循环
    /**
     * Repeat count for the voice track in addBgm; clamped there to at least 1, and kept between
     * calls because it is a field.
     */
    private int mLoopTime = 1;
    /**
     * When true, addBgm lowers music outside its full-volume windows to 0.28 of the set volume.
     */
    private boolean mBgmVolDecrease = true;

    //总任务时间 这个时间用于判断任务是否超时，超时就判定任务失败
    private long mTotalDuration = 0;
    /**
     * 10 × 60 × 1000 = 600000 ms budget for the remote generation step.
     */
    private long mMaxDuration = 10 * 60 * 1000;//最大时间-判定为任务失败
    /**
     * Delay in milliseconds between remote status polls, also the amount added to mTotalDuration
     * per re-poll.
     */
    private int mUptimeMillis = 3000;

    /**
     * Counts image re-downloads triggered by a missing first image in the compositeVideoFromImage
     * methods; after 3 the existence check is skipped; requestTask resets it when it cancels an
     * earlier poll.
     */
    private int mRetryTimes = 0;

    Stopwatch mStopwatch = Stopwatch.createStarted();

    /**
     * Every construction schedules its own progress Timer through pollingTask, so getInstance is
     * the way to keep a single one running.
     */
    public WorkTaskManager() {
        pollingTask();
    }

    public static WorkTaskManager getInstance() {
        if (mInstance == null) {
            synchronized (WorkTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new WorkTaskManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Constant false, so the log branch guarded by it in setLoopWorkInfo does not run.
     */
    public boolean isWorking() {
        return false;
    }

    //--------------------------------------生产流程------------------

    private void startDownloadingImage(DBWorkInfo workTaskBean) {
        // Stage for status "2" (also re-entered from the image-retry paths): downloads the item's
        // images and then moves to startDownloadingTTS.
        Logger.log("开始下载image");
        mIsAssemblyVideo = true;
        Logger.log(GsonUtils.beanToJson(workTaskBean.getImages()));
        // With no images the download is skipped, but status "3" is still written before the TTS
        // stage, so a restart resumes at the TTS download.
        if (workTaskBean.getImages() == null || workTaskBean.getImages().isEmpty()) {
            workTaskBean.status = "3";
            DBManager
                    .getWorkInfoDao().update(workTaskBean);
            mDbWorkInfo = workTaskBean;
            startDownloadingTTS(workTaskBean);
            return;
        }
        // The "下载资源" span opened here is closed in startDownloadingTTS's callbacks, so it measures
        // image and audio downloads together.
        TimeStatisticsManager.getInstance().start("下载资源", "");
        DownloadFileManager.getInstance().downloadImages(workTaskBean, new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
            @Override
            public void onError(String je) {
                TimeStatisticsManager.getInstance().stop("下载资源", "图片下载失败", mDbWorkInfo);
                // err marks the item "8", persists it, reports failure and clears mDbWorkInfo,
                // ending the chain.
                err(workTaskBean, null, 400, "图片下载失败");
            }

            @Override
            public void onSuccess(String filePath) {
                workTaskBean.status = "3";
                // The directory path stored here is what startDownloadingTTS lists for gif files
                // and emojiConvertVideo reads.
                workTaskBean.imageSavePath = filePath;
                DBManager
                        .getWorkInfoDao().update(workTaskBean);
                // Re-pointing the shared field matters because later stages (compositeVideo,
                // chatTweet) read paths and settings from mDbWorkInfo rather than from their
                // argument.
                mDbWorkInfo = workTaskBean;
                startDownloadingTTS(workTaskBean);
            }
        });

    }

    /**
     * Downloads the TTS audio and subtitles, then picks the composition route: emoji conversion if
     * the image directory holds any gif, otherwise the normal assemblyVideo path.
     */
    private void startDownloadingTTS(DBWorkInfo workTaskBean) {
        Logger.log("开始下载TTS");
        mIsAssemblyVideo = true;
        DownloadFileManager.getInstance().downloadTTS(workTaskBean, new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
            @Override
            public void onError(String je) {
                TimeStatisticsManager.getInstance().stop("下载资源", "音频和字幕下载失败", mDbWorkInfo);
                err(workTaskBean, null, 400, "音频和字幕下载失败" + je);
            }

            @Override
            public void onSuccess(String filePath) {
                TimeStatisticsManager.getInstance().stop("下载资源", "", mDbWorkInfo);
                //判断是不是gif
                File file = new File(workTaskBean.imageSavePath);
                String[] gifs = file.
                        list(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                return "gif".equals(FileUtil.getExtensionNameFromUrl(name));
                            }
                        });
                // Status "5" is set before branching, so a restart after this point goes through
                // executionPhase5 instead of downloading again.
                workTaskBean.status = "5";
                if (gifs != null && gifs.length > 0) {
                    // On the gif route ttsSavePath is not stored; emojiConvertVideo reads the
                    // audio through getSaveTtsMp3Path.
                    startEmojiConvertVideo(workTaskBean);
                } else {
                    workTaskBean.ttsSavePath = filePath;

                    assemblyVideo(workTaskBean);
                }
                // The update runs after the next stage has been started, so it records status "5"
                // (and ttsSavePath on the non-gif branch) for resumption.
                DBManager
                        .getWorkInfoDao().update(workTaskBean);
            }
        });
    }

    /**
     * Emoji图片资源转成视频
     *
     * @param workTaskBean 作品信息
     */
    private void startEmojiConvertVideo(DBWorkInfo workTaskBean) {
        // Opens the "视频合成" span that this method's callbacks close, and finishes the item through
        // err or successful with no outer callback.
        mIsAssemblyVideo = true;
        TimeStatisticsManager.getInstance().start("视频合成", "");
        emojiConvertVideo(workTaskBean, new SingleExecuteCallback() {
            @Override
            public void onError(int code, String errorMessage) {
                TimeStatisticsManager.getInstance().stop("视频合成", "表情包推文失败", mDbWorkInfo);
                err(workTaskBean, null, code, errorMessage);
            }

            @Override
            public void onSuccess(int code, String result) {
                TimeStatisticsManager.getInstance().stop("视频合成", "表情包推文成功", mDbWorkInfo);
                successful(workTaskBean, null, code);
            }
        });
    }


    //----------------------作品任务--------------------------------
    public void requestTask() {
        // Polls the remote job for the current item; it needs mDbWorkInfo set with status "1" and
        // otherwise only logs and returns.
        Logger.log("requestTask");
        if (mDbWorkInfo == null) {
            Logger.log("暂无任务");
            return;
        }

        if (!"1".equals(mDbWorkInfo.status)) {
            Logger.log("任务不在生产中：：" + mDbWorkInfo.status);
            return;
        }
        // Cancelling the pending poll and resetting the counters keeps two polling loops from
        // running at once and gives the new poll a fresh timeout budget.
        if (mRunnable != null) {
            mTotalDuration = 0;
            mRetryTimes = 0;
            HANDLER.removeCallbacks(mRunnable);
        }
        TimeStatisticsManager.getInstance().start("任务总耗时", "");
        TimeStatisticsManager.getInstance().start("图片生成中", "");
        // The first poll waits 3000 ms per whole 100 characters of txt, with a floor of 10000 ms:
        // 450 characters gives 4 × 3000 = 12000 ms, and 250 gives 6000, raised to 10000.
        int duration = (mDbWorkInfo.txt.length() / 100) * 3000;
        if (duration < 10000) {
            duration = 10000;
        }
        Logger.log("开始请求：：" + duration);

        // The initial wait counts toward the 600000 ms budget checked in the still-running branch.
        mTotalDuration += duration;
        mRunnable = new Runnable() {
            @Override
            public void run() {
                //1.请求任务状态
                if (mDbWorkInfo == null) {
                    return;
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("filed", mDbWorkInfo.field);
                maps.put("key", mDbWorkInfo.key);
                maps.put("type", "2");

                // A network failure ends the task through err, which sets status "8" and clears
                // mDbWorkInfo.
                NetRequestUtil.tweetRequest(BaseApplication.getInstance(), "1028", maps, new BizCallBackListener() {
                    @Override
                    public void onFailed(String je) {
                        err(mDbWorkInfo, null, 200, "生成失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.saveLogFile2("1028::" + result);
                        try {
                            // The reply is parsed first as BaseNetBean<WorkTaskBean>; if Gson
                            // throws, it is parsed again as WorkTaskBean2 and converted, and if
                            // that also throws the outer catch calls err.
                            WorkTaskBean workTaskBean = null;
                            try {
                                BaseNetBean<WorkTaskBean> data = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<WorkTaskBean>>() {
                                }.getType());
                                workTaskBean = data.getData();
                            } catch (Exception e2) {
                                BaseNetBean<WorkTaskBean2> data2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<WorkTaskBean2>>() {
                                }.getType());
                                workTaskBean = data2.getData().toWorkTaskBean();
                            }

                            // With code 200 the message text decides the outcome: finished,
                            // failed, or still generating and polled again.
                            if (workTaskBean.getCode() == 200) {
                                if ("已完成".equals(workTaskBean.getMessage()) || "生成成功".equals(workTaskBean.getMessage())) {
                                    // Status "4" plus the returned URLs are persisted before
                                    // downloading; imagesUrl is replaced only when the reply
                                    // carries a non-empty picUrl.
                                    mDbWorkInfo.status = "4";
                                    if (StringUtil.isNotEmpty(workTaskBean.getData().getPicUrl()))
                                        mDbWorkInfo.imagesUrl = workTaskBean.getData().getPicUrl();
                                    mDbWorkInfo.mp3Url = workTaskBean.getData().getMp3Url();
                                    mDbWorkInfo.srtUrl = workTaskBean.getData().getSrtUrl();

                                    DBManager
                                            .getWorkInfoDao().update(mDbWorkInfo);
                                    Logger.log("任务完成");
                                    TimeStatisticsManager.getInstance().stop("图片生成中", "图片生成完成", mDbWorkInfo);
                                    startDownloadingImage(mDbWorkInfo);
                                } else if ("生成失败".equals(workTaskBean.getMessage())) {
                                    Logger.log("任务失败：：" + workTaskBean.getMessage());
                                    TimeStatisticsManager.getInstance().stop("图片生成中", "图片生成失败", mDbWorkInfo);
                                    mDbWorkInfo.status = "8";
                                    DBManager
                                            .getWorkInfoDao().update(mDbWorkInfo);
                                    // These failure branches write status "8" directly instead of
                                    // calling err, so error text and mp4CachePath stay unset and
                                    // mIsAssemblyVideo keeps its value.
                                    mDbWorkInfo = null;
                                    updateProgress("生成失败", 100);
                                } else {
                                    Logger.log("任务进行中 mTotalDuration = " + mTotalDuration);
                                    // Timeout check on the accumulated estimate: starting from
                                    // 10000 and adding 3000 per re-poll, the total first passes
                                    // 600000 at 601000, so the 198th still-running reply fails the
                                    // task.
                                    if (mMaxDuration < mTotalDuration) {
                                        Logger.log("任务失败：：" + workTaskBean.getMessage());
                                        mDbWorkInfo.status = "8";
                                        DBManager
                                                .getWorkInfoDao().update(mDbWorkInfo);
                                        mDbWorkInfo = null;
                                        updateProgress("生成失败:超时", 100);
                                    } else {
                                        // The counter is raised before posting, so the total
                                        // includes the wait that is about to happen.
                                        mTotalDuration += mUptimeMillis;
                                        HANDLER.postDelayed(mRunnable, mUptimeMillis);
                                    }
                                }
                            } else {
                                // A 400 code and every other non-200 code are handled the same
                                // way: status "8", item cleared, failure reported.
                                if (workTaskBean.getCode() == 400) {
                                    Logger.log("任务不在生产中：：" + workTaskBean.getCode());
                                    TimeStatisticsManager.getInstance().stop("图片生成中", "图片生成失败", mDbWorkInfo);
                                    mDbWorkInfo.status = "8";
                                    DBManager
                                            .getWorkInfoDao().update(mDbWorkInfo);
                                    mDbWorkInfo = null;
                                    updateProgress("生成失败", 100);
                                } else {
                                    Logger.log("任务失败：：" + workTaskBean.getMessage());
                                    TimeStatisticsManager.getInstance().stop("图片生成中", "图片生成失败", mDbWorkInfo);
                                    mDbWorkInfo.status = "8";
                                    DBManager
                                            .getWorkInfoDao().update(mDbWorkInfo);
                                    mDbWorkInfo = null;
                                    updateProgress("生成失败", 100);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception in parsing or handling, such as a reply whose data is
                            // null, ends the task through err and logs the raw reply.
                            err(mDbWorkInfo, null, 200, "生成失败");
                            Logger.saveLogFile2("1028异常e::" + e.getMessage());
                            Logger.saveLogFile2("1028异常result::" + result);
                        }
                    }
                });
            }
        };
        HANDLER.postDelayed(mRunnable, duration);


    }


    //-----------------------
    public void assemblyVideo(DBWorkInfo workTaskBean) {
        // Starts composition with no outer callback, so the outcome is reported only through err
        // or successful.
        assemblyVideo(workTaskBean, null);
    }

    /**
     * Turns a list of image paths into a silent video at the item's transfer path: each image gets
     * an equal share of frames, cut in parallel, and compositeVideo2 then encodes the numbered
     * frames.
     */
    public void compositeVideoFromImage(List<String> imgs, Double audioDurations, String cachePathDir, Integer videoRadioId, SingleExecuteCallback callback) {
        // An empty or null list returns without calling the callback, so the chain neither fails
        // nor finishes.
        if (imgs == null || imgs.isEmpty()) {
            Logger.log("图片不可为空");
            return;
        }
        //首张图片不存在时重新下载图片，最多重试3次
        boolean isExist;
        // If the first image file is missing, the images for mDbWorkInfo are downloaded again and
        // this call returns; that download chain leads back to composition. After three retries
        // the check is skipped and composition goes ahead.
        if (mRetryTimes < 3) {
            isExist = FileUtil.isExist(imgs.get(0));
            if (!isExist) {
                startDownloadingImage(mDbWorkInfo);
                mRetryTimes++;
                return;
            }
        }
        Logger.log("图片列表：" + GsonUtils.beanToJson(imgs));

        // The frame work runs on a pool thread, so the caller returns before any frame exists.
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                int frameRate = mDbWorkInfo.frameRate;
                // One count per image; cutImgKeepMove counts down in its finally block, so a
                // failing image still releases the wait.
                CountDownLatch downLatch = new CountDownLatch(imgs.size());
                String imgPath = cachePathDir + "img/";
                // The frame directory is cleared first so numbered frames left from an earlier run
                // are not encoded into this video.
                FileUtil.deleteDir(imgPath);
                FileUtil.createDir(imgPath);

                TimeStatisticsManager.getInstance().start("图片裁剪", "");
                int startFrameIndex = 0;
                for (int i = 0; i < imgs.size(); i++) {
                    String path = imgs.get(i);
                    // Frames per image come from the audio length: 31.0 s, 4 images and 25 fps
                    // give round(7.75 × 25) = 194, so the images start at frames 0, 194, 388 and
                    // 582.
                    int sunFrame = (int) Math.round(audioDurations / imgs.size() * frameRate);
                    int frameIndex = startFrameIndex;
                    // frameIndex is copied into an effectively final local so each task keeps its
                    // own start index; the tasks run on the memory-limited pool.
                    ThreadPoolMemoryLimitManager.getInstance().execute(() -> cutImgKeepMoveAsync(this, path, sunFrame, frameIndex, imgPath, videoRadioId, downLatch));
                    startFrameIndex += sunFrame;
                }


                // Encoding waits until every image task has written its frames.
                downLatch.await();
                TimeStatisticsManager.getInstance().stop("图片裁剪", "", mDbWorkInfo);
                TimeStatisticsManager.getInstance().start("视频合成", "");
                // The silent video goes to getWorksCacheTransferPath, which compositeVideo's
                // success callback then muxes with audio.
                FfmpgeCMD.compositeVideo2(frameRate, cachePathDir + "img/", audioDurations, mDbWorkInfo.resolution, mDbWorkInfo.getWorksCacheTransferPath(), callback);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Preview version of the method above: it uses the given item instead of mDbWorkInfo, records
     * no timing spans, writes straight to the item's works cache path, and on success goes on to
     * addSrt.
     */
    public void compositeVideoFromImagePreview(DBWorkInfo workTaskBean, List<String> imgs, Double audioDurations, String cachePathDir, Integer videoRadioId, SingleExecuteCallback callback) {
        if (imgs == null || imgs.isEmpty()) {
            Logger.log("图片不可为空");
            return;
        }
        //首张图片不存在时重新下载图片，最多重试3次
        if (mRetryTimes < 3 && !FileUtil.isExist(imgs.get(0))) {
            startDownloadingImage(workTaskBean);
            mRetryTimes++;
            return;
        }
        Logger.log("图片列表：" + GsonUtils.beanToJson(imgs));

        ThreadPoolManager.getInstance().execute(() -> {
            try {
                int frameRate = workTaskBean.frameRate;
                CountDownLatch downLatch = new CountDownLatch(imgs.size());
                String imgPath = cachePathDir + "img/";
                FileUtil.deleteDir(imgPath);
                FileUtil.createDir(imgPath);

                int startFrameIndex = 0;
                for (int i = 0; i < imgs.size(); i++) {
                    String path = imgs.get(i);
                    int sunFrame = (int) Math.round(audioDurations / imgs.size() * frameRate);
                    int frameIndex = startFrameIndex;
                    ThreadPoolMemoryLimitManager.getInstance().execute(() -> cutImgKeepMovePreviewAsync(this, path, sunFrame, frameIndex, imgPath, videoRadioId, downLatch));
                    startFrameIndex += sunFrame;
                }

                downLatch.await();
                // The inner callback overrides only onSuccess; on success it hands the outer
                // callback to addSrt.
                FfmpgeCMD.compositeVideo2(frameRate, cachePathDir + "img/", audioDurations, workTaskBean.resolution, workTaskBean.getWorksCachePath(), new SingleExecuteCallback() {
                    @Override
                    public void onSuccess(int code, String result) {
                        addSrt(workTaskBean, callback, code);
                    }
                });
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Chooses the audio for composition: with a background music path it first mixes music and
     * voice through addBgm and uses the mix, otherwise it uses the TTS mp3 unchanged.
     */
    public void assemblyVideo(DBWorkInfo workTaskBean, SingleExecuteCallback callback) {
        mIsAssemblyVideo = true;
        if (StringUtil.isNotBlank(workTaskBean.bgmPath)) {
            TimeStatisticsManager.getInstance().start("音频处理", "");

            addBgm(workTaskBean, new SingleExecuteCallback() {
                @Override
                public void onError(int code, String errorMessage) {
                    TimeStatisticsManager.getInstance().stop("音频处理", "添加背景音乐失败", mDbWorkInfo);
                    err(workTaskBean, callback, code, errorMessage);
                }

                @Override
                public void onSuccess(int code, String result) {
                    TimeStatisticsManager.getInstance().stop("音频处理", "", mDbWorkInfo);
                    // timeStamp is refreshed and persisted only after the music mix succeeds.
                    workTaskBean.timeStamp = System.currentTimeMillis();
                    DBManager
                            .getWorkInfoDao().update(workTaskBean);

                    Logger.log("compositeVideo");
                    compositeVideo(workTaskBean, workTaskBean.getSaveImagePathAsList(), workTaskBean.getMixPath(), workTaskBean.videoRatio, workTaskBean.resolution, workTaskBean.getWorksCachePath(), callback);
                }
            });
        } else {
            Logger.log("compositeVideo");
            compositeVideo(workTaskBean, workTaskBean.getSaveImagePathAsList(), workTaskBean.getSaveTtsMp3Path(), workTaskBean.videoRatio, workTaskBean.resolution, workTaskBean.getWorksCachePath(), callback);
        }
    }

    /**
     * 合并图片（或视频）和音频为视频
     */
    private void compositeVideo(DBWorkInfo workTaskBean, List<String> imgs, String mp3Path, float videoRatio, String resolution, String saveMp4Path, SingleExecuteCallback callback) {
        // With images, the path is frames, then a silent video, then audio muxing, then addSrt;
        // without images, the item's local video is scaled and letterboxed first.
        if (imgs != null && !imgs.isEmpty()) {
            TimeStatisticsManager.getInstance().start("视频合成", "");
            // Video length is the audio length in seconds plus 1.5, truncated: 29400 ms gives 30.
            double audioDuration = (long) (FfmpgeCMD.getDuration(mp3Path) / 1000 + 1.5);
            // The resolution string is mapped to a ratio id, which cutImgKeepMove uses to choose
            // vertical or horizontal panning.
            compositeVideoFromImage(imgs, audioDuration, workTaskBean.getSaveImageTempPath(), DataManager.getInstance().findVideoRadioByResolution(resolution).id, new SingleExecuteCallback() {
                @Override
                public void onError(int code, String errorMessage) {
                    TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                    err(workTaskBean, callback, code, errorMessage);
                }

                @Override
                public void onSuccess(int code, String result) {
                    Logger.log("compositeVideoAddMP3");
                    // Muxes the silent video at the transfer path with the chosen audio into
                    // saveMp4Path, passing 2 as the fourth argument.
                    FfmpgeCMD.compositeVideoAddMP3(mDbWorkInfo.getWorksCacheTransferPath(), mp3Path, saveMp4Path, 2, new SingleExecuteCallback() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                            err(workTaskBean, callback, code, errorMessage);
                        }

                        @Override
                        public void onSuccess(int code, String result) {
                            Logger.log("addSrt");
                            addSrt(workTaskBean, callback, code);
                        }
                    });
                }
            });
            return;
        }
        Logger.log("compositeVideoAddMP3");
        TimeStatisticsManager.getInstance().start("视频合成", "");
        // Output of the scale-and-letterbox step is the input to the audio mux below.
        FfmpgeCMD.zoomAndBlackBoxVideo(workTaskBean.videoLocal, resolution, workTaskBean.getZoomAndBlackBoxVideoMp4Path(), new SingleExecuteCallback() {
            @Override
            public void onSuccess(int code, String result) {
                FfmpgeCMD.compositeVideoAddMP3(workTaskBean.getZoomAndBlackBoxVideoMp4Path(), mp3Path, saveMp4Path, 2, new SingleExecuteCallback() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                        err(workTaskBean, callback, code, errorMessage);
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        Logger.log("addSrt");
                        addSrt(workTaskBean, callback, code);
                    }
                });
            }

            @Override
            public void onError(int code, String errorMessage) {
                TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                err(workTaskBean, callback, code, errorMessage);
            }
        });
    }

    /**
     * Shortcut with no completion listener.
     */
    private void chatTweet(DBWorkInfo workTaskBean, float videoRadio) {
        chatTweet(workTaskBean, videoRadio, null);
    }

    /**
     * Builds a chat or scrolling video from the single configured chat image: frames scroll the
     * image top to bottom over a background, and the length of the video comes from the frame
     * count rather than any audio.
     */
    public void chatTweet(DBWorkInfo workTaskBean, float videoRadio, BizCallBackListener callBack) {
        String img = CommonConfig.getChatTweetImagePath();
        // A missing image returns without err and without calling callBack.
        if (!FileUtil.isExist(img)) {
            Logger.log("图片不可为空");
            return;
        }
        Logger.log("聊天推文图片：" + img);
        String cacheImageDir = workTaskBean.getSaveImageTempPath();

        //裁剪生成图集
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                TimeStatisticsManager.getInstance().start("视频合成", "聊天/滚动推文");

                int frameRate = workTaskBean.frameRate;

                //把图裁剪成统一大小
                String imgPath = cacheImageDir + "img/";
                FileUtil.deleteDir(imgPath);
                FileUtil.createDir(imgPath);
                // Runs on the calling pool thread with no latch; the return value is the number of
                // frames written.
                int sumFrame = cutImgKeepMoveTop2Bottom(img, 0, imgPath, 2, videoRadio, null);
                // Length follows from the frames: 300 frames at 25 fps gives 12.0 s.
                double audioDuration = (double) sumFrame / frameRate;

                //合并成mp4视频
                FfmpgeCMD.compositeVideo2(frameRate, cacheImageDir + "img/", audioDuration, mDbWorkInfo.resolution, mDbWorkInfo.getWorksCacheTransferPath(), new SingleExecuteCallback() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        TimeStatisticsManager.getInstance().stop("视频合成", "聊天/滚动推文失败", mDbWorkInfo);
                        err(workTaskBean, null, code, errorMessage);
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        Logger.log("compositeVideoAddMP3");
                        // With background music, the music is muxed onto the video with 1 as the
                        // fourth argument; without it, the silent video is copied to the final
                        // path unchanged.
                        if (StringUtil.isNotEmpty(workTaskBean.bgmPath)) {
                            FfmpgeCMD.compositeVideoAddMP3(mDbWorkInfo.getWorksCacheTransferPath(), workTaskBean.bgmPath, workTaskBean.getWorksCachePath(), 1, new SingleExecuteCallback() {
                                @Override
                                public void onError(int code, String errorMessage) {
                                    TimeStatisticsManager.getInstance().stop("视频合成", "聊天/滚动推文失败", mDbWorkInfo);
                                    err(workTaskBean, null, code, errorMessage);
                                    if (callBack != null) callBack.onFailed("聊天/滚动推文失败");
                                }

                                @Override
                                public void onSuccess(int code, String result) {
                                    TimeStatisticsManager.getInstance().stop("视频合成", "聊天/滚动推文", mDbWorkInfo);
                                    successful(workTaskBean, null, code);
                                    if (callBack != null) callBack.onSuccess(workTaskBean.getWorksCachePath());
                                }
                            });

                        } else {
                            // copyFile is given only a success handler here, so completion depends
                            // on that handler being called.
                            FileUtil.copyFile(workTaskBean.getWorksCacheTransferPath(), workTaskBean.getWorksCachePath(), new BizCallBackListener() {
                                @Override
                                public void onSuccess(String result) {
                                    TimeStatisticsManager.getInstance().stop("视频合成", "聊天/滚动推文", mDbWorkInfo);
                                    successful(workTaskBean, null, code);
                                    if (callBack != null) callBack.onSuccess(workTaskBean.getWorksCachePath());
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        });

    }

    /**
     * Draws the chat image over the configured background into numbered JPEG frames, scrolling it
     * down by move pixels per frame when it is taller than the frame; returns how many frames were
     * written.
     */
    public int cutImgKeepMoveTop2Bottom(String path, int startFrameIndex, String cachePathDir, int move, float videoRadio, final CountDownLatch downLatch) {

        Bitmap bgBitmap = BitmapFactory.decodeFile(CommonConfig.getChatTweetImageBgPath());
        int widthBg = bgBitmap.getWidth();
        int heightBg = bgBitmap.getHeight();

        // Output frame height is background width divided by the ratio: 1080 wide at 9/16 gives
        // 1920, and at 16/9 gives 607.
        int heightBg2 = (int) (widthBg / videoRadio);//背景图修剪后的高

        int maxFrame = 0;
        try {
            Logger.log("开始裁剪图片：" + path);
            boolean exist = FileUtil.isExist(path);
            Logger.log("开始裁剪图片：isExist = " + exist);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int height2 = heightBg2;
            // The visible strip of the image shrinks by the width difference, and the image is
            // drawn at (interval, interval): background 1080, image 1000 and frame 1920 give a
            // 1840 strip with 40 px on every side.
            if (width != widthBg) height2 = heightBg2 - (widthBg - width);
            Logger.log("图片裁剪宽高：width = " + width + ":height = " + height + ":height2 = " + height2);
            Logger.log("背景图片裁剪宽高：" + widthBg + ":" + heightBg + ":heightBg2 = " + heightBg2);
            int widthDiff = widthBg - width;
            Logger.log("背景图与字图宽度差 widthDiff：" + widthDiff);
            int interval = (widthBg - width) / 2;
            Logger.log("背景图与字图宽度差 interval ：" + interval);

            // Scrolls when the image is taller than the output frame height, or whenever a
            // non-zero startFrameIndex is given.
            if (heightBg2 < height || startFrameIndex != 0) {
                //需要滚动
                int width2y = 0;

                Bitmap canvasBitmap;
                Bitmap finalBitmap;
                Canvas canvas2;
                String savePathFile;
                // The window moves before each crop, so the first frame starts at y = move: height
                // 3000, strip 1840 and move 2 give 580 frames, the last ending exactly at 3000.
                while (width2y + height2 < height) {
                    width2y += move;
                    canvasBitmap = Bitmap.createBitmap(bitmap, 0, width2y, width, height2);

                    finalBitmap = Bitmap.createBitmap(widthBg, heightBg2, Bitmap.Config.ARGB_8888);
                    canvas2 = new Canvas(finalBitmap);
                    canvas2.drawBitmap(bgBitmap, 0, 0, null);

                    canvas2.drawBitmap(canvasBitmap, interval, interval, null);

                    // Frames are named by startFrameIndex plus a running count, matching the
                    // numbered sequence compositeVideo2 reads from the directory.
                    savePathFile = cachePathDir + (startFrameIndex + maxFrame) + ".jpg";
                    maxFrame++;
                    FileUtil.saveBitmapToFile(finalBitmap, savePathFile);

                    canvasBitmap.recycle();
                }

                bitmap.recycle();
            } else {
                //不需要滚动
                int count = GrayControlManager.instance().getNonRollingDurationTime() * mDbWorkInfo.frameRate;
                for (int i = 0; i < count; i++) {
                    Bitmap finalBitmap = Bitmap.createBitmap(widthBg, heightBg2, Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(finalBitmap);
                    canvas2.drawBitmap(bgBitmap, 0, 0, null);

                    canvas2.drawBitmap(bitmap, interval, interval, null);

                    String savePathFile = cachePathDir + (startFrameIndex + maxFrame) + ".jpg";
                    maxFrame++;
                    FileUtil.saveBitmapToFile(finalBitmap, savePathFile);
                }

                bitmap.recycle();
            }


        } catch (Exception e) {
            Logger.log("图片切割失败，不平移图片，错误信息为:" + e);
        } finally {
            // The latch is released and the background bitmap recycled on both success and
            // failure.
            if (downLatch != null) downLatch.countDown();
            bgBitmap.recycle();
        }

        return maxFrame;
    }


    /**
     * Fills sunFrame numbered frames starting at startFrameIndex with a window that pans back and
     * forth across one image, one pixel per frame; ratio 4 pans a 720 px band vertically, other
     * ratios pan a square of the image's height horizontally.
     */
    public void cutImgKeepMove(String path, int sunFrame, int startFrameIndex, String cachePathDir, int radio, final CountDownLatch downLatch) {

        try {
            Logger.log("开始裁剪图片：" + path);
            boolean exist = FileUtil.isExist(path);
            Logger.log("开始裁剪图片：isExist = " + exist);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Portrait images are not panned; the same image is written to every frame slot
            // through copyImg.
            if (width < height) {
                //宽度小于高度，无法移动
                Logger.log("图片宽度小于高度，无法移动");
                copyImg(path, sunFrame, startFrameIndex, cachePathDir);
                return;
            }

            Bitmap canvasBitmap;
            // For ratio 4 the band's top moves down until its bottom reaches the image's bottom,
            // then moves back up, bouncing between those limits.
            if (radio == 4) {
                boolean isForward = true;
                int maxFrame = 0;
                for (int i = 0; i < sunFrame; i++) {
                    if (maxFrame == 0) {
                        isForward = true;
                    } else if (maxFrame + 720 >= height) {
                        isForward = false;
                    }

                    if (isForward) {
                        maxFrame += 1;
                        canvasBitmap = Bitmap.createBitmap(bitmap, 0, maxFrame, width, 720);

                        String savePathFile = cachePathDir + (startFrameIndex + i) + ".jpg";
                        FileUtil.saveBitmapToFile(canvasBitmap, savePathFile);
                    } else {
                        maxFrame -= 1;
                        if (maxFrame >= 0) {
                            canvasBitmap = Bitmap.createBitmap(bitmap, 0, maxFrame, width, 720);

                            String savePathFile = cachePathDir + (startFrameIndex + i) + ".jpg";
                            FileUtil.saveBitmapToFile(canvasBitmap, savePathFile);
                        }
                    }
                }
            } else {
                boolean isForward = true;
                int maxFrame = 0;

                // Horizontal bounce: width 1000 and height 800 give offsets 1 up to 200, then back
                // down to 0 and forward again, a period of 400 frames, each one saved.
                for (int i = 0; i < sunFrame; i++) {
                    if (maxFrame == 0) {
                        isForward = true;
                    } else if (maxFrame + height >= width) {
                        isForward = false;
                    }

                    if (isForward) {
                        maxFrame += 1;
                        canvasBitmap = Bitmap.createBitmap(bitmap, maxFrame, 0, height, height);

                        String savePathFile = cachePathDir + (startFrameIndex + i) + ".jpg";
                        FileUtil.saveBitmapToFile(canvasBitmap, savePathFile);
                    } else {
                        maxFrame -= 1;
                        if (maxFrame >= 0) {
                            canvasBitmap = Bitmap.createBitmap(bitmap, maxFrame, 0, height, height);

                            String savePathFile = cachePathDir + (startFrameIndex + i) + ".jpg";
                            FileUtil.saveBitmapToFile(canvasBitmap, savePathFile);
                        }
                    }
                }
            }


        } catch (Exception e) {
            // On any failure every slot is refilled by copyImg, which first deletes any frame
            // already written at that index.
            Logger.log("图片切割失败，不平移图片，错误信息为:" + e);
            //图片切割失败，不平移图片
            copyImg(path, sunFrame, startFrameIndex, cachePathDir);

        } finally {
            // The return for portrait images passes through here as well, so each call releases
            // the latch once.
            if (downLatch != null) downLatch.countDown();
        }
    }

    /**
     * Static entry used by the preview path; radio is unboxed on the call, so it must not be null.
     */
    public static void cutImgKeepMovePreviewAsync(WorkTaskManager manager, String path, int sunFrame, int startFrameIndex, String cachePathDir, Integer radio, CountDownLatch downLatch) {
        manager.cutImgKeepMove(path, sunFrame, startFrameIndex, cachePathDir, radio, downLatch);
    }

    /**
     * Static entry used by compositeVideoFromImage; same delegation and the same non-null rule for
     * radio.
     */
    public static void cutImgKeepMoveAsync(WorkTaskManager manager, String path, int sunFrame, int startFrameIndex, String cachePathDir, Integer radio, CountDownLatch downLatch) {
        manager.cutImgKeepMove(path, sunFrame, startFrameIndex, cachePathDir, radio, downLatch);
    }

    /**
     * 复制图片，用于替换裁剪失败的图片
     *
     * @param path            图片路径
     * @param sunFrame        总帧数
     * @param startFrameIndex 起始帧序号
     * @param cachePathDir    保存到的目录
     */
    private void copyImg(String path, int sunFrame, int startFrameIndex, String cachePathDir) {
        // Decodes the source once per frame and writes it under each index; the first exception
        // stops the loop, leaving later indices unwritten.
        for (int j = 0; j < sunFrame; j++) {
            try {
                String savePathFile = cachePathDir + (startFrameIndex + j) + ".jpg";

                Bitmap srcBitmap = BitmapFactory.decodeFile(path);

                File targetFileEx = new File(savePathFile);
                if (targetFileEx.exists()) {
                    targetFileEx.delete();
                }

                FileUtil.saveBitmapToFile(srcBitmap, savePathFile);

            } catch (Exception e) {
                Logger.logError(String.format("复制图片失败，图片地址：%s，错误信息：%s", path, e.getMessage()));
                break;
            }
        }

    }

    /**
     * 增加背景音乐，并按配置进行合并
     */
    private void addBgm(DBWorkInfo workTaskBean, SingleExecuteCallback callback) {

        // Both volumes arrive as strings and must parse as floats; an empty voice volume falls
        // back to "50".
        String bgm_anchor_sound_sub = workTaskBean.bgmVolume;
        String anchor_sound_add = workTaskBean.anchorVolume;
        if (StringUtil.isEmpty(anchor_sound_add)) {
            anchor_sound_add = "50";
        }
        // Music volume is scaled by 0.63 / 10: "50" gives 3.15.
        float volume = (float) (Float.parseFloat(bgm_anchor_sound_sub) * 0.63) / 10;

        //计算配音的音量
        float voiceLevel = (Float.parseFloat(anchor_sound_add)) / 10;
        float voiceGain = voiceLevel;
        // The voice gain is piecewise. Above 1 it is 9 + voiceLevel * 1.3, so "50" gives voiceLevel = 5 and 15.5
        // dB. In (0,1] it is 1 + voiceLevel * 9, so "5" gives 5.5 dB. Zero or below stays as is, and zero
        // yields a person volume of "0".
        if (voiceLevel > 1) {
            voiceGain = 9 + voiceLevel * 1.3F;
        } else if (voiceLevel > 0) {
            voiceGain = 1 + voiceLevel * 9;
        }

        // The three timing settings are the sums of the duration and count fields; with all of
        // them at 0 there is no delay, no loop gap and no tail.
        mDelayDur = startDur + startNum;//延迟播放秒数
        mLoopInvlDur = (int) loopInvlDur + loopInvlNum;//循环音乐的时间间隔
        mBgmContinueDur = endDur + endNum;//音乐延长周期时间段，单位：秒

        String musicSourcePath = workTaskBean.bgmPath;//背景音乐源文件名称
        // An empty music path, or one naming the bundled diamond track, uses the bundled raw
        // resource, copying it into the music directory first if it is not there yet.
        if (StringUtil.isEmpty(musicSourcePath)
                || musicSourcePath.contains("diamond.mp3")
                || musicSourcePath.contains("diamond.wav")
        ) {
            musicSourcePath = CommonConfig.getMusicPath() + "diamond.mp3";//背景音乐源文件名称
            if (new File(musicSourcePath).exists() == false) {
                FileUtil.copyFilesFromRaw(BaseApplication.getInstance(), R.raw.diamond, "diamond.mp3", CommonConfig.getMusicPath());
            }
        }
        // Non-mp3 music is converted once to a sibling file with ".mp3" appended ("a.wav" becomes
        // "a.wav.mp3"), and that file is reused when it already exists.
        if (!musicSourcePath.endsWith("mp3")) {
            File f = new File(musicSourcePath + ".mp3");
            if (f.exists()) {
                musicSourcePath += ".mp3";
            } else {

                FfmpgeCMD.wavToMp3(musicSourcePath, musicSourcePath + ".mp3", null);
                musicSourcePath += ".mp3";
            }
        }

        // Music length is in whole seconds, but tts_video_duration stays in milliseconds and is
        // divided by 1000 wherever it is used.
        long musicSourceDur = NetMediaManager.getDuration(musicSourcePath) / 1000;
        Long tts_video_duration = NetMediaManager.getDuration(workTaskBean.getSaveTtsMp3Path());

        // A zero music duration stops here with a toast, and the callback's onError is invoked.
        if (musicSourceDur == 0) {
            toast("音乐损坏或该格式不支持，请重新导入或换首歌");
            callback.onError(-1, "音乐损坏或该格式不支持");
            return;
        }

        // The loop count is computed only when looping is on; on IOException the value from an
        // earlier call, or 1, stays.
        if (mBgmContinue) {//循环，自动计算循环的次数
            try {
                mLoopTime = Utils.getLoopTimes(tts_video_duration, NetMediaManager.getDuration(musicSourcePath), mDelayDur, mLoopInvlDur, mBgmContinueDur);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mLoopTime < 1) {
            mLoopTime = 1;
        }


        // bgmFilter builds a volume expression of the form
        // 'if(between(t\,a\,b\)+…\,full\,reduced)'; the escaped commas suit FfmpgeCMD's filter
        // string, and length > 4 means at least one between() term follows the 4-character prefix.
        String bgmFilter = "'if(";
        long voice = 0;
        long startVoice = 0;
        String pathStr = "";

        // Leading silence is a file named in tenths of a second, so a 2.5 s delay uses
        // ".delay/25.mp3", and the music plays at full volume from 0 to 2 s.
        if (mDelayDur > 0) {
            startVoice = (long) mDelayDur;

            pathStr = CommonConfig.getSignPath() + ".delay/" + ((int) (mDelayDur * 10)) + ".mp3";
            bgmFilter = "'if(between(t\\,0\\," + startVoice + "\\)";

            voice = startVoice;
        }

        // Builds pathStr, a '|'-separated list of audio pieces for combineAudios, and tracks in
        // voice the second at which speech ends; the last pass appends the TTS once more.
        for (int i = 0; i < mLoopTime; i++) {
            if (i == mLoopTime - 1) {
                if (StringUtil.isEmpty(pathStr)) {
                    pathStr = workTaskBean.getSaveTtsMp3Path();
                    voice = startVoice + tts_video_duration / 1000;
                } else {
                    voice = startVoice + tts_video_duration / 1000;
                    pathStr += "|" + workTaskBean.getSaveTtsMp3Path();
                }

            } else {//除去结尾 其他的
                // With a loop gap, each repeat is the voice plus a silent gap: voice 0, TTS 20000
                // ms and gap 3 give loopStart 21 (even passes add 1), the window 21–24, and voice
                // then becomes 24.
                if (mLoopInvlDur > 0) {
                    pathStr = (StringUtil.isEmpty(pathStr) ? "" : pathStr + "|");
                    pathStr += workTaskBean.getSaveTtsMp3Path();

                    pathStr += "|" + CommonConfig.getSignPath() + ".delay/" + mLoopInvlDur * 10 + ".mp3";

                    long loopStart;
                    if (i % 2 == 0) {
                        loopStart = voice + tts_video_duration / 1000 + 1;
                    } else {
                        loopStart = voice + tts_video_duration / 1000;
                    }
                    startVoice = mLoopInvlDur + loopStart;

                    bgmFilter += (bgmFilter.length() > 4 ? "+" : "") + "between(t\\," + loopStart + "\\," + startVoice + "\\)";
                    voice = startVoice;

                } else {

                    // Without a gap, repeats follow each other directly, and the first one is
                    // preceded by the ".delay/1.mp3" piece.
                    voice += tts_video_duration / 1000;

                    if (StringUtil.isEmpty(pathStr)) {
                        pathStr = CommonConfig.getSignPath() + ".delay/1.mp3" + "|" + workTaskBean.getSaveTtsMp3Path();
                    } else {
                        pathStr += "|" + workTaskBean.getSaveTtsMp3Path();
                    }
                }
            }
        }
        // A tail adds silence after the voice with a full-volume music window: voice ending at 20
        // and a 2 s tail give ".delay/20.mp3" and between(t,20,22).
        if (mBgmContinueDur > 0) {
            pathStr += "|" + CommonConfig.getSignPath() + ".delay/" + ((int) (mBgmContinueDur * 10)) + ".mp3";

            long value = (long) (voice + mBgmContinueDur);
            bgmFilter += (bgmFilter.length() > 4 ? "+" : "") + "between(t\\," + (voice) + "\\," + value + "\\)";
        }

        //生成延音音频文件
        FfmpgeCMD.combineAudios(pathStr, workTaskBean.getSaveTtsMp3CombineStrPath(), null);
        // The combined track's length is rounded to whole seconds: 20600 ms gives 21 and 20400
        // gives 20.
        long duration = NetMediaManager.getDuration(workTaskBean.getSaveTtsMp3CombineStrPath());

        startVoice = (duration + 500) / 1000;
        // Inside the windows the music plays at the set volume, and elsewhere at the same volume
        // or, when mBgmVolDecrease is on, at 0.28 of it formatted "#.##": 3.15 gives 0.88.
        String bgmVolume = "\\," + volume + "\\," + volume + ")'";
        if (mBgmVolDecrease) {
            bgmVolume = "\\," + volume + "\\," + Utils.setFormat("#.##", volume * 0.28 + "") + ")'";
        }
        // If no window term was added, a single window covering 0 to the combined length is used.
        bgmFilter = (bgmFilter.length() > 4 ? (bgmFilter + bgmVolume) : ("'if(between(t\\,0\\," + startVoice + "\\)" + bgmVolume));

        // A voice gain of exactly 0 is passed as "0"; any other value is passed in dB, e.g.
        // "15.5dB".
        String personVolume = "0";
        if (voiceGain != 0) {
            personVolume = "" + voiceGain + "dB";
        }
        // When the combined voice is longer than the music, the mix length is the voice length
        // with false as the flag; otherwise it is the music length when looping and the voice
        // length when not, with true.
        if (startVoice > musicSourceDur) {//bgm时长不够 需要延长
            FfmpgeCMD.mixAudios(musicSourcePath, workTaskBean.getSaveTtsMp3CombineStrPath(), "" + startVoice, bgmFilter, personVolume, workTaskBean.getMixPath(), false, callback);
        } else {
            String time = "";
            if (mBgmContinue) {
                time = "" + musicSourceDur;
            } else {
                time = "" + startVoice;
            }
            FfmpgeCMD.mixAudios(musicSourcePath, workTaskBean.getSaveTtsMp3CombineStrPath(), time, bgmFilter, personVolume, workTaskBean.getMixPath(), true, callback);
        }

    }

    /**
     * Joins the per-image clips written by emojiConvertVideo into one video, optionally mixes
     * music, then muxes the audio and continues to subtitles through videoAddMp3; missing or
     * unusable parts end in callback.onError.
     */
    private void concatRes(DBWorkInfo workTaskBean, SingleExecuteCallback callback) {
        //分解资源
        File dir = new File(workTaskBean.getSaveVideoPath());
        File workFile = new File(workTaskBean.getWorksCacheConcat());
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            //排序
            List<String> files2 = new ArrayList<>();
            // Sorts by the numeric file name so "2.mp4" comes before "10.mp4"; names that are not
            // numbers count as 0.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    String i1 = FileUtil.getFileNameNoEx(f1.getName());
                    String i2 = FileUtil.getFileNameNoEx(f2.getName());
                    int v1 = 0;
                    int v2 = 0;
                    try {
                        v1 = Integer.parseInt(i1);
                    } catch (NumberFormatException e) {
                    }
                    try {
                        v2 = Integer.parseInt(i2);
                    } catch (NumberFormatException e) {
                    }
                    return (v1 - v2);
                }
            });
            // Clips that are missing or empty are left out of the stitch list.
            for (int j = 0; j < files.length; j++) {
                if (files[j].exists() && files[j].length() > 0) {
                    files2.add(files[j].getAbsolutePath());
                }
            }

            //拿到合并后的视频
            FfmpgeCMD.videoStitching(files2, workTaskBean.getWorksCacheConcat(), null);
            // Success of the stitch is judged by the output file existing with non-zero length,
            // not by a callback.
            if (workFile.exists() && workFile.length() > 0) {
                if (StringUtil.isNotBlank(workTaskBean.bgmPath)) {
                    addBgm(workTaskBean, new SingleExecuteCallback() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            callback.onError(code, errorMessage);
                        }

                        @Override
                        public void onSuccess(int code, String result) {
                            videoAddMp3(workTaskBean, workTaskBean.getWorksCacheConcat(), workTaskBean.getMixPath(), workTaskBean.getWorksCacheTTS(), callback);
                        }
                    });
                } else {
                    videoAddMp3(workTaskBean, workTaskBean.getWorksCacheConcat(), workTaskBean.getSaveTtsMp3Path(), workTaskBean.getWorksCacheTTS(), callback);
                }
            } else {
                callback.onError(-1, "拼接视频不存在, 或者被损坏!");
            }
        } else {
            callback.onError(-1, "拼接需要的资源不存在, 或者被损坏!");
        }
    }

    private void addSrt(DBWorkInfo workTaskBean, SingleExecuteCallback callback, int code) {

        // Three finishing routes: burn subtitles when the item has a subtitle URL and the setting
        // is on; otherwise overlay a backdrop template if one is set; otherwise finish straight
        // away.
        if (StringUtil.isNotBlank(workTaskBean.srtUrl) && CommonSetting.instance().getIsSrt()) {
            String worksCachePath = workTaskBean.getWorksCachePath();

            // Probing the cached video's size is the step that leads to subtitle burning; a probe
            // error ends the item through err.
            Utils.getVideoWidthHeight(worksCachePath, new OnCallBackListener() {
                public void onError(int code, String errorMessage) {
                    Logger.log("失败" + errorMessage);
                    TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                    err(workTaskBean, callback, code, errorMessage);
                }

                @Override
                public void callBack(int[] size) {
                    String path2 = workTaskBean.getWorksCacheSrtMp4Path();
                    addSrt(workTaskBean, worksCachePath, path2, new SingleExecuteCallback() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                            err(workTaskBean, callback, code, errorMessage);
                        }

                        @Override
                        public void onSuccess(int code, String result) {
                            TimeStatisticsManager.getInstance().stop("视频合成", "", mDbWorkInfo);
                            // The subtitled copy is written to a separate path and then copied
                            // back over the works cache path, so the final file keeps its usual
                            // name.
                            FileUtil.copyFile(path2, worksCachePath, new BizCallBackListener() {
                                @Override
                                public void onSuccess(String result) {
                                    Logger.log("copyFile=" + worksCachePath);
                                    successful(workTaskBean, callback, code);
                                }
                            });
                        }
                    }, code);
                }
            });
        } else if (StringUtil.isNotBlank(workTaskBean.bgmTemplate)) {
            // The template JSON must name an existing local backdrop file; if it does not, the
            // user is told and the item still finishes as successful without a backdrop.
            VideoBackdropBean background = GsonUtils.jsonToBean(workTaskBean.bgmTemplate, VideoBackdropBean.class);
            if (StringUtil.isNotBlank(background.getLocalPath()) && FileUtil.isExist(background.getLocalPath()))
                FfmpgeCMD.videoAddBackdrop(workTaskBean.getWorksCacheMp4Path(), background.getLocalPath(),
                        workTaskBean.getWorksCacheVideoBackdropMp4Path(), 0, new SingleExecuteCallback() {
                            @Override
                            public void onError(int code, String errorMessage) {
                                TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", mDbWorkInfo);
                                err(workTaskBean, callback, code, errorMessage);
                            }

                            @Override
                            public void onSuccess(int code, String result) {
                                TimeStatisticsManager.getInstance().stop("视频合成", "", mDbWorkInfo);
                                successful(workTaskBean, callback, code);
                            }
                        });
            else {
                toast("视频背景丢失");
                TimeStatisticsManager.getInstance().stop("视频合成", "", mDbWorkInfo);
                successful(workTaskBean, callback, code);
            }
        } else {
            TimeStatisticsManager.getInstance().stop("视频合成", "", mDbWorkInfo);
            successful(workTaskBean, callback, code);
        }
    }

    private void addSrt(DBWorkInfo workTaskBean, String cacheMp3Path, String saveMp4Path, SingleExecuteCallback callback, int code) {
        if (StringUtil.isNotBlank(workTaskBean.srtUrl) && CommonSetting.instance().getIsSrt()) {
            FileUtil.delFile(saveMp4Path);

            // videoSubtitleSize must parse as an int, and the base bottom margin is 70.
            int subtitlesize = Integer.parseInt(workTaskBean.videoSubtitleSize);
            int y = 70;
            int radio = DataManager.getInstance().findVideoRadioByResolution(workTaskBean.resolution).id;

            //按视频比例调整字幕大小和边距
            if (radio == 1) {
                subtitlesize = subtitlesize * 9 / 16;
            } else if (radio == 2) {
                y = 45;
            } else if (radio == 3) {
                subtitlesize = subtitlesize * 3 / 4;
                y = 50;
            }

            Logger.log("compositeVideoAddSrt");
            FfmpgeCMD.compositeVideoAddSrt(cacheMp3Path, workTaskBean.getSaveTtsSrtPath(), workTaskBean.videoSubtitle,
                    workTaskBean.videoSubtitleColor, "" + subtitlesize, "" + y, saveMp4Path, callback);
        } else {
            // With subtitles off, the callback receives mp4CachePath as the result; this branch is
            // reached from videoAddMp3 when the item has no subtitle URL or the setting is off.
            if (callback != null) {
                callback.onSuccess(code, workTaskBean.mp4CachePath);
            }
        }
    }

    /**
     * 静态图片转成视频
     */
    private void compositeVideoFromImage(String imgPath, String cachePathDir, String saveVideoPath, long videoDurations, int radio) {
        // Renders one still image into a video at a fixed 25 fps, using mDbWorkInfo's resolution;
        // 4 s gives 100 frames. The frames are cut on the calling thread without a latch.
        String imgPath2 = cachePathDir + "img/";
        FileUtil.deleteDir(imgPath2);
        FileUtil.createDir(imgPath2);
        int sunFrame = Math.round(25 * videoDurations);
        cutImgKeepMove(imgPath, sunFrame, 0, imgPath2, radio, null);
        FfmpgeCMD.compositeVideo2(25, imgPath2, videoDurations, mDbWorkInfo.resolution, saveVideoPath, null);
    }

    /**
     * Ends a run as failed: status "8", the error text and the cache path are persisted, the
     * total-time span is closed, and the callback is told before progress shows "生成失败". Clearing
     * mDbWorkInfo and mIsAssemblyVideo lets setLoopWorkInfo accept a new item.
     */
    final void err(DBWorkInfo workTaskBean, SingleExecuteCallback callback, int code, String errorMessage) {
        workTaskBean.status = "8";
        workTaskBean.mp4CachePath = workTaskBean.getWorksCachePath();
        workTaskBean.error = errorMessage;
        TimeStatisticsManager.getInstance().stop("任务总耗时", "失败", workTaskBean);
        DBManager
                .getWorkInfoDao().update(workTaskBean);
        if (callback != null) {
            callback.onError(code, errorMessage);
        }
        updateProgress("生成失败", 100);
        Logger.saveLogFile2("生成失败 errorMessage::" + errorMessage);
        Logger.saveLogFile2("生成失败 workTaskBean::" + GsonUtils.beanToJson(workTaskBean));
        mDbWorkInfo = null;
        mIsAssemblyVideo = false;
    }

    /**
     * Ends a run as successful: the total-time span is closed using mDbWorkInfo (still set at that
     * point), status "9" and the cache path are stored, a cover is saved, and the callback gets
     * the video path before progress shows 100.
     */
    final void successful(DBWorkInfo workTaskBean, SingleExecuteCallback callback, int code) {
        TimeStatisticsManager.getInstance().stop("任务总耗时", "成功", mDbWorkInfo);
        workTaskBean.status = "9";
        workTaskBean.mp4CachePath = workTaskBean.getWorksCachePath();
        workTaskBean.getCoverUrlAndSave();
        DBManager
                .getWorkInfoDao().update(workTaskBean);
        if (callback != null) {
            callback.onSuccess(code, workTaskBean.mp4CachePath);
        }
        WORK_PROGRESS = 100;
        updateProgress("生成成功", 100);
        mDbWorkInfo = null;
        mIsAssemblyVideo = false;
    }


    //-------------
    private void emojiConvertVideo(DBWorkInfo workTaskBean, SingleExecuteCallback callback) {
        // Runs on a pool thread: each gif becomes a clip whose length is looped or cut to an equal
        // share of the voice duration, each other image becomes a still-image clip of that length,
        // and concatRes then joins them all.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                File imagesDir = new File(workTaskBean.imageSavePath);
                String[] imgs = imagesDir.list();
                // The share is divided over all directory entries, gifs included: 30 s over 4
                // files gives round(7.5) = 8 s per clip; an empty directory counts as 1.
                int imgSize = 1;
                if (imgs != null && imgs.length > 0) {
                    imgSize = imgs.length;
                }
                long videoDuration = NetMediaManager.getDuration(workTaskBean.getSaveTtsMp3Path()) / 1000;
                videoDuration = Math.round(videoDuration / (imgSize * 1.0f));

                File[] gifs = imagesDir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return "gif".equals(FileUtil.getExtensionNameFromUrl(pathname.getAbsolutePath()));
                    }
                });
                if (gifs != null && gifs.length > 0) {
                    for (int i = 0; i < gifs.length; i++) {
                        File gifFile = gifs[i];

                        String gifPath = gifFile.getAbsolutePath();
                        String gifName = FileUtil.getFileNameNoEx(gifFile.getName()) + ".mp4";
                        String path = workTaskBean.getSaveVideoPath();

                        File videoPath = new File(path, gifName);

                        //将表情包gif转成视频
                        int[] size = getGifSize(gifPath);
                        // The gif's own pixel size comes from getGifSize and is passed to the
                        // conversion together with the video ratio.
                        FfmpgeCMD.gifConvertVideo(gifPath, videoPath.getAbsolutePath(), size[0], size[1], workTaskBean.videoRatio, null);
                        long durations = NetMediaManager.getDuration(videoPath.getAbsolutePath()) / 1000;
                        // A clip measured at 0 s or less is treated as 1 s so the comparison below
                        // picks looping.
                        if (durations <= 0) {
                            durations = 1;
                        }
                        // A short clip is renamed to "old_" plus its name and looped to the target
                        // length under its original name; a long one is renamed the same way and
                        // cut from 0 to the target; the renamed file is deleted on success.
                        if (durations < videoDuration) {
                            File targetPath = new File(path, "old_" + gifName);

                            if (videoPath.renameTo(targetPath)) {
                                FfmpgeCMD.loopVideo(targetPath.getAbsolutePath(), videoPath.getAbsolutePath(), videoDuration * 1.0f, false, new SingleExecuteCallback() {
                                    @Override
                                    public void onSuccess(int code, String result) {
                                        targetPath.delete();
                                    }
                                });
                            }
                        } else if (durations > videoDuration) {
                            File targetPath = new File(path, "old_" + gifName);
                            if (videoPath.renameTo(targetPath)) {
                                FfmpgeCMD.videoCut(targetPath.getAbsolutePath(), "0", videoDuration * 1.0f, videoPath.getAbsolutePath(), new SingleExecuteCallback() {
                                    @Override
                                    public void onError(int code, String errorMessage) {
                                        toast("裁剪失败");
                                    }

                                    @Override
                                    public void onSuccess(int code, String result) {
                                        targetPath.delete();
                                    }
                                });
                            }
                        }
                    }
                }

                File[] imgs3 = imagesDir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return !"gif".equals(FileUtil.getExtensionNameFromUrl(pathname.getAbsolutePath()));
                    }
                });
                if (imgs3 != null && imgs3.length > 0) {
                    for (int j = 0; j < imgs3.length; j++) {

                        File file = imgs3[j];
                        String imgPath = file.getAbsolutePath();

                        String imgName = FileUtil.getFileNameNoEx(file.getName()) + ".mp4";

                        // Clips are named by the image's base name plus ".mp4", so concatRes can
                        // sort them numerically together with the gif clips.
                        File videoPath = new File(workTaskBean.getSaveVideoPath(), imgName);
                        compositeVideoFromImage(imgPath, workTaskBean.getSaveImageTempPath(), videoPath.getAbsolutePath(), videoDuration, DataManager.getInstance().findVideoRadioByResolution(workTaskBean.resolution).id);
                    }
                }

                // Joining starts right after the loop has issued the per-file commands.
                concatRes(workTaskBean, callback);

            }
        });
    }

    private int[] getGifSize(String path) {
        // inJustDecodeBounds fills in only outWidth and outHeight, so the gif's size is read
        // without decoding its pixels.
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;

    }

    private void executionPhase5(DBWorkInfo dbWorkInfo) {
        // Status "5" is set in memory here but not persisted before dispatching.
        dbWorkInfo.status = "5";
        mIsAssemblyVideo = true;
        mDbWorkInfo = dbWorkInfo;

        updateProgress("生成视频", WORK_PROGRESS);
        // Route by type: 3 converts emoji images, 4 makes a landscape (16/9) chat video, 5 a
        // portrait (9/16) scrolling video, and every other type, including 1, 2, 6 and 7, goes
        // through assemblyVideo.
        switch (mDbWorkInfo.type) {
            case 1:
            case 2:
            case 6:
            case 7:
                Logger.log("合并语音和字幕");
                assemblyVideo(mDbWorkInfo);

                break;
            case 3://表情包
                Logger.log("Emoji图片资源转成视频");
                startEmojiConvertVideo(dbWorkInfo);

                break;
            case 4://聊天推文
                Logger.log("聊天推文");
                chatTweet(mDbWorkInfo, 16 / 9f);

                break;
            case 5://滚动推文
                Logger.log("滚动推文");
                chatTweet(mDbWorkInfo, 9f / 16);

                break;
            default:
                Logger.log("合并语音和字幕");
                assemblyVideo(mDbWorkInfo);
        }
    }


    public void pollingTask() {
        //每分钟推进一次生成进度
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires right away and then every 60000 ms on the Timer's thread, only while an
                // item is set and its status is neither "8" nor "9".
                if (mDbWorkInfo != null && !"8".equals(mDbWorkInfo.status) && !"9".equals(mDbWorkInfo.status)) {
                    // Progress wraps from 100 to 0 and rises by 5 per tick; when isNotGenerating()
                    // is false it is held at 95, so from 95 it stays at 95 rather than reaching
                    // 100.
                    if (WORK_PROGRESS >= 100) {
                        WORK_PROGRESS = 0;
                    }
                    WORK_PROGRESS += 5;
                    if (!mDbWorkInfo.isNotGenerating() && WORK_PROGRESS >= 100) {
                        WORK_PROGRESS = 95;
                    }
                    updateProgress(WORK_TITLE, WORK_PROGRESS);
                }
            }
        }, 0, 60000);
    }

    public void resetSrt(String path) {
        // Reads the whole file in 1024-byte chunks; any exception, including a missing file, is
        // printed and swallowed.
        try {
            File file = new File(path);
            FileInputStream stream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            StringBuilder builder = new StringBuilder();
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                builder.append(new String(buffer, 0, read));
            }
            stream.close();
            builder.toString().replaceAll("\\d+", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a new or resumed item: a null item clears the current state; otherwise the
     * progress service is bound if needed and the item's status picks the stage to run.
     */
    public void setLoopWorkInfo(DBWorkInfo dbWorkInfo) {
        Logger.log("setLoopWorkInfo");
        if (dbWorkInfo == null) {
            mDbWorkInfo = null;
            mIsAssemblyVideo = false;
            Logger.log("暂无任务");
            return;
        }

        // An offered item is ignored while a run is active, the current item reports
        // isNotGenerating(), and the new item's status is not "1".
        if (mIsAssemblyVideo && mDbWorkInfo != null && mDbWorkInfo.isNotGenerating() && !"1".equals(dbWorkInfo.status)) {
            Logger.log("有正在执行的任务 ::" + GsonUtils.beanToJson(mDbWorkInfo));
            return;
        }
        // Binding is attempted while no binder is held; the binder is cast to ProgressUpdateBinder
        // on connect and gets the current progress right away, and updates made before that are
        // dropped.
        if (mBinder == null) {
            Intent intent = new Intent(BaseApplication.getInstance(), MyForegroundService.class);
            BaseApplication.getInstance().bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mBinder = (ProgressUpdateBinder) service;
                    mBinder.updateProgress("作品正在生成中，当前进度 ", WORK_PROGRESS);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.log("mBinder = null");
                    mBinder = null;

                }
            }, Context.BIND_AUTO_CREATE);
        }
        if (isWorking()) {
            Logger.log("已有任务：：" + dbWorkInfo.status);
        }
        if ("1".equals(dbWorkInfo.status)) {
            //请求图片
            mDbWorkInfo = dbWorkInfo;
            if (!"1".equals(mDbWorkInfo.status)) {
                Logger.log("任务不在生产中：：" + mDbWorkInfo.status);
                return;
            }
            // An item with a remote field is polled through requestTask; one without it goes
            // straight to composition.
            if (StringUtil.isNotEmpty(dbWorkInfo.field)) {
                requestTask();
            } else {
                executionPhase5(dbWorkInfo);
            }
            updateProgress("生成中", WORK_PROGRESS);
            return;
        }


        if ("2".equals(dbWorkInfo.status)) {
            //下载图片
            mDbWorkInfo = dbWorkInfo;
            Logger.log("下载图片");
            startDownloadingImage(dbWorkInfo);
            updateProgress("下载图片", WORK_PROGRESS);
            return;
        }
        // Both "3" and "4" resume at the TTS download: requestTask writes "4" before images are
        // fetched, and startDownloadingImage writes "3" after.
        if ("3".equals(dbWorkInfo.status) || "4".equals(dbWorkInfo.status)) {
            //下载语音和字幕
            mDbWorkInfo = dbWorkInfo;
            Logger.log("下载语音和字幕");
            startDownloadingTTS(dbWorkInfo);
            updateProgress("配音", WORK_PROGRESS);
            return;
        }
        if ("5".equals(dbWorkInfo.status)) {
            executionPhase5(dbWorkInfo);
            return;
        }

        // Terminal statuses only reset the shared state and report 100, without touching the
        // database.
        if ("8".equals(dbWorkInfo.status)) {
            Logger.log("生成失败");
            mDbWorkInfo = null;
            mIsAssemblyVideo = false;
            WORK_PROGRESS = 100;
            updateProgress("生成失败", 100);
            return;
        }
        if ("9".equals(dbWorkInfo.status)) {
            Logger.log("生成成功");
            mDbWorkInfo = null;
            WORK_PROGRESS = 100;
            updateProgress("生成成功", 100);
            mIsAssemblyVideo = false;
            return;
        }
    }

    private void updateProgress(String title, int progress) {
        // The title is stored even while the binder is null, so the minute timer can report it
        // later.
        WORK_TITLE = title;
        if (mBinder != null) {
            mBinder.updateProgress(title, progress);
        }
    }

    public void setWorkInfo(DBWorkInfo dbWorkInfo) {
        // Replaces the current item without changing mIsAssemblyVideo, the progress or the
        // database.
        mDbWorkInfo = dbWorkInfo;
    }

    /**
     * 视频添加音频和srt 合并视频
     */
    private void videoAddMp3(DBWorkInfo workTaskBean, String cacheMp4, String mp3Path, String saveMp4Path, SingleExecuteCallback callback) {
        // Muxes a video with an audio track into saveMp4Path (with 2 as the mux argument), and
        // continues to subtitles only if the output exists and is non-empty; subtitles are read
        // from the TTS cache video and written to the subtitle mp4 path.
        File outFile = new File(saveMp4Path);
        Logger.log("compositeVideoAddMP3");
        FfmpgeCMD.compositeVideoAddMP3(cacheMp4,
                mp3Path, saveMp4Path, 2, new SingleExecuteCallback() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        callback.onError(code, errorMessage);
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        if (outFile.exists() && outFile.length() > 0) {
                            addSrt(workTaskBean, workTaskBean.getWorksCacheTTS(), workTaskBean.getWorksCacheSrtMp4Path(), callback, code);
                        } else {
                            callback.onError(-1, "srt文件不存在或者损坏!");
                        }

                    }
                });
    }
}
