// Replaces: RxHttp's @DefaultDomain annotation (rxhttp.wrapper.annotation, liujingxing/rxhttp) under its obfuscated name.
package oou3007OO88;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** @DefaultDomain: marks the static String field holding the domain put before relative urls. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface u30070u3007oO08_2 {
}
