// Replaces: StickerView's ZoomIconEvent (com.xiaopo.flying.sticker) under its obfuscated name.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** ZoomIconEvent: dragging the icon scales and turns the selected sticker. */
public class o0oO0o0_2 implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
