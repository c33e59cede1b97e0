// Replaces: RxHttp's @Domain annotation (rxhttp.wrapper.annotation, liujingxing/rxhttp) under its obfuscated name.
package oou3007OO88;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** @Domain(name = X): marks a static String field holding the domain that setDomainToXIfAbsent() uses. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface o8u30070u3007_2 {
    String name() default "";
}
