/*
 * Keeps both thumb places in mValues as percent of the usable width between one thumb width at
 * each end. Touch down picks the nearer thumb, moves drag it under moveThumb's gap and max-range
 * rules, and up ends the drag. Each step reports to every listener in the order added.
 * setThumbValue places a thumb from code, and listeners get onCreate once, when the view first has
 * a width.
 */
package com.bl.aisphhcz.widget.videotrimmer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnRangeSeekBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The range bar laid over the time line: a start and an end thumb, dragged to choose the part of
 * the video to keep; outside the range is shaded. Thumb places are percentages (0..100) of the
 * bar, and the range can be limited to a largest width ({@link #setMaxRange(float)}).
 */
public class RangeSeekBarView extends View {

    public static final int THUMB_START = 0;
    public static final int THUMB_END = 1;

    /**
     * Always [start, end]; after any drag the start stays at least mMinRange below the end.
     */
    private final float[] mValues = {0f, 100f};
    private final List<OnRangeSeekBarListener> mListeners = new ArrayList<>();
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbWidth;
    private final int mHeight;

    private float mMaxRange = 100f;
    /**
     * Smallest gap between the thumbs, in percent.
     */
    private float mMinRange = 1f;
    /**
     * -1 while no thumb is being dragged; move and up events are then not consumed.
     */
    private int mCurrentThumb = -1;
    /**
     * Makes onCreate fire only on the first size change with a positive width.
     */
    private boolean mFirstRun = true;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mThumbWidth = 14 * dp;
        mHeight = (int) (56 * dp);
        mShadowPaint.setColor(Color.parseColor("#B1000000"));
        mThumbPaint.setColor(Color.parseColor("#FF4FEAAC"));
        mLinePaint.setColor(Color.parseColor("#FF4FEAAC"));
        mLinePaint.setStrokeWidth(2 * dp);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        mListeners.add(listener);
    }

    /** The largest range, in percent of the bar. */
    public void setMaxRange(float percent) {
        // Clamped to mMinRange..100; thumbs already placed are not moved here.
        mMaxRange = Math.max(mMinRange, Math.min(percent, 100f));
    }

    /** Places a thumb at value percent of the bar, telling the listeners. */
    public void setThumbValue(int index, float value) {
        // Only clamps to 0..100. Unlike a drag it applies neither the gap nor the max range, so
        // callers set a consistent pair.
        mValues[index] = Math.max(0f, Math.min(value, 100f));
        invalidate();
        for (OnRangeSeekBarListener listener : mListeners) {
            listener.onSeek(this, index, mValues[index]);
        }
    }

    public float getThumbValue(int index) {
        return mValues[index];
    }

    /** The x, in pixels, of the thumb's inner edge. */
    public float getThumbX(int index) {
        // The usable width excludes one thumb width at each end: width 1000 and thumb 42 give 916,
        // so value 0 is at 42 and value 50 at 500.
        return mThumbWidth + (getWidth() - 2 * mThumbWidth) * mValues[index] / 100f;
    }

    public float getThumbWidth() {
        return mThumbWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mFirstRun && w > 0) {
            mFirstRun = false;
            for (OnRangeSeekBarListener listener : mListeners) {
                listener.onCreate(this, THUMB_START, mValues[THUMB_START]);
                listener.onCreate(this, THUMB_END, mValues[THUMB_END]);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float startX = getThumbX(THUMB_START);
        float endX = getThumbX(THUMB_END);
        // Outside the range is shaded, and each thumb is drawn just outside its range edge so it
        // never covers the chosen part.
        canvas.drawRect(0, 0, startX - mThumbWidth, h, mShadowPaint);
        canvas.drawRect(endX + mThumbWidth, 0, getWidth(), h, mShadowPaint);
        canvas.drawRect(startX - mThumbWidth, 0, startX, h, mThumbPaint);
        canvas.drawRect(endX, 0, endX + mThumbWidth, h, mThumbPaint);
        canvas.drawLine(startX, 0, endX, 0, mLinePaint);
        canvas.drawLine(startX, h, endX, h, mLinePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentThumb = closestThumb(x);
                if (mCurrentThumb < 0) {
                    // Returning false leaves touches away from both thumbs unconsumed.
                    return false;
                }
                // Keeps the parent from taking the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnRangeSeekBarListener listener : mListeners) {
                    listener.onSeekStart(this, mCurrentThumb, mValues[mCurrentThumb]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentThumb < 0) {
                    return false;
                }
                moveThumb(mCurrentThumb, toValue(x));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentThumb < 0) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                for (OnRangeSeekBarListener listener : mListeners) {
                    listener.onSeekStop(this, mCurrentThumb, mValues[mCurrentThumb]);
                }
                mCurrentThumb = -1;
                return true;
            default:
                // Other actions are consumed only during a drag.
                return mCurrentThumb >= 0;
        }
    }

    private float toValue(float x) {
        float usable = getWidth() - 2 * mThumbWidth;
        // Before layout there is no usable width, so every x maps to 0.
        if (usable <= 0) {
            return 0;
        }
        // The inverse of getThumbX: with 42 px thumbs on a 1000 px bar, x 500 gives 50.
        return Math.max(0f, Math.min((x - mThumbWidth) * 100f / usable, 100f));
    }

    private int closestThumb(float x) {
        // Distances are measured to each thumb's centre; a touch more than two thumb widths from
        // both picks none, and a tie picks the start thumb.
        float startX = getThumbX(THUMB_START) - mThumbWidth / 2f;
        float endX = getThumbX(THUMB_END) + mThumbWidth / 2f;
        float dStart = Math.abs(x - startX);
        float dEnd = Math.abs(x - endX);
        float slop = mThumbWidth * 2;
        if (dStart > slop && dEnd > slop) {
            return -1;
        }
        return dStart <= dEnd ? THUMB_START : THUMB_END;
    }

    /** Moves a thumb, pushing the other one along when the range would pass its limits. */
    private void moveThumb(int index, float value) {
        int other = index == THUMB_START ? THUMB_END : THUMB_START;
        if (index == THUMB_START) {
            // Each thumb is held at least mMinRange from the other and within 0..100.
            value = Math.min(value, mValues[THUMB_END] - mMinRange);
            value = Math.max(value, 0f);
        } else {
            value = Math.max(value, mValues[THUMB_START] + mMinRange);
            value = Math.min(value, 100f);
        }
        mValues[index] = value;
        boolean otherMoved = false;
        float range = mValues[THUMB_END] - mValues[THUMB_START];
        // A range over the limit pushes the other thumb along: with max 25 and the end at 62.5,
        // dragging the start to 30 moves the end to 55. The pushed thumb moves toward the dragged
        // one, so it stays within 0..100.
        if (range > mMaxRange) {
            mValues[other] = index == THUMB_START ? value + mMaxRange : value - mMaxRange;
            otherMoved = true;
        }
        invalidate();
        for (OnRangeSeekBarListener listener : mListeners) {
            // The dragged thumb is reported before the pushed one.
            listener.onSeek(this, index, mValues[index]);
            if (otherMoved) {
                listener.onSeek(this, other, mValues[other]);
            }
        }
    }
}
