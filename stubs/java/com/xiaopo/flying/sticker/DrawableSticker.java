// Replaces: StickerView (com.xiaopo.flying.sticker, wuapnjie/StickerView).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A sticker showing a drawable at its own size. */
public class DrawableSticker extends Sticker {

    private Drawable mDrawable;
    private final Rect mRealBounds;

    public DrawableSticker(Drawable drawable) {
        mDrawable = drawable;
        mRealBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        mDrawable = drawable;
        mRealBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        mDrawable.setBounds(mRealBounds);
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
        return this;
    }

    @Override
    public int getWidth() {
        return Math.max(1, mDrawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void release() {
        super.release();
        mDrawable = null;
    }
}
