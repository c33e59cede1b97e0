/*
 * Mutable base record: layer, resource path, display name and float duration.
 */
package makeup;

public class Makeup {
    public MakeupLayer layer;
    public String resourcePath;
    public String displayName;
    public float duration;
}
