/*
 * Annotation for types with one string option whose default is shown below; it is kept in class
 * files only.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GlideOptions {
    /**
     * Defaults to {@code GlideApp}.
     */
    String glideName() default "GlideApp";
}
