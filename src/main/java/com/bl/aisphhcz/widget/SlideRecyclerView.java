/*
 * Adds a swipe-to-reveal menu to each row of a RecyclerView. onInterceptTouchEvent finds the row
 * under a down event and takes the gesture once a mostly horizontal move passes the slop or the
 * snap velocity. onTouchEvent then scrolls that row's content by scrollTo, limited to the menu
 * width. On release, a Scroller settles the row fully open or fully closed, and computeScroll
 * advances that animation frame by frame. Shared state (mFlingView, mMenuViewWidth, the velocity
 * tracker) links the two touch methods. A vertical list scroll or a touch on another row closes an
 * open menu.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to show a menu. A row's layout is a ViewGroup whose last
 * child is the menu, laid out past the row's right edge; dragging the row left by up to the
 * menu's width reveals it, and a release opens or closes it fully. Only one row is open at a time;
 * {@link #closeMenu()} closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Velocity in pixels per second, since velocities are computed over 1000 ms; both starting a
     * slide and choosing open or closed on release compare against it.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    /**
     * Runs the open or close animation after release; computeScroll reads its position each frame.
     */
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    /** The row being dragged or left open. */
    private ViewGroup mFlingView;
    /**
     * Width of the row's last child, captured on down; it is the furthest the row may scroll and 0
     * when the row has no menu.
     */
    private int mMenuViewWidth;
    private float mFirstX;
    private float mFirstY;
    /**
     * Last x handled during a slide; each move scrolls by the step since this point.
     */
    private float mLastX;
    /**
     * Set when this view takes over the gesture for a slide; it sends onTouchEvent into the
     * row-scrolling branch until release.
     */
    private boolean mIsSlide;
    private final Rect mTouchFrame = new Rect();

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // Every event passing through interception feeds the velocity tracker, so a velocity is
        // ready at the first move.
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch halts an ongoing settle, leaving the row where it is so the finger
                // can pick it up.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                View touched = findChildUnder(x, y);
                // Returning true intercepts the whole gesture. Because mIsSlide stays false, the
                // remaining events fall through to the plain RecyclerView handling and never reach
                // the touched row.
                if (mFlingView != null && touched != mFlingView && mFlingView.getScrollX() != 0) {
                    // A touch elsewhere closes the open row and is not passed on.
                    closeMenu();
                    return true;
                }
                // Only a ViewGroup row with at least two children is treated as having a menu; any
                // other row clears the state, so it cannot be slid.
                if (touched instanceof ViewGroup && ((ViewGroup) touched).getChildCount() >= 2) {
                    mFlingView = (ViewGroup) touched;
                    mMenuViewWidth = mFlingView.getChildAt(mFlingView.getChildCount() - 1).getWidth();
                } else {
                    mFlingView = null;
                    mMenuViewWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                float dx = Math.abs(x - mFirstX);
                float dy = Math.abs(y - mFirstY);
                // The gesture becomes a slide only if the row has a menu, the move is fast enough
                // or has passed the slop, and it is more horizontal than vertical in both velocity
                // and distance.
                if (mFlingView != null && mMenuViewWidth > 0
                        && (Math.abs(xVelocity) >= SNAP_VELOCITY || dx >= mTouchSlop)
                        && Math.abs(xVelocity) > Math.abs(yVelocity) && dx > dy) {
                    mIsSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mIsSlide && mFlingView != null) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive dx, which raises scrollX and reveals
                    // more of the menu. For a menu width of 200, scrollX 150 and dx 80, the target
                    // is clamped to 200.
                    float dx = mLastX - x;
                    int scrollX = mFlingView.getScrollX();
                    int target = (int) Math.max(0, Math.min(scrollX + dx, mMenuViewWidth));
                    mFlingView.scrollTo(target, 0);
                    mLastX = x;
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    int current = mFlingView.getScrollX();
                    boolean open;
                    // A negative velocity means a leftward fling, which opens the menu regardless
                    // of position.
                    if (velocity < -SNAP_VELOCITY) {
                        open = true;
                    } else if (velocity > SNAP_VELOCITY) {
                        open = false;
                    } else {
                        // Without a fling, the halfway point decides: for a menu 200 wide, a
                        // scrollX of 100 opens the menu and 99 closes it.
                        open = current >= mMenuViewWidth / 2;
                    }
                    int end = open ? mMenuViewWidth : 0;
                    // The duration in milliseconds equals the distance in pixels, so a 150-pixel
                    // settle takes 150 ms.
                    mScroller.startScroll(current, 0, end - current, 0, Math.abs(end - current));
                    mIsSlide = false;
                    releaseVelocity();
                    // The redraw causes computeScroll to run, and computeScroll keeps invalidating
                    // until the Scroller finishes.
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (mFlingView != null && mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /** Closes the open row's menu, if any. */
    public void closeMenu() {
        // Closes the menu at once without animating, after stopping any settle that would
        // otherwise scroll the row open again.
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mFlingView.scrollTo(0, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // When the list starts scrolling under the finger, an open menu is snapped shut.
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenu();
        }
    }

    private View findChildUnder(int x, int y) {
        // Children are searched from last to first, so the child drawn on top wins where children
        // overlap; hit rects are in this view's coordinates, the same space as the event.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(mTouchFrame);
                if (mTouchFrame.contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    /**
     * The tracker is recycled back to the system pool at the end of each gesture and obtained
     * again at the next touch.
     */
    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
