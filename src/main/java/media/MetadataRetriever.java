/*
 * Wraps one MediaMetadataRetriever per object. The constructor picks the data-source call by
 * scheme, extractMetadata reads keys, and close releases the native retriever, so every instance
 * needs one close.
 */
package media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;

/**
 * MediaMetadataRetriever opened on a file path or an http(s) url, for use in try-with-resources.
 * The constructor throws IllegalArgumentException when the source cannot be opened; the retriever
 * is released in that case too.
 */
public class MetadataRetriever implements AutoCloseable {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public MetadataRetriever(String url) {
        try {
            // http and https go to the header-map overload, here with no headers. Other strings,
            // null included, are opened as a local path, which throws IllegalArgumentException for
            // null or a bad path.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
        } catch (RuntimeException e) {
            close();
            throw e;
        }
    }

    /**
     * keyCode is one of the MediaMetadataRetriever METADATA_KEY_ values; null when the source has
     * no such value.
     */
    public String extractMetadata(int keyCode) {
        // Values come back as text, e.g. the duration as decimal milliseconds.
        return retriever.extractMetadata(keyCode);
    }

    @Override
    public void close() {
        try {
            // release() declares IOException from Android 10 on, hence that catch.
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
            // Releasing twice or after a failed open has nothing left to free.
        }
    }
}
