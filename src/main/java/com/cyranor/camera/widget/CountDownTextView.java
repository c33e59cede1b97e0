/*
 * Shows a whole-second countdown in its own text, with one android CountDownTimer at a time, and
 * calls an optional Kotlin callback at the end. The timer field doubles as the running flag. start
 * replaces any earlier timer; cancel and detaching from the window drop it without a callback;
 * onFinish clears it before calling back.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 倒计时文字：显示剩余秒数，结束时回调。
 */
public class CountDownTextView extends AppCompatTextView {

    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时 millis 毫秒，每秒显示剩余秒数（向上取整，5000 先显示 5），到时调用 onFinish。
     */
    public void start(long millis, @Nullable Function0<Unit> onFinish) {
        // Stops an earlier timer first, so two timers never write to the same text.
        cancel();
        // Shows the first value at once instead of waiting for the first tick.
        setText(String.valueOf(secondsLeft(millis)));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf(secondsLeft(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                setText("0");
                // Cleared before the callback, so isCounting is already false inside it and the
                // callback may call start again.
                timer = null;
                if (onFinish != null) {
                    onFinish.invoke();
                }
            }
        };
        timer.start();
    }

    public void startCountDown(long millis, @Nullable Function0<Unit> onFinish) {
        start(millis, onFinish);
    }

    static long secondsLeft(long millis) {
        // Rounds up: 4001 gives 5, 4000 gives 4, 1 gives 1 and 0 gives 0.
        return (millis + 999) / 1000;
    }

    public boolean isCounting() {
        return timer != null;
    }

    /**
     * 取消倒计时，不回调。
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void stopCountDown() {
        cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the timer from updating the text or calling back after the view leaves the window.
        cancel();
        super.onDetachedFromWindow();
    }
}
