// Stand-in for the Android support library class android.support.annotation.RestrictTo that SmartRefreshLayout 2.1.0 was built against; delegates to AndroidX
package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention here; the library's RestrictTo has only class retention.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.PACKAGE})
public @interface RestrictTo {

    Scope[] value();

    enum Scope {
        LIBRARY,
        LIBRARY_GROUP,
        SUBCLASSES
    }
}
