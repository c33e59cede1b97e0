/*
 * Animates by redrawing rather than by keeping state: onDraw works out every bar from the time
 * since construction, and the mTick runnable only invalidates and reposts itself while the view is
 * shown. Attaching starts the loop, a visibility change stops it and may restart it, and detaching
 * removes it. Each start first removes any pending tick, so only one loop runs. The paints take
 * their colours and widths once, in the constructor.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.bl.baseutils.R;

/**
 * A recording indicator: a baseline across the middle and vertical bars above and below it whose
 * heights ripple along the line, redrawn every {@code invalidateTime} ms while the view is shown.
 * Bar spacing, stroke width, colours and the bar height scale ({@code maxValue}) come from the
 * {@code WaveView} attributes.
 */
public class WaveView extends View {

    private int mWaveColor = Color.parseColor("#FF4FEAAC");
    private int mBaselineColor = Color.parseColor("#33FFFFFF");
    private float mWaveStrokeWidth;
    private float mSpace;
    /**
     * Frame delay in ms; the constructor keeps it at 16 or more.
     */
    private int mInvalidateTime = 50;
    /**
     * Kept at 1 or more by the constructor, because onDraw divides by it.
     */
    private int mMaxValue = 100;

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBaselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The time base for the wave's phase; the bars depend only on elapsed time, not on how many
     * ticks have run.
     */
    private final long mStartTime = SystemClock.uptimeMillis();

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // isShown is false once the view or an ancestor is hidden or it is not attached, so
            // the loop stops by itself; onVisibilityChanged starts it again.
            if (isShown()) {
                postDelayed(this, mInvalidateTime);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mWaveStrokeWidth = 2 * dp;
        mSpace = 4 * dp;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);
            mWaveColor = a.getColor(R.styleable.WaveView_waveColor, mWaveColor);
            mBaselineColor = a.getColor(R.styleable.WaveView_baselineColor, mBaselineColor);
            mWaveStrokeWidth = a.getDimension(R.styleable.WaveView_waveStokeWidth, mWaveStrokeWidth);
            mSpace = a.getDimension(R.styleable.WaveView_space, mSpace);
            mInvalidateTime = Math.max(16, a.getInt(R.styleable.WaveView_invalidateTime, mInvalidateTime));
            mMaxValue = Math.max(1, a.getInt(R.styleable.WaveView_maxValue, mMaxValue));
            a.recycle();
        }
        mWavePaint.setColor(mWaveColor);
        mWavePaint.setStrokeWidth(mWaveStrokeWidth);
        mWavePaint.setStrokeCap(Paint.Cap.ROUND);
        mBaselinePaint.setColor(mBaselineColor);
        // The baseline is half as thick as the bars, but never thinner than one pixel.
        mBaselinePaint.setStrokeWidth(Math.max(1f, mWaveStrokeWidth / 2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY, width, centerY, mBaselinePaint);
        // Each bar takes its stroke plus one gap. The check below keeps zero or negative spacing
        // from producing an unbounded bar count.
        float step = mSpace + mWaveStrokeWidth;
        if (step <= 0) {
            return;
        }
        // The phase grows by 1 every 180 ms, moving the wave along the line.
        double phase = (SystemClock.uptimeMillis() - mStartTime) / 180.0;
        // At density 2 the defaults give a step of 12px, so a 300px view draws 25 bars at x = 6,
        // 18, 30 and so on.
        int count = (int) (width / step);
        for (int i = 0; i < count; i++) {
            float x = i * step + step / 2f;
            // A value in 0..maxValue: two sines of different lengths travelling along the line.
            double v = (Math.sin(i * 0.35 - phase) * 0.6 + Math.sin(i * 0.13 + phase * 0.7) * 0.4 + 1) / 2 * mMaxValue;
            // The half height runs from 0 to centerY less one stroke width; the round caps reach
            // half a stroke past each end, so they stay inside the view.
            float half = (float) (v / mMaxValue) * (centerY - mWaveStrokeWidth);
            canvas.drawLine(x, centerY - half, x, centerY + half, mWavePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed first, so attaching again does not start a second loop that redraws twice as
        // often.
        removeCallbacks(mTick);
        post(mTick);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(mTick);
        // Restarts only when visible and attached, because posting runs the loop even while
        // hidden.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed so that no tick stays queued after the view leaves the window.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
