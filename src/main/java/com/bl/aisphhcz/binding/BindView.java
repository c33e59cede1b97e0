/*
 * Runtime field annotation holding a view id; ViewBinder looks up that id and stores the found
 * View into the annotated field.
 */
package com.bl.aisphhcz.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.IdRes;

/**
 * Marks a field for view injection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {

    @IdRes
    int value();
}
