/*
 * Plain data holder: nothing here checks the paths, so any field may be null.
 */
package filter;

/**
 * One entry of the camera filter list; every field is public and starts unset.
 */
public class FilterItem {
    public String name;
    public String thumbPath;
    public String resourcePath;
}
