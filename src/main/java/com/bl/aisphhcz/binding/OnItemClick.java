/*
 * Runtime method annotation naming the id of an AdapterView; ViewBinder makes the annotated method
 * that view's item click handler.
 */
package com.bl.aisphhcz.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.IdRes;

/**
 * Binds a method to an {@link android.widget.AdapterView#setOnItemClickListener(android.widget.AdapterView.OnItemClickListener)}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnItemClick {

    /**
     * ViewBinder skips the binding when this id finds no view or a view that is not an
     * AdapterView.
     */
    @IdRes
    int value();
}
