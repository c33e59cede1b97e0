/*
 * Fills annotated fields with views and turns annotated methods into click and item click
 * listeners, using reflection. bind walks the target's runtime class and each superclass, stopping
 * before Object. For each class it handles fields, then click methods, then item click methods.
 * Every lookup goes through findView, which searches the given source view or else the target
 * itself. Every call returns the no-op Unbinder.EMPTY, so bound fields and listeners are never
 * cleared through the returned value.
 */
package com.bl.aisphhcz.binding;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.annotation.Nullable;

/**
 * Minimal view binding helper that supports {@link BindView}, {@link OnClick}
 * and {@link OnItemClick} annotations.
 */
public final class ViewBinder {

    private ViewBinder() {
        // no instance
    }

    /**
     * With a null source, views are found from the target itself, so the target must be an
     * Activity, Dialog or View for anything to bind.
     */
    public static Unbinder bind(Object target) {
        return bind(target, null);
    }

    /**
     * A null target returns Unbinder.EMPTY before any scanning is done.
     */
    public static Unbinder bind(Object target, @Nullable View source) {
        if (target == null) {
            return Unbinder.EMPTY;
        }

        // getDeclaredFields and getDeclaredMethods return only members declared by that one class,
        // so climbing superclasses is what reaches inherited annotated members.
        Class<?> cursor = target.getClass();
        while (cursor != null && cursor != Object.class) {
            bindFields(target, source, cursor);
            bindClicks(target, source, cursor);
            bindItemClicks(target, source, cursor);
            cursor = cursor.getSuperclass();
        }

        return Unbinder.EMPTY;
    }

    /**
     * Each id in the annotation gets its own listener calling the same method; ids with no
     * matching view are skipped without error.
     */
    private static void bindClicks(Object target, @Nullable View source, Class<?> current) {
        for (Method method : current.getDeclaredMethods()) {
            OnClick click = method.getAnnotation(OnClick.class);
            if (click == null) {
                continue;
            }
            // Needed so private handler methods can later be invoked from the listener.
            method.setAccessible(true);
            for (int id : click.value()) {
                View view = findView(target, source, id);
                if (view == null) {
                    continue;
                }
                // setOnClickListener replaces any listener already on the view; the lambda
                // captures target and method and passes along the view that was clicked.
                view.setOnClickListener(clicked -> invokeClickMethod(target, method, clicked));
            }
        }
    }

    /**
     * A field whose view is not found keeps its current value. A field type that cannot hold the
     * view makes field.set throw IllegalArgumentException, which is not caught here.
     */
    private static void bindFields(Object target, @Nullable View source, Class<?> current) {
        for (Field field : current.getDeclaredFields()) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView == null) {
                continue;
            }
            View view = findView(target, source, bindView.value());
            if (view == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, view);
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException("Failed to bind field " + field.getName(), exception);
            }
        }
    }

    /**
     * instanceof is false for null, so a missing view and a view that is not an AdapterView are
     * both skipped.
     */
    private static void bindItemClicks(Object target, @Nullable View source, Class<?> current) {
        for (Method method : current.getDeclaredMethods()) {
            OnItemClick click = method.getAnnotation(OnItemClick.class);
            if (click == null) {
                continue;
            }
            View view = findView(target, source, click.value());
            if (!(view instanceof AdapterView)) {
                continue;
            }
            method.setAccessible(true);
            ((AdapterView<?>) view).setOnItemClickListener((parent, child, position, id) ->
                    invokeItemClickMethod(target, method, parent, child, position, id));
        }
    }

    /**
     * The order sets precedence: a non-null source always wins, then Activity, Dialog and View.
     * Any other target with no source gives null, so nothing binds.
     */
    @Nullable
    private static View findView(Object target, @Nullable View source, int id) {
        if (source != null) {
            return source.findViewById(id);
        }
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        if (target instanceof Dialog) {
            return ((Dialog) target).findViewById(id);
        }
        if (target instanceof View) {
            return ((View) target).findViewById(id);
        }
        return null;
    }

    /**
     * A handler with no parameters is called bare; any other handler gets the clicked view as its
     * single argument. Any failure, including an exception thrown inside the handler, is rethrown
     * as IllegalStateException.
     */
    private static void invokeClickMethod(Object target, Method method, View view) {
        try {
            if (method.getParameterCount() == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, view);
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Failed to invoke click method " + method.getName(), exception);
        }
    }

    /**
     * The handler's parameter count picks the arguments: 1 gives position, 2 gives parent and
     * position, 3 adds the clicked view, and 4 or more passes all four including id. For example,
     * a handler (AdapterView, int) receives parent and position.
     */
    private static void invokeItemClickMethod(Object target,
                                              Method method,
                                              AdapterView<?> parent,
                                              View view,
                                              int position,
                                              long id) {
        try {
            int count = method.getParameterCount();
            switch (count) {
                case 0:
                    method.invoke(target);
                    break;
                case 1:
                    method.invoke(target, position);
                    break;
                case 2:
                    method.invoke(target, parent, position);
                    break;
                case 3:
                    method.invoke(target, parent, view, position);
                    break;
                default:
                    method.invoke(target, parent, view, position, id);
                    break;
            }
        } catch (Exception exception) {
            throw new IllegalStateException("Failed to invoke item click method " + method.getName(), exception);
        }
    }
}
