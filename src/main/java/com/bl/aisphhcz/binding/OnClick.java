package com.bl.aisphhcz.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.IdRes;

/**
 * Binds a method to one or more view click listeners.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {

    /**
     * Several ids may share one method; ids that resolve to no view are skipped.
     */
    @IdRes
    int[] value();
}
