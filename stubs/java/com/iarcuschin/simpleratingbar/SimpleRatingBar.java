// Replaces: SimpleRatingBar (com.iarcuschin.simpleratingbar, FlyingPumba/SimpleRatingBar).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of stars the user taps or drags across to rate, in steps of stepSize. */
public class SimpleRatingBar extends View {

    /** Told when the rating changes. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mNumberOfStars = 5;
    private float mStepSize = 1f;
    private float mRating;
    private float mStarsSeparation;
    private boolean mIndicator;
    private OnRatingBarChangeListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        // This stub passes XML attributes only to View, whereas the library's SimpleRatingBar also
        // reads its srb_ attributes (star count, step size, colours) from them. Here the colours
        // are fixed and there are always 5 stars until setNumberOfStars is called.
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mStarsSeparation = 4 * dp;
        mFillPaint.setColor(0xFFFFB300);
        mEmptyPaint.setColor(0x00000000);
        mBorderPaint.setColor(0xFFFFB300);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1.5f * dp);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        float value = Math.max(0, Math.min(mNumberOfStars, rating));
        if (mStepSize > 0) {
            value = (float) Math.ceil(value / mStepSize) * mStepSize;
            value = Math.min(mNumberOfStars, value);
        }
        mRating = value;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChanged(this, mRating, fromUser);
        }
    }

    public int getNumberOfStars() {
        return mNumberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        mNumberOfStars = Math.max(1, numberOfStars);
        requestLayout();
        invalidate();
    }

    public float getStepSize() {
        return mStepSize;
    }

    public void setStepSize(float stepSize) {
        mStepSize = stepSize;
    }

    public boolean isIndicator() {
        return mIndicator;
    }

    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mStarsSeparation * (mNumberOfStars - 1)) / mNumberOfStars;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int desiredStar = (int) (32 * dp);
        int desiredWidth = (int) (desiredStar * mNumberOfStars + mStarsSeparation * (mNumberOfStars - 1))
                + getPaddingLeft() + getPaddingRight();
        int desiredHeight = desiredStar + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < mNumberOfStars; i++) {
            float left = getPaddingLeft() + i * (size + mStarsSeparation);
            buildStar(left, top, size);
            float fill = Math.max(0, Math.min(1, mRating - i));
            canvas.drawPath(mStarPath, mEmptyPaint);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restore();
            }
            canvas.drawPath(mStarPath, mBorderPaint);
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndicator) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size <= 0) {
                    return true;
                }
                float x = event.getX() - getPaddingLeft();
                float rating = x / (size + mStarsSeparation);
                setRating(rating, true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
