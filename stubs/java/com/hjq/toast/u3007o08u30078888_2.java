// Replaces: Toaster (com.hjq.toast.Toaster, getActivity/Toaster 12.x) under its obfuscated name.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts with android.widget.Toast on the main thread.
 * Obfuscated members: O8 = show(CharSequence), Ooo0 = showLong(CharSequence), o〇 = show(int),
 * OO888o〇 = show(Object), o〇0o = delayedShow(Object, long).
 */
public final class u3007o08u30078888_2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static Toast sLastToast;

    private u3007o08u30078888_2() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static boolean isInit() {
        return context() != null;
    }

    /** show(CharSequence) */
    public static void O8(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, 0);
    }

    /** showLong(CharSequence) */
    public static void Ooo0(CharSequence text) {
        show(text, Toast.LENGTH_LONG, 0);
    }

    /** show(@StringRes int) */
    public static void o〇(int id) {
        Context context = context();
        if (context == null) {
            return;
        }
        CharSequence text;
        try {
            text = context.getResources().getText(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text, Toast.LENGTH_SHORT, 0);
    }

    /** show(Object) */
    public static void OO888o〇(Object object) {
        show(object != null ? object.toString() : "null", Toast.LENGTH_SHORT, 0);
    }

    /** delayedShow(Object, long) */
    public static void o〇0o(Object object, long delayMillis) {
        show(object != null ? object.toString() : "null", Toast.LENGTH_SHORT, delayMillis);
    }

    public static void cancel() {
        HANDLER.post(() -> {
            if (sLastToast != null) {
                sLastToast.cancel();
                sLastToast = null;
            }
        });
    }

    private static void show(CharSequence text, int duration, long delayMillis) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable task = () -> {
            Context context = context();
            if (context == null) {
                return;
            }
            if (sLastToast != null) {
                sLastToast.cancel();
            }
            sLastToast = Toast.makeText(context, text, duration);
            sLastToast.show();
        };
        if (delayMillis > 0) {
            HANDLER.postDelayed(task, delayMillis);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    /** The application given to init(), or else the running one. */
    static Context context() {
        // Without init(), this stub finds the running application by reflection and quietly drops
        // toasts if there is none, whereas Toaster throws IllegalStateException when used before
        // init().
        if (sApplication != null) {
            return sApplication;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                sApplication = (Application) app;
            }
        } catch (ReflectiveOperationException ignored) {
            // no running application
        }
        return sApplication;
    }
}
