// Replaces: EasyWindow (com.hjq.window, getActivity/EasyWindow).
package com.hjq.window.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/** Drags the window about, and on release lets it spring back to the nearer side edge. */
public class SpringBackDraggable extends BaseDraggable {

    private float mDownRawX;
    private float mDownRawY;
    private float mViewDownX;
    private float mViewDownY;
    private boolean mMoving;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mMoving = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mMoving && !isTouchMove(mDownRawX, event.getRawX(), mDownRawY, event.getRawY())) {
                    return false;
                }
                mMoving = true;
                updateLocation(event.getRawX() - mViewDownX, event.getRawY() - mViewDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mMoving) {
                    return false;
                }
                mMoving = false;
                springBack(v, event.getRawX() - mViewDownX, event.getRawY() - mViewDownY);
                return true;
            default:
                return false;
        }
    }

    /**
     * This stub only springs sideways, to the nearer left or right edge, over 300 ms, whereas the
     * library's SpringBackDraggable can also be built to spring vertically.
     */
    private void springBack(View v, float startX, final float y) {
        int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
        float endX = startX + v.getWidth() / 2f < screenWidth / 2f ? 0 : screenWidth - v.getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(300);
        animator.addUpdateListener(a -> updateLocation((float) a.getAnimatedValue(), y));
        animator.start();
    }
}
