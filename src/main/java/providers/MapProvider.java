/*
 * Source of string-to-string maps, looked up by a group name.
 */
package providers;

import java.util.Map;

public interface MapProvider {
    Map<String, String> getValues(String group);
}
