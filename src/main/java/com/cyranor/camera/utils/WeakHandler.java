package com.cyranor.camera.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 延迟任务 Handler：只弱引用投递的任务包装，removeCallbacksAndMessages(null) 可一次清除全部。
 */
public class WeakHandler {

    private final Handler handler;
    private final List<WeakReference<Runnable>> posted = new ArrayList<>();

    public WeakHandler(@NonNull Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(@NonNull Runnable runnable) {
        return handler.post(track(runnable));
    }

    public boolean postDelayed(@NonNull Runnable runnable, long delayMillis) {
        return handler.postDelayed(track(runnable), delayMillis);
    }

    private Runnable track(Runnable runnable) {
        final WeakReference<Runnable>[] self = new WeakReference[1];
        Runnable wrapper = () -> {
            synchronized (posted) {
                posted.remove(self[0]);
            }
            runnable.run();
        };
        self[0] = new WeakReference<>(wrapper);
        synchronized (posted) {
            posted.add(self[0]);
        }
        return wrapper;
    }

    /**
     * 清除所有尚未执行的任务。
     */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        synchronized (posted) {
            posted.clear();
        }
    }

    /**
     * 尚未执行的任务数。
     */
    public int pendingCount() {
        synchronized (posted) {
            Iterator<WeakReference<Runnable>> it = posted.iterator();
            while (it.hasNext()) {
                if (it.next().get() == null) {
                    it.remove();
                }
            }
            return posted.size();
        }
    }
}
