/*
 * Holds no range of its own. It reads the thumb x positions from the RangeSeekBarView that last
 * called it back, takes the played percent pushed through updateProgress, and redraws on each
 * change. Nothing is drawn until a callback has supplied the bar and that bar has a width.
 */
package com.bl.aisphhcz.widget.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnProgressVideoListener;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnRangeSeekBarListener;

/**
 * A thin bar under the time line: the chosen range in a faint colour, and the part of it already
 * played in a strong one. It follows a {@link RangeSeekBarView} and the playing position.
 */
public class ProgressBarView extends View implements OnRangeSeekBarListener, OnProgressVideoListener {

    private final Paint mRangePaint = new Paint();
    private final Paint mProgressPaint = new Paint();
    private final int mHeight;
    private RangeSeekBarView mRangeSeekBarView;
    /**
     * -1 hides the played part; updateProgress sets it, and each thumb move resets it.
     */
    private float mProgressPercent = -1;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A fixed 3 dp height, used unless the parent's measure spec forces another.
        mHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        mRangePaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setColor(Color.parseColor("#FF4FEAAC"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RangeSeekBarView bar = mRangeSeekBarView;
        if (bar == null || bar.getWidth() == 0) {
            return;
        }
        float startX = bar.getThumbX(RangeSeekBarView.THUMB_START);
        float endX = bar.getThumbX(RangeSeekBarView.THUMB_END);
        canvas.drawRect(startX, 0, endX, getHeight(), mRangePaint);
        if (mProgressPercent >= 0) {
            // Maps percent of the duration to x with the same formula as
            // RangeSeekBarView.getThumbX so it lines up with the thumbs: a width of 1000 and a
            // thumb of 42 put 50 percent at 500. The result is then clamped into the range.
            float usable = bar.getWidth() - 2 * bar.getThumbWidth();
            float x = bar.getThumbWidth() + usable * mProgressPercent / 100f;
            x = Math.max(startX, Math.min(x, endX));
            canvas.drawRect(startX, 0, x, getHeight(), mProgressPaint);
        }
    }

    @Override
    public void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value) {
        mRangeSeekBarView = rangeSeekBarView;
        invalidate();
    }

    @Override
    public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
        mRangeSeekBarView = rangeSeekBarView;
        // Moving a thumb hides the played part until the next progress update.
        mProgressPercent = -1;
        invalidate();
    }

    @Override
    public void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value) {
        mRangeSeekBarView = rangeSeekBarView;
    }

    @Override
    public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
        mRangeSeekBarView = rangeSeekBarView;
        invalidate();
    }

    @Override
    public void updateProgress(int time, int max, float scale) {
        mProgressPercent = scale;
        invalidate();
    }
}
