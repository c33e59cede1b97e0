package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.u3007u30070u3007Oo8_2;

/**
 * RUNTIME retention keeps this marker readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@u3007u30070u3007Oo8_2
public @interface MetadataMarker {
}
