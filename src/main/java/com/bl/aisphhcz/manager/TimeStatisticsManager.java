/*
 * Times named processing phases with one Guava Stopwatch per phase name and reports each finished
 * timing to analytics as a bucketed label. start creates or reuses the stopwatch for a name and,
 * for every name except the total-task key, records it in CURRENT_PHASE_NAME and posts a refresh
 * event on the "refresh" RxBus tag. stop removes the stopwatch and turns the elapsed seconds and
 * the task's image count into range labels. It sends the label through UmengUtil.timeEventMap
 * under an English key from mKeyMap. Each stop must follow a start with the same name; otherwise
 * stop reports nothing and returns 0.
 */
package com.bl.aisphhcz.manager;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.google.common.base.Stopwatch;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public class TimeStatisticsManager {
    /**
     * 生成的当前阶段名字
     */
    public static String CURRENT_PHASE_NAME = "图片生成中";
    /**
     * The phase constants are the names callers pass to start and stop and the lookup keys of
     * mKeyMap; only KEY_TOTAL_TASK_TIME is timed in minute buckets and leaves CURRENT_PHASE_NAME
     * untouched.
     */
    public static final String KEY_TOTAL_TASK_TIME = "任务总耗时";
    public static final String KEY_IMAGE_GENERATION = "图片生成中";
    public static final String KEY_PICTURE_CROPPING = "图片裁剪";
    public static final String KEY_DOWNLOAD_RESOURCES = "下载资源";
    public static final String KEY_AUDIO_PROCESSING = "音频处理";
    public static final String KEY_VIDEO_SYNTHESIS = "视频合成";

    /**
     * Filled lazily on the first getKeyFromMap call and never changed afterwards.
     */
    private HashMap<String, String> mKeyMap = new HashMap<>();

    /**
     * Maps a Chinese phase name to the English key used in the analytics event; a name not in the
     * map returns null, and stop then uses null as the event key.
     */
    private String getKeyFromMap(String key) {
        if (mKeyMap.isEmpty()) {
            mKeyMap.put(KEY_IMAGE_GENERATION, "IMAGE_GENERATION");
            mKeyMap.put(KEY_DOWNLOAD_RESOURCES, "DOWNLOAD_RESOURCES");
            mKeyMap.put(KEY_AUDIO_PROCESSING, "AUDIO_PROCESSING");
            mKeyMap.put(KEY_VIDEO_SYNTHESIS, "VIDEO_SYNTHESIS");
            mKeyMap.put(KEY_PICTURE_CROPPING, "PICTURE_CROPPING");
            mKeyMap.put(KEY_TOTAL_TASK_TIME, "TOTAL_TASK_TIME");
        }
        return mKeyMap.get(key);
    }


    /**
     * Exclusive upper bounds in minutes for the total task time; 3600 seconds or more matches no
     * bucket and leaves the time part of the label empty.
     */
    public int[] mTimeMinutesList = {
            5, 10, 15, 30, 60
    };
    /**
     * Exclusive upper bounds for the image count; for example 25 images gives "20-30张->", and 999
     * or more gives an empty image part.
     */
    public int[] mImageSizeList = {
            10, 20, 30, 40, 50, 999
    };
    /**
     * Exclusive upper bounds in seconds for single phases; 1800 seconds or more gives an empty
     * time part.
     */
    public int[] mTimeSecondsList = {
            60, 180, 300, 1800
    };

    /**
     * Entries live from start until stop removes them, so every start/stop pair times from zero.
     */
    private final HashMap<String, Stopwatch> mStopwatchMap = new HashMap<>();

    /**
     * The instance is created when getInstance first touches this holder class, through class
     * initialisation.
     */
    private static class TimerHolder {
        private static final TimeStatisticsManager INSTANCE = new TimeStatisticsManager();
    }

    private TimeStatisticsManager() {
    }

    public static TimeStatisticsManager getInstance() {
        return TimerHolder.INSTANCE;
    }

    public void start(String modelType, String title) {
        Logger.d(modelType + ": " + title);
        // A second start for the same name gets the existing stopwatch instead of replacing it.
        Stopwatch stopwatch = mStopwatchMap.computeIfAbsent(modelType, key -> Stopwatch.createUnstarted());
        // The current-phase update and refresh post happen before the running check, so they fire
        // even when the stopwatch is already running.
        if (!KEY_TOTAL_TASK_TIME.equals(modelType)) {
            CURRENT_PHASE_NAME = modelType;
            RefreshEvent refreshEvent = new RefreshEvent("REFRESH_LIST");
            refreshEvent.index = 0;
            RxBus.get().post("refresh", refreshEvent);
        }
        // A repeated start is ignored, so the elapsed time keeps counting from the first start.
        if (stopwatch.isRunning()) {
            Logger.d(String.format("%s stopwatch is running", modelType));
            return;
        }
        stopwatch.start();
    }

    /**
     * Only a name with a stopwatch is reported; workTaskBean is only read on that path and must
     * then be non-null.
     */
    @SuppressLint("DefaultLocale")
    public long stop(String modelType, String title, DBWorkInfo workTaskBean) {
        Logger.d(String.format("stop %s: %s", modelType, title));
        Stopwatch stopwatch = mStopwatchMap.get(modelType);
        if (stopwatch != null) {
            // Removing before reading means a later start for this name builds a new unstarted
            // stopwatch.
            mStopwatchMap.remove(modelType);
            stopwatch.stop();
            // Whole seconds, truncated: 59.9 seconds counts as 59.
            long totalSecond = stopwatch.elapsed(TimeUnit.SECONDS);
            Logger.d(String.format("%s: %d秒", modelType, totalSecond));
            int imageSize = workTaskBean.getImageCount();
            String imageStr = "";
            String secondStr = "";
            // Picks the first bound the count is below; with 5 images i is 0 and the label is
            // "0-10张->", with 10 images it moves to "10-20张->".
            for (int i = 0; i < mImageSizeList.length; i++) {
                if (imageSize < mImageSizeList[i]) {
                    if (i == 0) {
                        imageStr = String.format("%d-%d张->", 0, mImageSizeList[i]);
                    } else {
                        imageStr = String.format("%d-%d张->", mImageSizeList[i - 1], mImageSizeList[i]);
                    }
                    Logger.d(String.format("图片区间：%s ", imageStr));
                    break;
                }
            }
            if (KEY_TOTAL_TASK_TIME.equals(modelType)) {
                for (int i = 0; i < mTimeMinutesList.length; i++) {
                    // The 60L multiplier makes this a long comparison; 400 seconds fails 300 and
                    // passes 600, giving "5-10分钟".
                    if (totalSecond < mTimeMinutesList[i] * 60L) {
                        if (i == 0) {
                            secondStr = String.format("%d-%d分钟", 0, mTimeMinutesList[i]);
                        } else {
                            secondStr = String.format("%d-%d分钟", mTimeMinutesList[i - 1], mTimeMinutesList[i]);
                        }
                        Logger.d(String.format("时间区间：%s ", secondStr));
                        break;
                    }
                }
            } else {
                for (int i = 0; i < mTimeSecondsList.length; i++) {
                    // For example, 200 seconds fails 60 and 180 and passes 300, giving "180-300秒".
                    if (totalSecond < mTimeSecondsList[i]) {
                        if (i == 0) {
                            secondStr = String.format("%d-%d秒", 0, mTimeSecondsList[i]);
                        } else {
                            secondStr = String.format("%d-%d秒", mTimeSecondsList[i - 1], mTimeSecondsList[i]);
                        }
                        Logger.d(String.format("时间区间：%s ", secondStr));
                        break;
                    }
                }
            }
            HashMap<String, String> timeEventMap = new HashMap<>();
            // The value joins both parts, e.g. "20-30张->180-300秒"; either part is empty when its
            // value is past the last bound.
            timeEventMap.put(getKeyFromMap(modelType), imageStr + secondStr);
            Logger.d("统计数据：" + GsonUtils.beanToJson(timeEventMap));
            UmengUtil.timeEventMap(timeEventMap);
            return totalSecond;
        } else {
            Logger.d("没有找到对应的Stopwatch:: " + modelType);
            // Zero is also what a run shorter than one second returns, so callers can't tell the
            // two apart.
            return 0;
        }
    }
}
