/*
 * IOException that describes a failed request by an error code, plus the method, URL and headers
 * copied from an OkHttp response. The error code replaces the localized message and leads
 * toString. The message passed in is appended only when it has non-blank text, so a blank message
 * yields just the class name and code.
 */
package app.exception;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RequestFailureException extends IOException {

    private final String errorCode;

    private final String method;

    private final HttpUrl url;

    private final Headers headers;

    /**
     * The response must be non-null, because its request and headers are read at once.
     */
    public RequestFailureException(@NotNull String errorCode, String errorMsg, Response response) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.method = response.request().method();
        this.url = response.request().url();
        this.headers = response.headers();
    }

    public String getUrl() {
        return this.url.toString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Headers getHeaders() {
        return headers;
    }

    @Nullable
    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        String s = this.getClass().getName() + ": " + "code is " + errorCode;
        String message = this.getMessage();
        if (message == null || message.trim().isEmpty()) {
            return s;
        }
        return s + ", " + message;
    }

    public HttpUrl getHttpUrl() {
        return this.url;
    }
}
