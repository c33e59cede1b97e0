/*
 * Reports this container's measured size to one optional listener after every measure pass, so the
 * listener can fit the camera preview to it. The listener may run several times per layout, with
 * the same size again. It runs inside onMeasure, on the thread that measures.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 相机预览容器：每次测量后把测得的宽高交给监听器，由它调整预览比例。
 */
public class CameraMeasureFrameLayout extends FrameLayout {

    public interface OnMeasureListener {
        void onMeasure(int width, int height);
    }

    private OnMeasureListener onMeasureListener;

    public CameraMeasureFrameLayout(Context context) {
        super(context);
    }

    public CameraMeasureFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraMeasureFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMeasureListener(@Nullable OnMeasureListener listener) {
        this.onMeasureListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first, so getMeasuredWidth and getMeasuredHeight already hold this
        // pass's result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        OnMeasureListener listener = onMeasureListener;
        if (listener != null) {
            listener.onMeasure(getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
