/*
 * Draws rectangular selection boxes over a video-sized view and edits them with touches, for
 * marking the subtitle areas to erase. The boxes live in mSelectors in view pixels, and
 * mCurrentIndex marks the one with corner handles. onSizeChanged creates the first box or rescales
 * the existing ones. On touch down, pick chooses a box and a mode (move or one of four corners).
 * Moves call drag, which keeps the box inside the view and no smaller than mMinSize. A tap on
 * empty space adds a box only in multi-region mode. getCutRectListInVideoPixel scales the boxes to
 * video pixels.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay, sized like the video under it, on which the user marks the subtitle areas to erase.
 * It holds a list of selector boxes, one of them current; a box is moved by dragging inside it
 * and resized by dragging its corner handles. In multi-region mode a tap on an empty spot adds a
 * box there; in single mode only one box is kept. The boxes are reported in video pixels by
 * {@link #getCutRectListInVideoPixel(int, int)}.
 */
public class SubtitleSelectorViewV2 extends View {

    /**
     * Which part of the current box the touch grabbed; MODE_NONE means no box, which is also how
     * an empty-spot tap is recognised.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_LEFT_TOP = 2;
    private static final int MODE_RIGHT_TOP = 3;
    private static final int MODE_LEFT_BOTTOM = 4;
    private static final int MODE_RIGHT_BOTTOM = 5;

    /**
     * The list order is the drawing order; pick walks it backwards, so the box drawn last is the
     * one grabbed first.
     */
    private final List<RectF> mSelectors = new ArrayList<>();
    /**
     * Index of the box that has handles and is edited; -1 when there is no box.
     */
    private int mCurrentIndex = -1;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The handle radius, hit distance and minimum box side are given in dp and converted to pixels
     * once with the display density.
     */
    private final float mHandleRadius;
    private final float mTouchSlop;
    private final float mMinSize;

    private boolean mMultiRegionMode;
    private int mMode = MODE_NONE;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;

    public SubtitleSelectorViewV2(Context context) {
        this(context, null);
    }

    public SubtitleSelectorViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleSelectorViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        mHandleRadius = 6 * dp;
        mTouchSlop = 20 * dp;
        mMinSize = 24 * dp;
        mFillPaint.setColor(Color.parseColor("#334FEAAC"));
        mBorderPaint.setColor(Color.parseColor("#FF4FEAAC"));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * dp);
        mHandlePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // With w=1080, h=600 and a density of 3, the first box is 864 by 72 (the 12% height equals
        // the 72-pixel minimum), with left 108 and top 444.
        if (mSelectors.isEmpty()) {
            // The first box sits where subtitles usually are: a wide band near the bottom.
            float bw = w * 0.8f;
            float bh = Math.max(mMinSize, h * 0.12f);
            float left = (w - bw) / 2f;
            float top = h * 0.8f - bh / 2f;
            mSelectors.add(new RectF(left, top, left + bw, top + bh));
            mCurrentIndex = 0;
        } else if (oldw > 0 && oldh > 0) {
            float sx = (float) w / oldw;
            float sy = (float) h / oldh;
            for (RectF r : mSelectors) {
                r.set(r.left * sx, r.top * sy, r.right * sx, r.bottom * sy);
            }
        }
    }

    /**
     * Allows several boxes (a tap on an empty spot adds one) or only one; leaving multi-region
     * mode keeps just the current box.
     */
    public void setMultiRegionMode(boolean multiRegion) {
        mMultiRegionMode = multiRegion;
        // Leaving multi-region mode keeps the current box as the only entry at index 0; turning
        // the mode on changes no boxes.
        if (!multiRegion && mSelectors.size() > 1) {
            RectF current = currentSelector();
            mSelectors.clear();
            if (current != null) {
                mSelectors.add(current);
            }
            mCurrentIndex = mSelectors.isEmpty() ? -1 : 0;
            invalidate();
        }
    }

    /** Moves the current box to the middle of the view, keeping its size (clamped to the view). */
    public void centerCurrentSelector() {
        RectF r = currentSelector();
        int w = getWidth();
        int h = getHeight();
        if (r == null || w <= 0 || h <= 0) {
            return;
        }
        // A box larger than the view is shrunk to fit before centring, so it stays fully inside.
        float bw = Math.min(r.width(), w);
        float bh = Math.min(r.height(), h);
        float left = (w - bw) / 2f;
        float top = (h - bh) / 2f;
        r.set(left, top, left + bw, top + bh);
        invalidate();
    }

    /**
     * Every box as {x, y, width, height} in the pixels of a video of the given size, this view
     * being taken to cover the whole video.
     */
    public List<float[]> getCutRectListInVideoPixel(int videoWidth, int videoHeight) {
        List<float[]> list = new ArrayList<>();
        int w = getWidth();
        int h = getHeight();
        // The list is empty when either the view or the video has no size yet.
        if (w <= 0 || h <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return list;
        }
        // With a 540x300 view over a 1920x1080 video, the x scale is about 3.56 and the y scale
        // 3.6, so a box at (100, 200) maps to roughly (356, 720).
        float sx = (float) videoWidth / w;
        float sy = (float) videoHeight / h;
        for (RectF r : mSelectors) {
            // Each box is clipped to the view before scaling, and a box left with no area is
            // skipped, so every reported rectangle lies inside the video.
            float x = Math.max(0, r.left) * sx;
            float y = Math.max(0, r.top) * sy;
            float right = Math.min(w, r.right) * sx;
            float bottom = Math.min(h, r.bottom) * sy;
            if (right > x && bottom > y) {
                list.add(new float[]{x, y, right - x, bottom - y});
            }
        }
        return list;
    }

    private RectF currentSelector() {
        return mCurrentIndex >= 0 && mCurrentIndex < mSelectors.size() ? mSelectors.get(mCurrentIndex) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every box gets a fill and a border, and only the current box gets the four corner
        // handles.
        for (int i = 0; i < mSelectors.size(); i++) {
            RectF r = mSelectors.get(i);
            canvas.drawRect(r, mFillPaint);
            canvas.drawRect(r, mBorderPaint);
            if (i == mCurrentIndex) {
                canvas.drawCircle(r.left, r.top, mHandleRadius, mHandlePaint);
                canvas.drawCircle(r.right, r.top, mHandleRadius, mHandlePaint);
                canvas.drawCircle(r.left, r.bottom, mHandleRadius, mHandlePaint);
                canvas.drawCircle(r.right, r.bottom, mHandleRadius, mHandlePaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // pick also changes the current box to the one touched, so handles move to it at
                // once.
                mMode = pick(x, y);
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                if (mMode != MODE_NONE) {
                    invalidate();
                }
                // An empty spot is only taken in multi-region mode, where a tap adds a box.
                return mMode != MODE_NONE || mMultiRegionMode;
            case MotionEvent.ACTION_MOVE:
                RectF r = currentSelector();
                if (mMode == MODE_NONE || r == null) {
                    return false;
                }
                // The deltas are measured from the previous event, not from the down point, so
                // clamping in drag never builds up a lag between the finger and the box.
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                drag(r, dx, dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that started on no box and ended within the slop of where it went down
                // counts as a tap and adds a box there.
                if (mMode == MODE_NONE && mMultiRegionMode
                        && Math.abs(x - mDownX) < mTouchSlop && Math.abs(y - mDownY) < mTouchSlop) {
                    addSelectorAt(x, y);
                    return true;
                }
                mMode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mMode = MODE_NONE;
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return mMode != MODE_NONE;
        }
    }

    /** Adds a box the size of the current one (or a default band) centred on (x, y). */
    private void addSelectorAt(float x, float y) {
        int w = getWidth();
        int h = getHeight();
        RectF current = currentSelector();
        // A new box copies the current box's size; with no current box it is half the view wide
        // and uses the same height rule as the first box. Both sides are capped at the view's
        // size.
        float bw = Math.min(current != null ? current.width() : w * 0.5f, w);
        float bh = Math.min(current != null ? current.height() : Math.max(mMinSize, h * 0.12f), h);
        // The box is centred on the tap and shifted inward at the edges: a 200-wide box tapped at
        // x=50 gets left 0.
        float left = clamp(x - bw / 2f, 0, w - bw);
        float top = clamp(y - bh / 2f, 0, h - bh);
        mSelectors.add(new RectF(left, top, left + bw, top + bh));
        mCurrentIndex = mSelectors.size() - 1;
        invalidate();
    }

    /** Makes the touched box current and tells which part of it was touched. */
    private int pick(float x, float y) {
        // Corners are tested before the interior, so a touch within the slop of a corner resizes
        // even from inside the box. Each corner zone is a square 2 × mTouchSlop on a side, centred
        // on the corner.
        for (int i = mSelectors.size() - 1; i >= 0; i--) {
            RectF r = mSelectors.get(i);
            int mode = MODE_NONE;
            if (near(x, y, r.left, r.top)) {
                mode = MODE_LEFT_TOP;
            } else if (near(x, y, r.right, r.top)) {
                mode = MODE_RIGHT_TOP;
            } else if (near(x, y, r.left, r.bottom)) {
                mode = MODE_LEFT_BOTTOM;
            } else if (near(x, y, r.right, r.bottom)) {
                mode = MODE_RIGHT_BOTTOM;
            } else if (r.contains(x, y)) {
                mode = MODE_MOVE;
            }
            if (mode != MODE_NONE) {
                mCurrentIndex = i;
                return mode;
            }
        }
        return MODE_NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) < mTouchSlop && Math.abs(y - py) < mTouchSlop;
    }

    private void drag(RectF r, float dx, float dy) {
        float w = getWidth();
        float h = getHeight();
        switch (mMode) {
            case MODE_MOVE:
                // A move is limited so the box stops at the view's edges while keeping its size;
                // with left=10, a dx of -30 becomes -10.
                dx = Math.max(-r.left, Math.min(dx, w - r.right));
                dy = Math.max(-r.top, Math.min(dy, h - r.bottom));
                r.offset(dx, dy);
                break;
            case MODE_LEFT_TOP:
                // Each corner moves only its own two edges; the opposite edges stay fixed, and the
                // box never becomes smaller than mMinSize.
                r.left = clamp(r.left + dx, 0, r.right - mMinSize);
                r.top = clamp(r.top + dy, 0, r.bottom - mMinSize);
                break;
            case MODE_RIGHT_TOP:
                r.right = clamp(r.right + dx, r.left + mMinSize, w);
                r.top = clamp(r.top + dy, 0, r.bottom - mMinSize);
                break;
            case MODE_LEFT_BOTTOM:
                r.left = clamp(r.left + dx, 0, r.right - mMinSize);
                r.bottom = clamp(r.bottom + dy, r.top + mMinSize, h);
                break;
            case MODE_RIGHT_BOTTOM:
                r.right = clamp(r.right + dx, r.left + mMinSize, w);
                r.bottom = clamp(r.bottom + dy, r.top + mMinSize, h);
                break;
            default:
                break;
        }
    }

    private static float clamp(float v, float min, float max) {
        // When the range is empty (max below min, for example a box wider than the view), min is
        // returned, so the result still has a defined value.
        return max < min ? min : Math.max(min, Math.min(v, max));
    }
}
