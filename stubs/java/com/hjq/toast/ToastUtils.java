// Replaces: Toaster / ToastUtils (com.hjq.toast, getActivity/Toaster) - old static entry point.
package com.hjq.toast;

/**
 * The old ToastUtils entry point; forwards to the Toaster class.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void init(android.app.Application application) {
        u3007o08u30078888_2.init(application);
    }

    public static void show(CharSequence text) {
        u3007o08u30078888_2.O8(text);
    }

    public static void show(int id) {
        u3007o08u30078888_2.o〇(id);
    }

    public static void show(Object object) {
        u3007o08u30078888_2.OO888o〇(object);
    }
}
