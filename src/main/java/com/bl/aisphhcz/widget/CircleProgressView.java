/*
 * Draws a ring progress indicator. The constructor sets dp-based defaults and then overrides them
 * from XML attributes. showAnimation runs a ValueAnimator whose updates go through
 * setProgressInternal, which stores the value, redraws and notifies the listener. onDraw fits a
 * square arc box inside the padding, draws the track over the full sweep, draws the progress arc
 * over the sweep times progress/max, and adds the label. The animator is cancelled when this view
 * is hidden or detached.
 */
package com.bl.aisphhcz.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bl.aisphhcz.R;

/**
 * A ring progress: a track arc and a progress arc over it, with an optional percentage label in
 * the middle. {@link #showAnimation(int, long)} fills the ring over a given time and reports each
 * step to the {@link OnChangeListener}.
 */
public class CircleProgressView extends View {

    /** Told of every progress change. */
    public interface OnChangeListener {
        void onProgressChanged(float progress, float max);
    }

    /**
     * Arc and text use separate paints, so the text's alignment and size never affect the arc
     * stroke.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    /**
     * Progress is clamped to 0..mMax only in showAnimation; a cpvProgress value from XML is used
     * as given.
     */
    private int mMax = 100;
    private int mProgress;
    /**
     * Canvas angles run clockwise from three o'clock, so 270 starts at twelve o'clock. A start of
     * 135 with a sweep of 270 gives a gauge open at the bottom.
     */
    private int mStartAngle = 270;
    private int mSweepAngle = 360;
    private float mStrokeWidth;
    private int mNormalColor = 0xFFC8C8C8;
    private int mProgressColor = 0xFF4FEAAC;
    private boolean mCapRound = true;
    private boolean mShowLabel;
    private String mLabelText;
    private int mLabelTextColor = Color.BLACK;
    private float mLabelTextSize;
    /**
     * In milliseconds; used when showAnimation is given a duration of 0 or less.
     */
    private int mDuration = 500;

    private ValueAnimator mAnimator;
    private OnChangeListener mOnChangeListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a density of 2.0 the default stroke is 8 px. The label size uses scaledDensity, so
        // it follows the user's font size setting.
        float dp = context.getResources().getDisplayMetrics().density;
        mStrokeWidth = 4 * dp;
        mLabelTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            mMax = a.getInt(R.styleable.CircleProgressView_cpvMax, mMax);
            mProgress = a.getInt(R.styleable.CircleProgressView_cpvProgress, mProgress);
            mStartAngle = a.getInt(R.styleable.CircleProgressView_cpvStartAngle, mStartAngle);
            mSweepAngle = a.getInt(R.styleable.CircleProgressView_cpvSweepAngle, mSweepAngle);
            mStrokeWidth = a.getDimension(R.styleable.CircleProgressView_cpvStrokeWidth, mStrokeWidth);
            mNormalColor = a.getColor(R.styleable.CircleProgressView_cpvNormalColor, mNormalColor);
            mProgressColor = a.getColor(R.styleable.CircleProgressView_cpvProgressColor, mProgressColor);
            mCapRound = a.getBoolean(R.styleable.CircleProgressView_cpvCapRound, mCapRound);
            mShowLabel = a.getBoolean(R.styleable.CircleProgressView_cpvShowLabel, mShowLabel);
            mLabelText = a.getString(R.styleable.CircleProgressView_cpvLabelText);
            mLabelTextColor = a.getColor(R.styleable.CircleProgressView_cpvLabelTextColor, mLabelTextColor);
            mLabelTextSize = a.getDimension(R.styleable.CircleProgressView_cpvLabelTextSize, mLabelTextSize);
            mDuration = a.getInt(R.styleable.CircleProgressView_cpvDuration, mDuration);
            // The TypedArray must be recycled once read, and nothing may read it afterwards.
            a.recycle();
        }
        // STROKE makes drawArc draw a ring outline rather than a filled wedge. Centre alignment
        // makes the x passed to drawText the middle of the label.
        mPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return mMax;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    /** Animates the progress from 0 to progress over duration milliseconds. */
    public void showAnimation(int progress, long duration) {
        // The previous animator is cancelled so two animators do not set progress in turn.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With a max of 100, a progress of 150 becomes 100 and -5 becomes 0. The animation always
        // starts from 0, whatever the current progress.
        int target = Math.max(0, Math.min(progress, mMax));
        mAnimator = ValueAnimator.ofInt(0, target);
        mAnimator.setDuration(duration > 0 ? duration : mDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        // ofInt yields Integer values. The linear interpolator gives equal progress per unit of
        // time, so 0 to 50 over 500 ms is about one step every 10 ms. Frames may skip some
        // integers.
        mAnimator.addUpdateListener(animation -> setProgressInternal((int) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setProgressInternal(int progress) {
        // Repeated values are dropped, so each distinct value is drawn and reported once.
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        invalidate();
        if (mOnChangeListener != null) {
            mOnChangeListener.onProgressChanged(mProgress, mMax);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility change cancels; hiding an ancestor does not. cancel
        // stops at the current value rather than jumping to the end.
        if (visibility != VISIBLE && mAnimator != null && changedView == this) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before detach stops the update listener from redrawing and notifying through
        // a view that is off screen.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 80dp. resolveSize uses the exact size when one is given, and the
        // smaller of 80dp and the limit under an AT_MOST limit.
        int def = (int) (getResources().getDisplayMetrics().density * 80);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the arc path, so the stroke width is taken off the diameter to
        // keep the outer half inside. A 200x150 content area with an 8 px stroke gives 142, and
        // 142 + 8 = 150 fits.
        float diameter = Math.min(w, h) - mStrokeWidth;
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mArcRect.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(mCapRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        mPaint.setColor(mNormalColor);
        canvas.drawArc(mArcRect, mStartAngle, mSweepAngle, false, mPaint);
        // With progress 30 and max 120 the ratio is 0.25, so the progress arc sweeps 90 of 360
        // degrees. A max of 0 gives ratio 0 instead of dividing by zero.
        float ratio = mMax > 0 ? (float) mProgress / mMax : 0f;
        if (ratio > 0) {
            mPaint.setColor(mProgressColor);
            canvas.drawArc(mArcRect, mStartAngle, mSweepAngle * ratio, false, mPaint);
        }
        if (mShowLabel) {
            mTextPaint.setColor(mLabelTextColor);
            mTextPaint.setTextSize(mLabelTextSize);
            // The percentage is truncated, so 0.999 shows "99%". A non-empty custom label replaces
            // it.
            String text = TextUtils.isEmpty(mLabelText) ? (int) (ratio * 100) + "%" : mLabelText;
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // ascent is negative and descent positive, so this moves the baseline down by half the
            // text height to centre it. An ascent of -30 and descent of 8 shift it by 11.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
