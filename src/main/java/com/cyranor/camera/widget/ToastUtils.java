/*
 * Shows custom-layout toasts one at a time. show cancels the toast kept in the static current
 * field, builds a new one from the toast_custom binding, centers and shows it, then stores it. The
 * public methods may be called from any thread. runOnMain runs the work inline on the main thread
 * or posts it there, so current is only touched on the main thread.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.ui.binding.ToastCustomBinding;

/**
 * 自定义样式（布局 toast_custom）的 Toast，一次只显示一个，新的替换旧的。
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    /**
     * @param duration Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1)
     */
    public static void showToast(Context context, String content, int duration) {
        // Falls back to the given context when there is no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Any duration other than LENGTH_LONG becomes LENGTH_SHORT.
        runOnMain(() -> show(app, content, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    /**
     * 显示 3 秒后自动取消的 Toast。
     */
    public static void showTimedToast(Context context, String content) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(() -> {
            Toast toast = show(app, content, Toast.LENGTH_LONG);
            // Cancels after 3000 ms even though the toast was shown as long. current is cleared
            // only if it still holds this toast, so a newer toast shown meanwhile stays tracked.
            MAIN.postDelayed(() -> {
                toast.cancel();
                if (current == toast) {
                    current = null;
                }
            }, 3000);
        });
    }

    private static Toast show(Context context, String content, int duration) {
        if (current != null) {
            current.cancel();
        }
        ToastCustomBinding binding = ToastCustomBinding.inflate(LayoutInflater.from(context));
        binding.promptText.setText(content);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        current = toast;
        return toast;
    }

    private static void runOnMain(Runnable runnable) {
        // Running inline when already on the main thread keeps the order of calls made there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
