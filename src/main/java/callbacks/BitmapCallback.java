/*
 * Callback that receives a Bitmap through its single method, onBitmap.
 */
package callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
