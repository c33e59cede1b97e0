/*
 * Wraps any throwable as an IOException whose message is a request URL or given text.
 */
package app.exception;

import java.io.IOException;

import okhttp3.Request;

public class WrappedIOException extends IOException {
    private final Throwable cause;

    public WrappedIOException(Request request, Throwable cause) {
        this(request.url().toString(), cause);
    }

    public WrappedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
        // Copies the cause's stack trace, so traces show where the cause was thrown; toString puts
        // the cause before the message.
        this.setStackTrace(cause.getStackTrace());
    }

    @Override
    public String toString() {
        return cause.toString() + ", " + this.getMessage();
    }
}
