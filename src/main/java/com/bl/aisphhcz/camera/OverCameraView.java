/*
 * Handles tap-to-focus over a camera preview. setTouchFoucusRect stores a square around the touch,
 * maps it into the camera's focus-area coordinates, starts autofocus and draws the square while
 * isFoucuing is set. The autofocus callback clears the flag, then calls the caller's callback and
 * then the listener. disDrawTouchFocusRect removes the square.
 */
package com.bl.aisphhcz.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import com.bl.aisphhcz.network.interfaces.OnCallBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: the square where the user touched to focus. Touching focuses the
 * camera on that area; the listener is called when the camera has focused.
 */
public class OverCameraView extends View {

    /**
     * This is half the side of the focus square in view pixels, so the square is 200 pixels wide.
     */
    private static final int HALF_SIZE = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mTouchFocusRect;
    private boolean isFoucuing;

    public OverCameraView(Context context) {
        super(context);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
    }

    public void setFoucuing(boolean foucuing) {
        isFoucuing = foucuing;
    }

    /** Focuses the camera on the area around (x, y) and draws its square until focusing ends. */
    public void setTouchFoucusRect(Camera camera, Camera.AutoFocusCallback autoFocusCallback, float x, float y,
                                   OnCallBackListener listener) {
        // The square is not limited to the view, so a touch near an edge gives negative or
        // oversized coordinates; only the camera area built below is clamped.
        mTouchFocusRect = new Rect((int) x - HALF_SIZE, (int) y - HALF_SIZE, (int) x + HALF_SIZE, (int) y + HALF_SIZE);
        isFoucuing = true;
        invalidate();
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Focus areas are set only when the camera supports at least one and the view has a
            // size, which also keeps the divisions below from dividing by zero. Otherwise
            // autofocus still runs without setting an area.
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // The camera's focus areas use -1000..1000 on both axes.
                Rect area = new Rect(
                        clamp(mTouchFocusRect.left * 2000 / getWidth() - 1000),
                        clamp(mTouchFocusRect.top * 2000 / getHeight() - 1000),
                        clamp(mTouchFocusRect.right * 2000 / getWidth() - 1000),
                        clamp(mTouchFocusRect.bottom * 2000 / getHeight() - 1000));
                // For a 1080-wide view and a touch at x 540, the left edge 440 maps to
                // 440*2000/1080-1000 = -186 and the right edge 640 maps to 185.
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(area, 1000));
                parameters.setFocusAreas(areas);
                camera.setParameters(parameters);
            }
            camera.autoFocus((success, cam) -> {
                isFoucuing = false;
                if (autoFocusCallback != null) {
                    autoFocusCallback.onAutoFocus(success, cam);
                }
                if (listener != null) {
                    listener.callBack();
                }
            });
        } catch (RuntimeException e) {
            isFoucuing = false;
            e.printStackTrace();
        }
    }

    public void disDrawTouchFocusRect() {
        mTouchFocusRect = null;
        invalidate();
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTouchFocusRect != null && isFoucuing) {
            canvas.drawRect(mTouchFocusRect, mPaint);
        }
    }
}
