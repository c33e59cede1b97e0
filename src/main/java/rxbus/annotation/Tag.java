/*
 * Annotation holding one string value, which falls back to DEFAULT_TAG when not given; it is the
 * element type of the tags() arrays.
 */
package rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Tag {

    String DEFAULT_TAG = "rxbus_default_tag";

    String value() default DEFAULT_TAG;
}
