/*
 * Lets an implementing class bind click listeners to views either by id or by reference. The
 * id-based overloads resolve each view through the implementor's own findViewById. The overloads
 * without a listener argument pass the implementor itself, so its onClick override receives those
 * clicks.
 */
package com.bl.aisphhcz.action;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 *    desc   : 点击事件意图
 */
public interface ClickAction extends View.OnClickListener {

    /**
     * 设置 View 的点击监听器
     *
     * @param ids                       View 的 id 集合
     */
    default void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(@Nullable View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            // An id that findViewById cannot resolve gives null here and the call throws
            // NullPointerException; a null listener clears the view's listener.
            findViewById(id).setOnClickListener(listener);
        }
    }

    default void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    default void setOnClickListener(@Nullable View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 当前 View 的点击回调
     */
    @Override
    default void onClick(View v) {}

    /**
     * 通过 ID 查找 View
     */
    <V extends View> V findViewById(@IdRes int id);
}
