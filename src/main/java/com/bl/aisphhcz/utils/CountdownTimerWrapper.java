package com.bl.aisphhcz.utils;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * A countdown of a fixed length and tick, started under a key. Starting again under a key that
 * is still counting cancels that run first, so one key never has two countdowns at once.
 * Callbacks come on the thread that started the timer (the main thread in practice).
 */
public class CountdownTimerWrapper {

    public interface CountdownListener {
        /** Called at the start and every interval with the time left. */
        void onProgress(long leftTimeInMilliseconds);

        void onCountdownEnd();
    }

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private final Map<String, CountDownTimer> mTimers = new HashMap<>();

    public CountdownTimerWrapper(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    public void startTimer(final CountdownListener listener, final String key) {
        CountDownTimer old = mTimers.remove(key);
        if (old != null) {
            old.cancel();
        }
        CountDownTimer timer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onProgress(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mTimers.remove(key);
                if (listener != null) {
                    listener.onCountdownEnd();
                }
            }
        };
        mTimers.put(key, timer);
        timer.start();
    }
}
