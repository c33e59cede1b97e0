// Replaces: Baidu OCR UI module's CameraThreadPool (com.baidu.ocr.ui.camera, renamed com.my.ocr.ui.camera).
package com.my.ocr.ui.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for camera work. */
public final class CameraThreadPool {

    private static final ExecutorService CAMERA_EXECUTOR = Executors.newFixedThreadPool(1);
    private static Timer sAutoFocusTimer;

    private CameraThreadPool() {
    }

    public static void execute(Runnable runnable) {
        CAMERA_EXECUTOR.execute(runnable);
    }

    public static synchronized Timer createAutoFocusTimerTask(final Runnable runnable) {
        // Baidu's class hands back a timer that is already running; this one cancels it and starts
        // a new one.
        cancelAutoFocusTimer();
        sAutoFocusTimer = new Timer();
        sAutoFocusTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        }, 0, 2000);
        return sAutoFocusTimer;
    }

    public static synchronized void cancelAutoFocusTimer() {
        if (sAutoFocusTimer != null) {
            sAutoFocusTimer.cancel();
            sAutoFocusTimer = null;
        }
    }
}
