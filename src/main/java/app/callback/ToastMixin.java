/*
 * Lets an implementing class call toast methods directly. Each default method only forwards its
 * argument, plus the delay for the timed variant, to a static method of u3007o08u30078888_2, so
 * the behaviour comes entirely from that class.
 */
package app.callback;

import com.hjq.toast.u3007o08u30078888_2;

import androidx.annotation.StringRes;

/**
 * Toast扩展
 */
public interface ToastMixin {
    default void toast(CharSequence text) {
        u3007o08u30078888_2.O8(text);
    }

    default void toast(@StringRes int id) {
        u3007o08u30078888_2.o〇(id);
    }

    default void toast(Object object) {
        u3007o08u30078888_2.OO888o〇(object);
    }

    default void toast(Object object, long delay) {
        u3007o08u30078888_2.o〇0o(object, delay);
    }

    default void toastLong(CharSequence text) {
        u3007o08u30078888_2.Ooo0(text);
    }
}
