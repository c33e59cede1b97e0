/*
 * A mutable holder that carries a URL, an input stream, and string maps of headers and params
 * between callers, with no logic beyond getters and setters.
 */
package resource;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 리소스를 전달하고 보관하는 Data Transfer Object (DTO) 역할을 합니다.
 */
public class ResourceHolder {

    private InputStream stream;
    private Map<String, String> headers;
    private Map<String, String> params;
    private URL url;

    // Getters
    public URL getUrl() { return url; }
    public Map<String, String> getHeaders() { return headers; }
    public Map<String, String> getParams() { return params; }
    public InputStream getStream() { return stream; }

    // Setters
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public void setParams(Map<String, String> params) { this.params = params; }
    public void setUrl(URL url) { this.url = url; }
    public void setStream(InputStream stream) { this.stream = stream; }

    public ResourceHolder() {
        // Both maps start empty, so the getters return non-null maps until a setter replaces them;
        // the getters hand back the stored maps themselves.
        this.headers = new HashMap<>();
        this.params = new HashMap<>();
    }
}
