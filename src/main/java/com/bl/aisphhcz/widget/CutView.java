/*
 * Keeps a crop rectangle, mRect, in this view's pixels and lets the user move or resize it.
 * ensureRect lazily rebuilds it as the largest centred frame of the current aspect. It does so
 * whenever mNeedReset is set by setAspect, triggerReMeasure or a size change, and the view has a
 * size. onDraw dims the outside and draws the grid, border and corner handles. onTouchEvent picks
 * a mode with hitTest on the down event, then applies each move's delta through moveBy or
 * resizeBy, both of which keep the frame inside the view.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame laid over a video or picture: the area outside the frame is dimmed, the frame has
 * corner handles and third lines, and it can be moved by dragging inside it or resized by dragging
 * a corner or an edge. With an aspect set (width / height, -1 for free) the frame keeps that ratio.
 * {@link #getCutArr()} gives the frame in this view's pixels.
 */
public class CutView extends View {

    /**
     * LEFT, TOP, RIGHT and BOTTOM are bit flags, so a corner combines two of them: LEFT | TOP is
     * 6. MOVE and NONE are never combined with them.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT = 2;
    private static final int TOP = 4;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 16;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    private final RectF mRect = new RectF();
    /**
     * How close a touch must be to an edge, inside or outside the frame, to grab it.
     */
    private final float mTouchSlop;
    private final float mCornerLength;
    /**
     * The smallest side while resizing; it is capped by the view's size.
     */
    private final float mMinSize;

    private float mAspect = -1f;
    private int mTouchMode = NONE;
    private float mLastX;
    private float mLastY;
    /**
     * Starts true so the first draw or touch builds the frame.
     */
    private boolean mNeedReset = true;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * dp;
        mCornerLength = 18 * dp;
        mMinSize = 48 * dp;
        // The 0x99 alpha dims the area outside the frame by about 60 percent.
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1.5f * dp);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(4 * dp);
        mLinePaint.setColor(Color.parseColor("#80FFFFFF"));
        mLinePaint.setStrokeWidth(dp);
    }

    /**
     * Sets the frame's width / height ratio; -1 (or any value <= 0) frees it. Takes effect on the
     * next {@link #triggerReMeasure()} or layout.
     */
    public void setAspect(float aspect) {
        mAspect = aspect;
        // invalidate leads to onDraw, which calls ensureRect, so the frame is rebuilt at the next
        // draw and any crop the user made is lost.
        mNeedReset = true;
        invalidate();
    }

    /** Rebuilds the frame for the current size and aspect: the largest one centred in the view. */
    public void triggerReMeasure() {
        mNeedReset = true;
        requestLayout();
        invalidate();
    }

    /** The frame as {left, top, right, bottom} in this view's pixels. */
    public float[] getCutArr() {
        // ensureRect runs first so the caller gets the rebuilt frame even before a draw. Before
        // the view has a size, the result is the empty rectangle at 0,0.
        ensureRect();
        return new float[]{mRect.left, mRect.top, mRect.right, mRect.bottom};
    }

    /** The width of the area the frame lives in (this view's width). */
    public int getRectWidth() {
        // getCutArr values can be turned into fractions with this: a left of 100 in a width of 400
        // is 0.25.
        return getWidth();
    }

    /** The height of the area the frame lives in (this view's height). */
    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change discards the user's frame; it is rebuilt at the next ensureRect.
        mNeedReset = true;
    }

    private void ensureRect() {
        // Without a size the flag stays set, so the rebuild is tried again on the next draw or
        // touch.
        if (!mNeedReset || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        mNeedReset = false;
        float w = getWidth();
        float h = getHeight();
        float rw = w;
        float rh = h;
        if (mAspect > 0) {
            // In a 1000x500 view with aspect 1, w/h = 2 > 1, so the frame is 500x500 at left 250,
            // top 0. In a 400x600 view with aspect 16/9, the frame is 400x225 at top 187.5.
            if (w / h > mAspect) {
                rw = h * mAspect;
            } else {
                rh = w / mAspect;
            }
        }
        float left = (w - rw) / 2f;
        float top = (h - rh) / 2f;
        mRect.set(left, top, left + rw, top + rh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureRect();
        if (mRect.isEmpty()) {
            return;
        }
        mMaskPath.reset();
        // With EVEN_ODD, the area inside both rectangles is left unfilled, so only the part
        // outside the frame is dimmed.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(mRect, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);

        float thirdW = mRect.width() / 3f;
        float thirdH = mRect.height() / 3f;
        // Draws two lines each way, at one third and two thirds of the frame.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(mRect.left + thirdW * i, mRect.top, mRect.left + thirdW * i, mRect.bottom, mLinePaint);
            canvas.drawLine(mRect.left, mRect.top + thirdH * i, mRect.right, mRect.top + thirdH * i, mLinePaint);
        }
        canvas.drawRect(mRect, mBorderPaint);

        // Handles are capped at half the shorter side, so handles of opposite corners never cross
        // on a small frame.
        float c = Math.min(mCornerLength, Math.min(mRect.width(), mRect.height()) / 2f);
        float l = mRect.left;
        float t = mRect.top;
        float r = mRect.right;
        float b = mRect.bottom;
        canvas.drawLine(l, t, l + c, t, mCornerPaint);
        canvas.drawLine(l, t, l, t + c, mCornerPaint);
        canvas.drawLine(r, t, r - c, t, mCornerPaint);
        canvas.drawLine(r, t, r, t + c, mCornerPaint);
        canvas.drawLine(l, b, l + c, b, mCornerPaint);
        canvas.drawLine(l, b, l, b - c, mCornerPaint);
        canvas.drawLine(r, b, r - c, b, mCornerPaint);
        canvas.drawLine(r, b, r, b - c, mCornerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureRect();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event fixes the mode for the whole gesture. Returning false when
                // nothing is hit leaves the touch to other views, and this view then gets no more
                // events of that gesture.
                mTouchMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                return mTouchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == NONE) {
                    return false;
                }
                // Each move applies only the change since the last event, so clamping in one step
                // does not carry over to the next.
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (mTouchMode == MOVE) {
                    moveBy(dx, dy);
                } else {
                    resizeBy(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                return true;
            default:
                // Other actions are consumed while a gesture is active. Coordinates always come
                // from the first pointer.
                return mTouchMode != NONE;
        }
    }

    private int hitTest(float x, float y) {
        int mode = NONE;
        // The edge bands reach one slop outside the frame, so touches just past a corner still
        // grab it.
        boolean inY = y > mRect.top - mTouchSlop && y < mRect.bottom + mTouchSlop;
        boolean inX = x > mRect.left - mTouchSlop && x < mRect.right + mTouchSlop;
        // Left is tested before right, so on a frame narrower than two slops a touch near both
        // grabs the left edge; top is likewise tested before bottom. Edges win over MOVE, so a
        // touch within the slop inside the frame resizes it.
        if (inY && Math.abs(x - mRect.left) < mTouchSlop) {
            mode |= LEFT;
        } else if (inY && Math.abs(x - mRect.right) < mTouchSlop) {
            mode |= RIGHT;
        }
        if (inX && Math.abs(y - mRect.top) < mTouchSlop) {
            mode |= TOP;
        } else if (inX && Math.abs(y - mRect.bottom) < mTouchSlop) {
            mode |= BOTTOM;
        }
        if (mode == NONE && mRect.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    private void moveBy(float dx, float dy) {
        // The delta is clamped to [-left, width - right]: with left at 10, a dx of -30 becomes -10
        // and the frame stops at the edge.
        dx = Math.max(-mRect.left, Math.min(dx, getWidth() - mRect.right));
        dy = Math.max(-mRect.top, Math.min(dy, getHeight() - mRect.bottom));
        mRect.offset(dx, dy);
    }

    private void resizeBy(float dx, float dy) {
        float w = getWidth();
        float h = getHeight();
        // The minimum is capped by the view's size, so a view smaller than 48dp can still be
        // resized.
        float minW = Math.min(mMinSize, w);
        float minH = Math.min(mMinSize, h);
        // The work is done on a copy, so a rejected aspect result leaves mRect unchanged.
        RectF r = new RectF(mRect);
        if ((mTouchMode & LEFT) != 0) {
            // With right at 300 and minW at 96, left stays between 0 and 204.
            r.left = clamp(r.left + dx, 0, r.right - minW);
        }
        if ((mTouchMode & RIGHT) != 0) {
            r.right = clamp(r.right + dx, r.left + minW, w);
        }
        if ((mTouchMode & TOP) != 0) {
            r.top = clamp(r.top + dy, 0, r.bottom - minH);
        }
        if ((mTouchMode & BOTTOM) != 0) {
            r.bottom = clamp(r.bottom + dy, r.top + minH, h);
        }
        if (mAspect > 0) {
            boolean horizontal = (mTouchMode & (LEFT | RIGHT)) != 0;
            boolean vertical = (mTouchMode & (TOP | BOTTOM)) != 0;
            // A horizontal-only drag, or a corner drag whose |dx| is at least |dy|, sets the
            // height from the width; otherwise the width follows the height. With aspect 2 and
            // width 300 the height becomes 150. With TOP set the top moves and the bottom stays;
            // otherwise the bottom moves.
            if (horizontal && (!vertical || Math.abs(dx) >= Math.abs(dy))) {
                float newH = r.width() / mAspect;
                if ((mTouchMode & TOP) != 0) {
                    r.top = r.bottom - newH;
                } else {
                    r.bottom = r.top + newH;
                }
            } else {
                float newW = r.height() * mAspect;
                if ((mTouchMode & LEFT) != 0) {
                    r.left = r.right - newW;
                } else {
                    r.right = r.left + newW;
                }
            }
            // If the ratio-adjusted frame leaves the view or drops below half the minimum, the
            // whole step is ignored. For example, widening next to the bottom edge fails when it
            // would push the bottom past the view's height.
            if (r.left < 0 || r.top < 0 || r.right > w || r.bottom > h
                    || r.width() < minW * 0.5f || r.height() < minH * 0.5f) {
                return;
            }
        }
        mRect.set(r);
    }

    /**
     * When min exceeds max, min wins: clamp(5, 10, 8) returns 10.
     */
    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(v, max));
    }
}
