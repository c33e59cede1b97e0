/*
 * Pre-recording countdown shown in this view's own text, driven by one self-posting Runnable on
 * the view's queue. start shows 3. After one second it shows 2 and calls onCountDownTick, and
 * after two seconds it shows 1 and calls onCountDownTick again. After three seconds it hides the
 * view and calls onCountDownFinished. So onCountDownTick fires twice and never for the first
 * number; cancel stops without any callback.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 拍摄前的 3 秒倒计时：依次显示 3、2、1，每秒回调 onCountDownTick，结束时隐藏并回调 onCountDownFinished。
 */
public class RecordCountDownView extends AppCompatTextView {

    public interface CountDownListener {
        void onCountDownFinished();

        void onCountDownTick();
    }

    private static final int DEFAULT_SECONDS = 3;

    private CountDownListener countDownListener;
    private int remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decremented before the check, so 0 is never displayed.
            remaining--;
            if (remaining > 0) {
                setText(String.valueOf(remaining));
                if (countDownListener != null) {
                    countDownListener.onCountDownTick();
                }
                postDelayed(this, 1000);
            } else {
                // Cleared before the callback, so isRunning is false inside it and start may be
                // called again.
                running = false;
                setVisibility(View.GONE);
                if (countDownListener != null) {
                    countDownListener.onCountDownFinished();
                }
            }
        }
    };

    public RecordCountDownView(Context context) {
        this(context, null);
    }

    public RecordCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void start() {
        // Drops any pending tick, so a restart never runs two chains at once.
        removeCallbacks(tick);
        remaining = DEFAULT_SECONDS;
        running = true;
        setText(String.valueOf(remaining));
        setVisibility(View.VISIBLE);
        postDelayed(tick, 1000);
    }

    public void cancel() {
        // Only removes pending work and hides the view; no listener is called.
        removeCallbacks(tick);
        running = false;
        setVisibility(View.GONE);
    }

    public boolean isRunning() {
        return running;
    }
}
