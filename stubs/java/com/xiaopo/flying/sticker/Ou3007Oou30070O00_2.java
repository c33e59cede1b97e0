// Replaces: StickerView's FlipHorizontallyEvent (com.xiaopo.flying.sticker) under its obfuscated name.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** FlipHorizontallyEvent: tapping the icon mirrors the selected sticker left to right. */
public class Ou3007Oou30070O00_2 implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY);
    }
}
