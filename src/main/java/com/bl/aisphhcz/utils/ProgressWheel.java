/*
 * Draws a spinning loading indicator: a full ring in the rim paint and, on top of it, a
 * round-capped arc. The arc's start angle moves at mSpinSpeed while its sweep grows and shrinks.
 * The constructor reads sizes and colours, or the theme accent when built without attributes, and
 * builds both paints. onMeasure asks for the circle's diameter plus padding, and updateBounds fits
 * the drawing square into the size actually given. Each onDraw advances the animation by the real
 * time since the last frame and asks for the next frame while the view is visible and attached, so
 * no timer is needed.
 */
package com.bl.aisphhcz.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bl.aisphhcz.R;

/**
 * A material-style loading wheel: an arc that spins round a faint rim while the view is shown.
 * Bar colour and width, rim colour and width, radius and spin speed come from the
 * {@code matProg_*} attributes.
 */
public class ProgressWheel extends View {

    private int mCircleRadius;
    private int mBarWidth;
    private int mRimWidth;
    private int mBarColor = 0xAA000000;
    /**
     * The default rim colour has zero alpha, so the rim ring stays invisible unless
     * matProg_rimColor is set.
     */
    private int mRimColor = 0x00FFFFFF;
    private boolean mFillRadius;
    /** Degrees per second. */
    private float mSpinSpeed = 230f;
    /**
     * Half of one grow-and-shrink period, in milliseconds; onDraw wraps mCycleTime at twice this,
     * so the default period is 920 ms.
     */
    private int mBarSpinCycleTime = 460;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    /**
     * Start angle of the arc in degrees, kept in [0, 360) by the modulo in onDraw.
     */
    private float mProgress;
    /**
     * Uptime of the last drawn frame; 0 means there was no previous frame, so the next frame
     * advances by nothing.
     */
    private long mLastTimeAnimated;
    private long mCycleTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mCircleRadius = (int) (28 * dp);
        mBarWidth = (int) (4 * dp);
        mRimWidth = (int) (4 * dp);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
            mBarWidth = (int) a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, mBarWidth);
            mRimWidth = (int) a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, mRimWidth);
            mCircleRadius = (int) a.getDimension(R.styleable.ProgressWheel_matProg_circleRadius, mCircleRadius);
            mFillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
            // The attribute is in turns per second and is turned into degrees per second; the
            // fallback of 230/360 turns makes the default come back as 230.
            mSpinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, mSpinSpeed / 360f) * 360f;
            mBarSpinCycleTime = a.getInt(R.styleable.ProgressWheel_matProg_barSpinCycleTime, mBarSpinCycleTime);
            mBarColor = a.getColor(R.styleable.ProgressWheel_matProg_barColor, mBarColor);
            mRimColor = a.getColor(R.styleable.ProgressWheel_matProg_rimColor, mRimColor);
            a.recycle();
        } else {
            TypedValue value = new TypedValue();
            // Without attributes the bar takes the theme's colorAccent, but only when it resolves
            // to a plain colour int; any other resolved type keeps the default bar colour.
            if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                mBarColor = value.data;
            }
        }
        setupPaints();
    }

    private void setupPaints() {
        mBarPaint.setColor(mBarColor);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(mBarWidth);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mRimPaint.setColor(mRimColor);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(mRimWidth);
    }

    /** Sets the width, in pixels, of the spinning arc. */
    public void setBarWidth(int barWidth) {
        mBarWidth = barWidth;
        setupPaints();
        // The bounds depend on the bar width, so they are recomputed along with the paint.
        updateBounds(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for twice the radius plus padding; resolveSize lets an exact or at-most size from
        // the parent override it.
        int size = mCircleRadius * 2 + getPaddingLeft() + getPaddingRight();
        int sizeV = mCircleRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(sizeV, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    private void updateBounds(int width, int height) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentW = width - left - getPaddingRight();
        int contentH = height - top - getPaddingBottom();
        // The circle fits the smaller side of the padded content area; unless mFillRadius is set,
        // it is also capped at twice the radius less twice the bar width.
        int diameter = Math.min(contentW, contentH);
        if (!mFillRadius) {
            diameter = Math.min(diameter, mCircleRadius * 2 - mBarWidth * 2);
        }
        // Taking off one bar width pulls the path in by half a stroke on each side, so the stroke
        // stays inside the square. Example: a 200×200 view with no padding, radius 56 px and bar 8
        // px gives min(200, 112 − 16) = 96, less 8 = 88, so the bounds run from 56 to 144 on both
        // axes.
        diameter = Math.max(diameter - mBarWidth, 0);
        float cx = left + contentW / 2f;
        float cy = top + contentH / 2f;
        mCircleBounds.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 360-degree sweep draws the whole rim ring.
        canvas.drawArc(mCircleBounds, 360, 360, false, mRimPaint);
        long now = SystemClock.uptimeMillis();
        // Moving by elapsed time keeps the speed the same at any frame rate; 16 ms at 230°/s moves
        // the arc 3.68°.
        long delta = mLastTimeAnimated == 0 ? 0 : now - mLastTimeAnimated;
        mLastTimeAnimated = now;
        mProgress = (mProgress + delta * mSpinSpeed / 1000f) % 360f;
        mCycleTime = (mCycleTime + delta) % (mBarSpinCycleTime * 2L);
        // The arc grows and shrinks between 16 and 270 degrees over one spin cycle.
        float phase = (float) mCycleTime / mBarSpinCycleTime;
        // phase runs from 0 to 2 over one period, and grow folds it into a 0→1→0 triangle.
        float grow = phase <= 1 ? phase : 2 - phase;
        // A cosine eases the triangle: grow 0 gives cos(π) = −1 and a sweep of 16; grow 0.5 gives
        // 0 and a sweep of 16 + 127 = 143; grow 1 gives 270.
        float sweep = 16f + 254f * (float) ((Math.cos((grow + 1) * Math.PI) / 2) + 0.5f);
        // Subtracting 90 puts progress 0 at the top of the circle.
        canvas.drawArc(mCircleBounds, mProgress - 90, sweep, false, mBarPaint);
        // Frames stop once the view is hidden or detached; onVisibilityChanged starts them again.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Clearing the timestamp keeps the time spent hidden from being added as one big jump
            // on the first frame back.
            mLastTimeAnimated = 0;
            invalidate();
        }
    }
}
