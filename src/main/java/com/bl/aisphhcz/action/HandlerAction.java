/*
 * Gives implementors one shared main-thread Handler for posting Runnables. Every post goes through
 * postAtTime with the implementing object as the token, so removeCallbacks() with no argument
 * cancels only that object's pending posts.
 */
package com.bl.aisphhcz.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * desc   : Handler 意图
 */
public interface HandlerAction {

    /**
     * Handler 对象
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    default void removeCallbacks(Runnable r) {
        // Removes r whatever token it was posted with, so the same Runnable posted by another
        // implementor is cancelled too.
        HANDLER.removeCallbacks(r);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean postAtTime(Runnable r, long uptimeMillis) {
        // 发送和当前对象相关的消息回调
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }

    /**
     * Post a task to the UI thread.
     */
    default boolean postDelayed(Runnable r, long delayMillis) {
        // Negative delays are clamped, so postDelayed(r, -50) runs as soon as the main looper
        // reaches it.
        if (delayMillis < 0) delayMillis = 0;
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }
}
