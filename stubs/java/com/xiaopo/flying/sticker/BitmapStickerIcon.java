// Replaces: StickerView (com.xiaopo.flying.sticker, wuapnjie/StickerView).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/** An icon drawn at one corner of the selected sticker, doing its event when touched. */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    public static final float DEFAULT_ICON_RADIUS = 30f;
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mIconRadius = DEFAULT_ICON_RADIUS;
    private float mX;
    private float mY;
    private final int mPosition;
    private StickerIconEvent mIconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        mPosition = gravity;
        mPaint.setColor(0xFF888888);
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(mX, mY, mIconRadius, paint);
        super.draw(canvas);
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    public void setY(float y) {
        mY = y;
    }

    public float getIconRadius() {
        return mIconRadius;
    }

    public void setIconRadius(float iconRadius) {
        mIconRadius = iconRadius;
    }

    public int getPosition() {
        return mPosition;
    }

    public StickerIconEvent getIconEvent() {
        return mIconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        mIconEvent = iconEvent;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (mIconEvent != null) {
            mIconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (mIconEvent != null) {
            mIconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (mIconEvent != null) {
            mIconEvent.onActionUp(stickerView, event);
        }
    }
}
