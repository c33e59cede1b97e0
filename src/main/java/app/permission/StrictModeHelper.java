/*
 * Turns on StrictMode thread and VM policies that detect every violation and log it. Because
 * isApiSupported and isStrictEnabled both return true, enableStrictMode also flashes the screen on
 * thread violations and caps the given class at one live instance.
 */
package app.permission;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

public final class StrictModeHelper {

    private StrictModeHelper() {
    }

    public static boolean isApiSupported() {
        return true;
    }

    public static boolean isNetworkCheckEnabled() {
        return true;
    }

    public static boolean isDiskCheckEnabled() {
        return true;
    }

    public static boolean isMemoryCheckEnabled() {
        return true;
    }
    public static boolean isVmCheckEnabled() {
        return true;
    }

    public static boolean isStrictEnabled() {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableStrictMode(Class cls) {
        // Try to enable StrictMode if available
        if (StrictModeHelper.isApiSupported()) {
            StrictMode.ThreadPolicy.Builder threadPolicy =
                    new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog();
            StrictMode.VmPolicy.Builder vmPolicy =
                    new StrictMode.VmPolicy.Builder().detectAll().penaltyLog();

            if (StrictModeHelper.isStrictEnabled()) {
                threadPolicy.penaltyFlashScreen();
                // More than one live instance of cls counts as a VM violation and is logged.
                vmPolicy.setClassInstanceLimit(cls, 1);
            }

            // The thread policy binds only to the calling thread, while the VM policy covers the
            // whole process.
            StrictMode.setThreadPolicy(threadPolicy.build());
            StrictMode.setVmPolicy(vmPolicy.build());
        }
    }
}
