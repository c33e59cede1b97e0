package logging;

/**
 * Each method returns an int; the Throwable variants attach a cause to the message.
 */
public interface Logger {

    int wtf(String tag, String message, Throwable error);

    int errorWithCause(String tag, String message, Throwable error);

    int warnWithCause(String tag, String message, Throwable error);

    int d(String tag, String message);

    int e(String tag, String message);

    int i(String tag, String message);

    int infoWithCause(String tag, String message, Throwable error);

    int v(String tag, String message);

    int w(String tag, String message);

    int debugWithCause(String tag, String message, Throwable error);
}
