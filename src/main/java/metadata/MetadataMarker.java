/*
 * Annotation kept at runtime that is itself tagged with Kotlin's metadata annotation.
 */
package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(RetentionPolicy.RUNTIME)
@Metadata
public @interface MetadataMarker {
}
