package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// An empty target list means the annotation can't be applied to any Java element
@Retention(RetentionPolicy.SOURCE)
@Target({})
@annotations2.Oo0u30078_2(annotations2.Oo0_2.SOURCE)
@annotations2.Ou3007Oou30070O00_2(allowedTargets = o88O8O.u30070u3007oO08_2.PROPERTY)
public @interface HiddenMarker {
}
