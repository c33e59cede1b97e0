// Replaces: AndroidAutoSize (me.jessyan.autosize, JessYanCoding/AndroidAutoSize).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by density: makes the design size (in dp) fill the screen's width or height,
 * by rewriting density, scaledDensity and densityDpi of the display metrics.
 */
public final class AutoSize {

    private static Application sApplication;
    private static float sInitDensity = -1;
    private static float sInitScaledDensity;

    private AutoSize() {
    }

    /** Starts adaptation for the application (remembering the system density). */
    public static void initCompatMultiProcess(Application application) {
        init(application);
    }

    static synchronized void init(Application application) {
        if (sApplication != null || application == null) {
            return;
        }
        sApplication = application;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        sInitDensity = metrics.density;
        sInitScaledDensity = metrics.scaledDensity;
    }

    /** Whether adaptation is set up; it sets itself up from the running application. */
    public static boolean checkInit() {
        if (sApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (ReflectiveOperationException ignored) {
                // no running application
            }
        }
        return sApplication != null;
    }

    /** Adapts the activity's (and the application's) display metrics to the design size. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (!checkInit()) {
            return;
        }
        if (activity instanceof me.jessyan.autosize.internal.CancelAdapt) {
            cancelAdapt(activity);
            return;
        }
        convert(activity.getResources(), sizeInDp, isBaseOnWidth);
        convert(sApplication.getResources(), sizeInDp, isBaseOnWidth);
    }

    /** Gives the activity back the system density. */
    public static void cancelAdapt(Activity activity) {
        if (!checkInit()) {
            return;
        }
        apply(activity.getResources().getDisplayMetrics(), sInitDensity, sInitScaledDensity);
        apply(sApplication.getResources().getDisplayMetrics(), sInitDensity, sInitScaledDensity);
    }

    static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (!checkInit() || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int sizePx = isBaseOnWidth ? Math.min(metrics.widthPixels, metrics.heightPixels)
                : Math.max(metrics.widthPixels, metrics.heightPixels);
        if (resources.getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            sizePx = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        }
        float density = sizePx / sizeInDp;
        float scaledDensity = density * (sInitScaledDensity / sInitDensity);
        apply(metrics, density, scaledDensity);
    }

    /**
     * Only density, scaledDensity and densityDpi are rewritten in this stub; the library also
     * rewrites the configuration's screen size in dp and the xdpi used by its subunits.
     */
    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * 160);
    }
}
