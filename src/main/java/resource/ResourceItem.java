/*
 * Plain data holder for a camera resource's name and file locations.
 */
package resource;

/**
 * One downloadable camera resource (sticker or effect pack); every field is public and starts
 * unset.
 */
public class ResourceItem {
    public String name;
    public String thumbPath;
    public String zipPath;
    public String unzipFolder;
}
