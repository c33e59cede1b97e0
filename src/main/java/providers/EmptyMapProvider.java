/*
 * MapProvider that ignores group and returns a new, empty HashMap on each call.
 */
package providers;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapProvider implements MapProvider{
    @Override
    public Map<String, String> getValues(String group) {
        return new HashMap<>();
    }
}
