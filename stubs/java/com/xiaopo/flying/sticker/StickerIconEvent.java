// Replaces: StickerView (com.xiaopo.flying.sticker, wuapnjie/StickerView).
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** What an icon at a corner of the selected sticker does when touched. */
public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
