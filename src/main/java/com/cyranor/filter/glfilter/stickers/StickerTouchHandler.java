/*
 * Accumulates drag distances into a sticker offset from its start position; reset sets it back to
 * zero.
 */
package com.cyranor.filter.glfilter.stickers;

/**
 * 贴纸拖动处理：累加手指滑动的距离，作为贴纸相对初始位置的偏移。
 */
public class StickerTouchHandler {
    private float offsetX;
    private float offsetY;

    /**
     * distanceX/Y 是 GestureDetector.onScroll 给出的距离（上一次位置减当前位置），所以取反后累加。
     */
    public void handleScroll(float distanceX, float distanceY) {
        // A finger moving 10 px right reports distanceX -10, which raises offsetX by 10.
        offsetX -= distanceX;
        offsetY -= distanceY;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void reset() {
        offsetX = 0;
        offsetY = 0;
    }
}
