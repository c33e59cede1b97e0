/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and decides whether a
 * touch landed outside an EditText. Each view-based method returns quietly when the view or the
 * input method service is null.
 */
package com.bl.aisphhcz.action;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * desc   : 键盘意图
 */
public interface KeyboardAction {

    /**
     * 显示一个软键盘
     */
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Focus is requested first so the input method has a focused view to attach to.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏一个软键盘
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // No hide flags, so a keyboard that was shown with SHOW_FORCED is hidden too.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏一个软键盘
     */
    default void hideKeyboard(Activity activity) {
        // Works through the window's soft input mode rather than InputMethodManager, so no focused
        // view or window token is needed; a null activity is ignored.
        if (activity == null) {
            return;
        }
        // 隐藏窗口所附加视图的任何窗口中的软键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 切换软键盘的显示状态
     */
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Both flags are zero and the view is used only to reach the service, so this toggles
        // whatever keyboard is current rather than one tied to the view.
        inputMethodManager.toggleSoftInput(0, 0);
    }

    /**
     * 是否应该隐藏键盘
     */
    default boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only EditText views are tested; a null or any other kind of view gives false, so the
        // keyboard is kept.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0}; // 位置信息
            // 获得目标视图的x / y（相对于所在窗口）
            v.getLocationInWindow(l);
            // Example: an EditText at window position (100, 200) sized 300 by 80 gives left 100,
            // right 400, top 200, bottom 280. A touch at (50, 250) lies outside and returns true,
            // and a touch exactly on an edge such as x = 100 also counts as outside because the
            // comparisons are strict.
            int top = l[1];
            int bottom = top + v.getHeight();
            int left = l[0];
            int right = left + v.getWidth();
            // 如果触摸位置位于EditText之外，则返回 true
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
