/*
 * Builds a CursorLoader over the external MediaStore files table with a fixed projection,
 * selection and sort order. createLoader only supplies the two media-type arguments and the
 * application context. The caller's LoaderManager then runs the query and delivers the cursor.
 */
package album;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

/**
 * Builds the cursor loader for the device's photos and videos, newest first. Rows with a zero
 * size are left out, so the first row is the latest usable media file.
 */
public final class MediaLoader {

    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    /**
     * The two placeholders take the image and video media-type codes from createLoader, in that
     * order. The parentheses make the size test apply to both types, not only to the second one.
     */
    private static final String SELECTION = "("
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND "
            + MediaStore.MediaColumns.SIZE + ">0";

    private static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private MediaLoader() {
    }

    public static Loader<Cursor> createLoader(FragmentActivity activity) {
        // The application context keeps the loader from holding a reference to the activity.
        Context context = activity.getApplicationContext();
        // These arguments must match the placeholders in SELECTION in both count and order, or the
        // query fails.
        String[] args = {
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
        };
        return new CursorLoader(context, QUERY_URI, PROJECTION, SELECTION, args, ORDER_BY);
    }
}
