// Replaces: EasyWindow (com.hjq.window, getActivity/EasyWindow).
package com.hjq.window.draggable;

import android.view.MotionEvent;
import android.view.View;

import com.hjq.window.EasyWindow;

/** Lets the user move a window by dragging its content. */
public abstract class BaseDraggable implements View.OnTouchListener {

    private EasyWindow<?> mEasyWindow;

    public void start(EasyWindow<?> easyWindow) {
        mEasyWindow = easyWindow;
        easyWindow.getDecorView().setOnTouchListener(this);
    }

    public EasyWindow<?> getEasyWindow() {
        return mEasyWindow;
    }

    /** Moves the window so that its top-left corner is at (x, y) on the screen. */
    protected void updateLocation(float x, float y) {
        if (mEasyWindow != null) {
            mEasyWindow.updateLocation((int) x, (int) y);
        }
    }

    /** Whether the finger moved far enough to be a drag rather than a tap. */
    protected boolean isTouchMove(float downX, float upX, float downY, float upY) {
        float slop = android.view.ViewConfiguration.get(mEasyWindow.getContext()).getScaledTouchSlop();
        return Math.abs(downX - upX) >= slop || Math.abs(downY - upY) >= slop;
    }

    @Override
    public abstract boolean onTouch(View v, MotionEvent event);
}
