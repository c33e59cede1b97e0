/*
 * Wraps one Dialog whose content is inflated from a layout, with chained setters that look up
 * child views by id. Click behavior is stored per id in two sparse maps and read by one shared
 * handler per view. This lets setOnClick and setDismissOnClick be called in any order and combine.
 * Setters called after show still change the views already on screen.
 */
package com.cyranor.uitls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * 以一个布局创建对话框，并按 id 设置其中控件的文字与点击行为。
 */
public final class DialogBuilder {

    private final Dialog dialog;
    private final View contentView;

    private DialogBuilder(Context context, @LayoutRes int layoutId) {
        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout root's own layout parameters are not applied.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static DialogBuilder create(@NonNull Context context, @LayoutRes int layoutId) {
        return new DialogBuilder(context, layoutId);
    }

    public DialogBuilder setText(@IdRes int viewId, @StringRes int textId) {
        View view = contentView.findViewById(viewId);
        // An id that is missing or not a TextView is ignored silently.
        if (view instanceof TextView) {
            ((TextView) view).setText(textId);
        }
        return this;
    }

    public DialogBuilder setText(@IdRes int viewId, CharSequence text) {
        View view = contentView.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * dismiss 为 true 时，点击该控件后关闭对话框（在 setOnClick 设置的动作之后）。
     */
    public DialogBuilder setDismissOnClick(@IdRes int viewId, boolean dismiss) {
        View view = contentView.findViewById(viewId);
        if (view != null) {
            // Stores the flag by id, so a later call with false turns dismissal off again.
            dismissIds.put(viewId, dismiss);
            // Binding the same view again replaces its click listener with an equivalent one.
            bindClick(view);
        }
        return this;
    }

    public DialogBuilder setOnClick(@IdRes int viewId, View.OnClickListener listener) {
        View view = contentView.findViewById(viewId);
        if (view != null) {
            listeners.put(viewId, listener);
            bindClick(view);
        }
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    /**
     * Keyed by view id and read when a click happens, not when the click is bound.
     */
    private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();
    private final SparseBooleanArray dismissIds = new SparseBooleanArray();

    private void bindClick(View view) {
        view.setOnClickListener(v -> {
            View.OnClickListener listener = listeners.get(v.getId());
            if (listener != null) {
                listener.onClick(v);
            }
            // Dismissal runs after the custom listener, so that listener still sees an open
            // dialog; an id with no entry reads as false.
            if (dismissIds.get(v.getId())) {
                dialog.dismiss();
            }
        });
    }
}
