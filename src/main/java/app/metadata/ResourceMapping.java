/*
 * Source-only method annotation holding a required string and optional nested entries, each with a
 * name, a value and a mask that defaults to zero.
 */
package app.metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.NonNull;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface ResourceMapping {
    @NonNull
    String value();

    @NonNull
    IntMapping[] intMapping() default {};

    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    @interface IntMapping {
        @NonNull
        String name();

        int value();

        int mask() default 0;
    }
}
