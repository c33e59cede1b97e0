// Replaces: EasyWindow (com.hjq.window, getActivity/EasyWindow).
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hjq.window.draggable.BaseDraggable;

/**
 * A small floating window over an activity, added with the activity's WindowManager: a layout,
 * gravity and offsets, an animation, click listeners on its views, and an optional drag rule.
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    /** Told when a view of the window is clicked. */
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private final Activity mActivity;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
    private final FrameLayout mDecorView;
    private BaseDraggable mDraggable;
    private boolean mShowing;

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    public EasyWindow(Activity activity) {
        mActivity = activity;
        mWindowManager = activity.getWindowManager();
        mDecorView = new FrameLayout(activity);
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.windowAnimations = android.R.style.Animation_Toast;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mWindowParams.gravity = Gravity.CENTER;
    }

    public Context getContext() {
        return mActivity;
    }

    public View getDecorView() {
        return mDecorView;
    }

    public View getContentView() {
        return mDecorView.getChildCount() > 0 ? mDecorView.getChildAt(0) : null;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, mDecorView, false));
    }

    public X setContentView(View view) {
        mDecorView.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                mWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        mDecorView.addView(view);
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        mDraggable = draggable;
        if (draggable != null) {
            mWindowParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            draggable.start(this);
        }
        update();
        return (X) this;
    }

    public X setAnimStyle(int id) {
        mWindowParams.windowAnimations = id;
        update();
        return (X) this;
    }

    public X setGravity(int gravity) {
        mWindowParams.gravity = gravity;
        update();
        return (X) this;
    }

    public X setXOffset(int px) {
        mWindowParams.x = px;
        update();
        return (X) this;
    }

    public X setYOffset(int px) {
        mWindowParams.y = px;
        update();
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        View view = mDecorView.findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        }
        return (X) this;
    }

    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        View view = mDecorView.findViewById(id);
        if (view != null) {
            final OnClickListener<View> l = (OnClickListener<View>) listener;
            view.setClickable(true);
            view.setOnClickListener(v -> l.onClick(EasyWindow.this, v));
        }
        return (X) this;
    }

    /** Puts the window's top-left corner at (x, y) on the screen. */
    public void updateLocation(int x, int y) {
        mWindowParams.gravity = Gravity.TOP | Gravity.START;
        mWindowParams.x = x;
        mWindowParams.y = y;
        update();
    }

    public void update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        }
    }

    public X show() {
        if (mDecorView.getChildCount() == 0) {
            throw new IllegalArgumentException("WindowParams and view cannot be empty");
        }
        if (mShowing) {
            update();
            return (X) this;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return (X) this;
        }
        mWindowParams.token = mActivity.getWindow().getDecorView().getWindowToken();
        mWindowManager.addView(mDecorView, mWindowParams);
        mShowing = true;
        return (X) this;
    }

    public void cancel() {
        if (mShowing) {
            mWindowManager.removeViewImmediate(mDecorView);
            mShowing = false;
        }
    }

    public void recycle() {
        cancel();
        mDraggable = null;
    }
}
