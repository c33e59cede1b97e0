// Replaces: ZLoading (com.zyao89.view.zloading, zyao89/ZLoading).
package com.zyao89.view.zloading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** The turning loading mark: a clock hand for CIRCLE_CLOCK, a turning arc for the others. */
public class ZLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Z_TYPE mType = Z_TYPE.CIRCLE;
    private double mDurationTimePercent = 1.0;
    private float mProgress;
    private ValueAnimator mAnimator;

    public ZLoadingView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingBuilder(Z_TYPE type) {
        mType = type;
    }

    /**
     * This stub only changes the stroke colour of its own paint; in the library ZLoadingView is an
     * ImageView and this call tints its loading drawable.
     */
    public void setColorFilter(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setDurationTimePercent(double percent) {
        mDurationTimePercent = percent > 0 ? percent : 1.0;
        if (mAnimator != null) {
            startAnimation();
        }
    }

    private void startAnimation() {
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration((long) (1500 * mDurationTimePercent));
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) - mPaint.getStrokeWidth() * 2;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // Only CIRCLE_CLOCK looks different here; every other type falls through to the same
        // turning arc, while the library gives each type its own animation.
        if (mType == Z_TYPE.CIRCLE_CLOCK) {
            canvas.drawOval(mRect, mPaint);
            double angle = 2 * Math.PI * mProgress - Math.PI / 2;
            float hand = size / 2 * 0.7f;
            canvas.drawLine(cx, cy, cx + (float) (hand * Math.cos(angle)), cy + (float) (hand * Math.sin(angle)), mPaint);
            double slow = 2 * Math.PI * mProgress / 12 - Math.PI / 2;
            canvas.drawLine(cx, cy, cx + (float) (hand * 0.6f * Math.cos(slow)), cy + (float) (hand * 0.6f * Math.sin(slow)), mPaint);
        } else {
            canvas.drawArc(mRect, 360 * mProgress, 270, false, mPaint);
        }
    }
}
