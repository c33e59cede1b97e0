/*
 * Self-drawn toggle button for recording: a click calls startRecord or stopRecord depending on
 * recording, and both can also be called directly. While recording, progressRunnable runs on the
 * view's message queue every 100 ms and reports the seconds since startTime; stopRecord removes
 * it. The recording flag drives both the callbacks and onDraw, which shows a square while
 * recording and a filled circle otherwise.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 录制按钮：点一下开始录制，再点停止；录制中每 100 毫秒回调已录秒数。
 */
public class RecordButton extends View {

    public interface RecordListener {
        void onRecordStart();

        void onRecordProgress(float second);

        void onRecordStop();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecordListener recordListener;
    private boolean recording;
    private long startTime;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself only while recording is true, so clearing the flag also ends the
            // loop if a run is already queued.
            if (recording) {
                if (recordListener != null) {
                    // Uses elapsedRealtime, which is monotonic; 2500 ms after the start this
                    // reports 2.5.
                    recordListener.onRecordProgress((SystemClock.elapsedRealtime() - startTime) / 1000f);
                }
                postDelayed(this, 100);
            }
        }
    };

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> {
            if (recording) {
                stopRecord();
            } else {
                startRecord();
            }
        });
    }

    public void setRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        // Repeated starts are ignored, so onRecordStart fires once and the runnable is never
        // queued twice.
        if (recording) {
            return;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        if (recordListener != null) {
            recordListener.onRecordStart();
        }
        // Posted rather than run directly, so the first progress report, about 0 s, comes after
        // onRecordStart returns.
        post(progressRunnable);
        invalidate();
    }

    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        // The flag is cleared and the pending runnable removed before the callback, so no progress
        // report arrives after onRecordStop.
        removeCallbacks(progressRunnable);
        if (recordListener != null) {
            recordListener.onRecordStop();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Fits the largest circle in the view. A 120 x 120 px view gives radius 60 and an inner
        // circle of radius 48, or a 40 px square while recording.
        float radius = Math.min(cx, cy);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#FF4081"));
        if (recording) {
            float half = radius / 3;
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        } else {
            canvas.drawCircle(cx, cy, radius * 0.8f, paint);
        }
    }
}
