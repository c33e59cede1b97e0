/*
 * Immutable pair of the url a lookup resolved to and a stream over its content. It never closes
 * the stream, so whoever reads the stream must close it.
 */
package xml;

import java.io.InputStream;

/**
 * What a {@link Resolver} found for a url: the url it resolved to and the stream of its content.
 */
public class ResolvedResource {

    private final String resolvedUrl;
    private final InputStream stream;

    public ResolvedResource(String resolvedUrl, InputStream stream) {
        this.resolvedUrl = resolvedUrl;
        this.stream = stream;
    }

    public String getResolvedUrl() {
        return resolvedUrl;
    }

    public InputStream getStream() {
        return stream;
    }
}
