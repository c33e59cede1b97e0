/*
 * Sends an event through UmengUtil.event using the BaseApplication instance as the context. Any
 * exception is caught and logged, so callers need neither a Context nor a try block.
 */
package analytics;

import android.util.Log;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.utils.UmengUtil;

/**
 * Posts a plain Umeng event from code that has no Context at hand; the application context is
 * used. An analytics failure is only logged and never reaches the caller.
 */
public final class UMPostUtils {

    private static final String TAG = "UMPostUtils";

    private UMPostUtils() {
    }

    public static void onEvent(String eventId) {
        try {
            UmengUtil.event(BaseApplication.getInstance(), eventId);
        } catch (Exception e) {
            // Only the message is logged, not the stack trace.
            Log.e(TAG, "onEvent " + eventId + " failed: " + e.getMessage());
        }
    }
}
