/*
 * Draws a segmented recording progress bar: a translucent track, a filled part up to progress, and
 * a thin white divider at each recorded segment end. Values are fractions of the full width,
 * clamped to 0..1 on entry. addSegment also pushes progress forward, and reset clears both. Every
 * change calls invalidate, so onDraw repaints from these fields.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段录制进度条：已完成的片段末端画分隔线，progress 为 0..1。
 */
public class RecordProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Segment ends in insertion order; duplicates are kept and drawn over each other.
     */
    private final List<Float> segments = new ArrayList<>();
    private float progress;

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FF4081"));
        dividerPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * 在 progress 处记一个片段终点。
     */
    public void addSegment(float progress) {
        float p = clamp(progress);
        segments.add(p);
        // Progress never goes back here: adding 0.3 while progress is 0.5 keeps 0.5.
        this.progress = Math.max(this.progress, p);
        invalidate();
    }

    public List<Float> getSegments() {
        // Returns a copy, so callers cannot change the list that onDraw reads.
        return new ArrayList<>(segments);
    }

    public void reset() {
        segments.clear();
        progress = 0;
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the exact height when one is given, otherwise 4 dp, e.g. 12 px at density 3. The
        // width always takes the spec size, whatever its mode.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        canvas.drawRect(0, 0, width * progress, height, progressPaint);
        // Dividers are 2 dp wide but at least 1 px.
        float dividerWidth = Math.max(1f, 2 * getResources().getDisplayMetrics().density);
        for (Float segment : segments) {
            float x = width * segment;
            // The divider ends at x and extends left, so a segment at 1.0 stays inside the view.
            // At width 1000 px and density 2, a segment at 0.25 is drawn from 246 to 250.
            canvas.drawRect(x - dividerWidth, 0, x, height, dividerPaint);
        }
    }
}
