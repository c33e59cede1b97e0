/*
 * Every show variant leads to showToast. showToast ignores a null context or empty text, uses the
 * application context when there is one, and shows the toast directly on the main thread or posts
 * it to a main-looper Handler from any other thread.
 */
package com.bl.baseutils.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        showRes(context, resId);
    }

    /** Logs the message at info level; nothing is shown. */
    public static void i(String text) {
        // String.valueOf turns null into "null", so this never throws on a null message.
        android.util.Log.i("ToastUtil", String.valueOf(text));
    }

    public static void showRes(Context context, int resId) {
        if (context != null) {
            // resId must name a string resource; getString throws if it does not.
            showToast(context, context.getString(resId));
        }
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showTextRes(Context context, int resId) {
        showRes(context, resId);
    }

    public static void toast(Context context, String text) {
        showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Falls back to the given context only when it has no application context.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            // Toast needs a Looper thread, so calls from workers are moved onto the main one.
            MAIN.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }
}
