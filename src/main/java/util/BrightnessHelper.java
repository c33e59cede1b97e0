/*
 * Sets or clears a brightness override on a single activity window. It maps a 0..255 level onto
 * the window's 0.0..1.0 screenBrightness.
 */
package util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Brightness of one activity's window, on the 0..255 scale of the system setting. It changes only
 * this window, not the system brightness.
 */
public final class BrightnessHelper {

    private BrightnessHelper() {
    }

    /**
     * 255 (0xFF) is full brightness. A negative value hands control back to the system setting;
     * values above 255 count as 255.
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
        // A null activity or a null window makes the call a no-op.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (brightness < 0) {
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Example: 128 becomes 128/255 ≈ 0.502, and 300 is clamped to 255 and becomes 1.0.
            params.screenBrightness = Math.min(brightness, 255) / 255f;
        }
        // Edits to the params reach the window only once they are set back.
        window.setAttributes(params);
    }
}
