/*
 * Pairs an opened input stream with the system id it came from. Closing the pair closes that
 * stream, so it fits try-with-resources.
 */
package xml;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * An opened {@link Source}: the stream to read and the system id it was opened from. Closing it
 * closes the stream.
 */
public class OpenedSource implements Closeable {

    private final InputStream stream;
    private final String systemId;

    public OpenedSource(InputStream stream, String systemId) {
        this.stream = stream;
        this.systemId = systemId;
    }

    public InputStream getStream() {
        return stream;
    }

    public String getSystemId() {
        return systemId;
    }

    @Override
    public void close() throws IOException {
        // A null stream is allowed, and closing then does nothing.
        if (stream != null) {
            stream.close();
        }
    }
}
