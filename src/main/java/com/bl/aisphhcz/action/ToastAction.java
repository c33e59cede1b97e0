/*
 * Gives implementors toast helpers for text, string resources and arbitrary objects; each forwards
 * its arguments unchanged to a static method of u3007o08u30078888_2, the last overload also
 * passing a delay in milliseconds.
 */
package com.bl.aisphhcz.action;

import com.hjq.toast.u3007o08u30078888_2;

import androidx.annotation.StringRes;

/**
 *    desc   : Toast 弹出意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        u3007o08u30078888_2.O8(text);
    }

    default void toastLong(CharSequence text) {
        u3007o08u30078888_2.Ooo0(text);
    }

    default void toast(@StringRes int id) {
        u3007o08u30078888_2.o〇(id);
    }

    default void toast(Object object) {
        u3007o08u30078888_2.OO888o〇(object);
    }

    default void toast(Object object, long delayMillis) {
        u3007o08u30078888_2.o〇0o(object, delayMillis);
    }
}
