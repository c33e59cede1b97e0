package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type declarations only; kept in class files, not visible through reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@annotations2.Oo0u30078_2(annotations2.Oo0_2.BINARY)
@annotations2.Ou3007Oou30070O00_2(allowedTargets = o88O8O.u30070u3007oO08_2.CLASS)
public @interface ClassMarker {
}
