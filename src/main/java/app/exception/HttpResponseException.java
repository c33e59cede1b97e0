package app.exception;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Snapshots the response fields at construction. The body is kept unread until getBodyString is
 * called.
 */
public final class HttpResponseException extends IOException {
    /**
     * Protocol
     */
    private final Protocol protocol;

    /**
     * Status code (see {@link Response#code()}).
     */
    private final int code;

    /**
     * Method (see {@link Request#method()}).
     */
    private final String method;

    /**
     * Request URL
     */
    private final HttpUrl url;

    /**
     * Headers
     */
    private final Headers headers;

    /**
     * Response body
     */
    private final ResponseBody body;

    /**
     * 将response body string缓存，防止多次调用造成stream已关闭无法读取body。
     */
    private String cachedBody;

    /**
     * Construct the exception from an HTTP response.
     *
     * @param response HTTP response
     */
    public HttpResponseException(Response response) {
        // The message is the response reason phrase, which may be empty, for example under HTTP/2.
        super(response.message());
        this.protocol = response.protocol();
        this.code = response.code();
        this.method = response.request().method();
        this.url = response.request().url();

        this.headers = response.headers();
        this.body = response.body();
    }

    public ResponseBody getBody() {
        return body;
    }

    public HttpUrl getHttpUrl() {
        return this.url;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getBodyString() throws IOException {
        // Only the first call reads the body. A null body throws NullPointerException here, and a
        // failed read leaves the cache empty so the next call retries.
        if (cachedBody == null) {
            this.cachedBody = body.string();
        }
        return this.cachedBody;
    }

    /**
     * Always return status code (see {@link Response#code()}).
     */
    @Override
    public String getLocalizedMessage() {
        // For example, "404". The status code replaces the reason phrase here.
        return String.valueOf(this.code);
    }

    /**
     * Return request URL.
     *
     * @return {@code String} request URL
     */
    public String getUrl() {
        return this.url.toString();
    }

    /**
     * Return the protocol, status code and message of the response.
     */
    @Override
    public String toString() {
        // For example: "app.exception.HttpResponseException: http/1.1 404 Not Found".
        return HttpResponseException.class.getName() + ": " + this.protocol + " " + this.code + " " + this.getMessage();
    }

    /**
     * Return request method.
     *
     * @return {@code String} HTTP method
     */
    public String getMethod() {
        return this.method;
    }

    /**
     * Return status code in integer format (see {@link Response#code()}).
     *
     * @return request status code
     */
    public int getCode() {
        return this.code;
    }
}
