/*
 * Provides resource lookups for any implementor that can supply a Context. Every default method
 * derives from getContext(), either directly, through its Resources or through ContextCompat, so
 * implementing that one method is enough.
 */
package com.bl.aisphhcz.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 *    desc   : 资源获取意图
 */
public interface ResourcesAction {

    /**
     * getString and getResources call methods on this value directly, so a null Context makes them
     * throw NullPointerException.
     */
    Context getContext();

    /**
     * {@link String}
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    default String getString(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /**
     * {@link Resources}
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * {@link Drawable}
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * {@link ColorRes}
     */
    @ColorInt
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
