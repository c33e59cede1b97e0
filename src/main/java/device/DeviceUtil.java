/*
 * Decides pad or phone from the Configuration's current dp width and height; taking the smaller
 * side makes the answer the same in portrait and landscape.
 */
package device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tablet check by screen size: a device counts as a pad when its smallest screen side is at least
 * 600dp, the usual sw600dp tablet threshold. Both overloads use the same rule.
 */
public final class DeviceUtil {

    private static final int PAD_SMALLEST_WIDTH_DP = 600;

    private DeviceUtil() {
    }

    public static boolean isPad(Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        return isPad(config.screenWidthDp, config.screenHeightDp);
    }

    /**
     * For example, 411 x 731 gives 411, a phone, and 800 x 1280 gives 800, a pad; exactly 600
     * counts as a pad.
     */
    public static boolean isPad(int screenWidthDp, int screenHeightDp) {
        return Math.min(screenWidthDp, screenHeightDp) >= PAD_SMALLEST_WIDTH_DP;
    }
}
