package com.cyranor.camera.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * 绑定到某个 Looper（通常是主线程）的 Handler：已在该线程时直接执行，否则投递过去。
 */
public class UiHandler extends Handler {

    public UiHandler(@NonNull Looper looper) {
        super(looper);
    }

    public void runOnUi(@NonNull Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
