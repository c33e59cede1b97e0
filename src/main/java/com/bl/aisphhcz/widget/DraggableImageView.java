/*
 * Turns an image into a floating button that the user can drag inside its parent and that glides
 * back to the nearer side edge when released. onTouchEvent records the raw touch point and the
 * starting translation on down. While the finger stays within the touch slop, the events go to the
 * superclass, so the press and click behave normally. Once the finger passes the slop, the touch
 * becomes a drag that moves the view by translation, clamped by clampX and clampY to the parent's
 * bounds. Releasing a drag calls snapToEdge, which animates only the horizontal translation; the
 * vertical position stays where it was dropped.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that can be dragged anywhere inside its parent. On release it slides to
 * the nearer side edge. A touch that does not move past the touch slop stays a click.
 */
public class DraggableImageView extends AppCompatImageView {

    /**
     * Scaled distance in pixels that a touch must move before it counts as a drag; it is read once
     * from ViewConfiguration.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates at the down event. Raw coordinates are used because moving the view
     * by translation would shift view-local coordinates under the finger.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * Translation at the down event; each move sets the translation to this value plus the total
     * finger offset, not an accumulated sum of steps.
     */
    private float mStartTranslationX;
    private float mStartTranslationY;
    /**
     * True from the moment the slop is passed until up or cancel; while it is true, the superclass
     * gets no events, so no click can fire.
     */
    private boolean mDragging;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                // Stops a snap animation that is still running, so it does not pull the view away
                // from a finger that has grabbed it again.
                animate().cancel();
                // Passing down to the superclass lets it show the pressed state and begin tracking
                // a possible click; returning true keeps the rest of the gesture here.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The distance is measured from the down point, so a move of dx=6, dy=8 counts as
                // 10 pixels against the slop.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clears the pressed highlight that the superclass set on down, because this
                    // gesture is now a drag and not a tap.
                    setPressed(false);
                    if (getParent() != null) {
                        // Keeps a scrolling parent from taking the gesture over while the view is
                        // being dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    setTranslationX(clampX(mStartTranslationX + dx));
                    setTranslationY(clampY(mStartTranslationY + dy));
                    return true;
                }
                // Below the slop the touch may still be a click, so the superclass keeps handling
                // it.
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    snapToEdge();
                    // Up or cancel ends here without reaching the superclass, so a drag never
                    // triggers a click.
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampX(float translationX) {
        View parent = (View) getParent();
        if (parent == null) {
            return translationX;
        }
        // The allowed translation keeps the view inside the parent: for left=100, right=244 and a
        // parent 1080 wide, the translation is kept within -100..836.
        float min = -getLeft();
        float max = parent.getWidth() - getRight();
        return Math.max(min, Math.min(translationX, max));
    }

    private float clampY(float translationY) {
        View parent = (View) getParent();
        if (parent == null) {
            return translationY;
        }
        float min = -getTop();
        float max = parent.getHeight() - getBottom();
        return Math.max(min, Math.min(translationY, max));
    }

    private void snapToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // The view's current horizontal centre in parent coordinates, including the translation.
        float center = getLeft() + getTranslationX() + getWidth() / 2f;
        // For example, in a parent 1080 wide, a centre at 400 snaps to the left edge (translation
        // -getLeft()) and a centre at 700 snaps to the right edge.
        float target = center < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        animate().translationX(target).setDuration(200).start();
    }
}
