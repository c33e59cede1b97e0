package logging;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's one static logger. Messages go to logcat under the calling class's simple name; the
 * saveLog* methods also append them, time-stamped, to the two files in the app's log folder that the
 * log screen shares ({@link #sFilePath} as "log.txt", {@link #alFilePath} as "debug.txt").
 * Each tag/message method returns what {@link Log} returns; the Throwable variants attach a cause.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";
    /** Logcat drops the tail of very long lines, so longer messages are written in pieces. */
    private static final int MAX_LINE = 3000;
    private static final String LOG_FILE_NAME = "log.txt";
    private static final String DEBUG_FILE_NAME = "debug.txt";
    /** Holds the app's folders; its static getLogPath() names the log folder. */
    private static final String APP_CONFIG_CLASS = "com.bl.aisphhcz.utils.CommonConfig";

    /** File that saveLog and saveLogFile append to. */
    public static String sFilePath;
    /** File that saveLogFile2 appends to. */
    public static String alFilePath;

    static {
        refreshPaths();
    }

    private Logger() {
    }

    public static int wtf(String tag, String message, Throwable error) {
        return Log.wtf(tag, message, error);
    }

    public static int errorWithCause(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }

    public static int warnWithCause(String tag, String message, Throwable error) {
        return Log.w(tag, message, error);
    }

    public static int d(String tag, String message) {
        return Log.d(tag, String.valueOf(message));
    }

    public static int e(String tag, String message) {
        return Log.e(tag, String.valueOf(message));
    }

    public static int i(String tag, String message) {
        return Log.i(tag, String.valueOf(message));
    }

    public static int infoWithCause(String tag, String message, Throwable error) {
        return Log.i(tag, message, error);
    }

    public static int v(String tag, String message) {
        return Log.v(tag, String.valueOf(message));
    }

    public static int w(String tag, String message) {
        return Log.w(tag, String.valueOf(message));
    }

    public static int debugWithCause(String tag, String message, Throwable error) {
        return Log.d(tag, message, error);
    }

    public static int e(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }

    public static void log(Object message) {
        print(Log.DEBUG, callerTag(), message);
    }

    public static void log(String tag, Object message) {
        print(Log.DEBUG, tag, message);
    }

    public static void d(Object message) {
        print(Log.DEBUG, callerTag(), message);
    }

    public static void e(Object message) {
        print(Log.ERROR, callerTag(), message);
    }

    public static void debug(Object message) {
        print(Log.DEBUG, callerTag(), message);
    }

    public static void info(Object message) {
        print(Log.INFO, callerTag(), message);
    }

    public static void warn(Object message) {
        print(Log.WARN, callerTag(), message);
    }

    public static void error(Object message) {
        print(Log.ERROR, callerTag(), message);
    }

    public static void error(String message, Throwable error) {
        Log.e(callerTag(), message, error);
    }

    public static void logError(Object message) {
        print(Log.ERROR, callerTag(), message);
    }

    public static void logMessage(Object message) {
        print(Log.INFO, callerTag(), message);
    }

    public static void logMessage(String tag, Object message) {
        print(Log.INFO, tag, message);
    }

    public static void print(Object message) {
        print(Log.DEBUG, callerTag(), message);
    }

    /**
     * Logs where the call came from, for marking that some state changed there.
     */
    public static void logChange() {
        StackTraceElement caller = caller();
        print(Log.DEBUG, callerTag(), caller == null ? "change"
                : "change at " + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")");
    }

    /**
     * Logs a JSON object or array indented; anything else is logged as it is.
     */
    public static void json(String json) {
        String text = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(4);
                }
            } catch (Exception ignored) {
                // Not valid JSON: logged unchanged.
            }
        }
        print(Log.DEBUG, callerTag(), text);
    }

    public static void saveLog(Object message) {
        print(Log.DEBUG, callerTag(), message);
        refreshPaths();
        append(sFilePath, message);
    }

    public static void saveLogFile(Object message) {
        print(Log.DEBUG, callerTag(), message);
        refreshPaths();
        append(sFilePath, message);
    }

    public static void saveLogFile2(Object message) {
        print(Log.DEBUG, callerTag(), message);
        refreshPaths();
        append(alFilePath, message);
    }

    /**
     * Deletes the directory (or file) at the path with everything under it. Returns true when
     * nothing is left there.
     */
    public static boolean deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    private static void print(int priority, String tag, Object message) {
        String text = String.valueOf(message);
        if (message instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) message);
        }
        if (text.length() <= MAX_LINE) {
            Log.println(priority, tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LINE) {
            Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_LINE)));
        }
    }

    private static synchronized void append(String filePath, Object message) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException e) {
            Log.e(DEFAULT_TAG, "saveLog failed: " + filePath, e);
        }
    }

    /**
     * Points both log files at the app's log folder (CommonConfig.getLogPath()). The folder is
     * looked up by name so this class does not depend on the app's classes at compile time. Before
     * the folder is known the files sit in the process's temporary directory.
     */
    private static void refreshPaths() {
        String dir = null;
        try {
            Object path = Class.forName(APP_CONFIG_CLASS).getMethod("getLogPath").invoke(null);
            dir = path == null ? null : path.toString();
        } catch (Exception | LinkageError e) {
            Log.w(DEFAULT_TAG, "log folder not ready: " + e);
        }
        if (TextUtils.isEmpty(dir)) {
            dir = System.getProperty("java.io.tmpdir", ".");
        }
        sFilePath = new File(dir, LOG_FILE_NAME).getPath();
        alFilePath = new File(dir, DEBUG_FILE_NAME).getPath();
    }

    private static StackTraceElement caller() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(Logger.class.getName()) && !className.startsWith("java.lang.Thread")
                    && !className.startsWith("dalvik.") && !className.startsWith("java.lang.reflect")) {
                return element;
            }
        }
        return null;
    }

    private static String callerTag() {
        StackTraceElement caller = caller();
        if (caller == null) {
            return DEFAULT_TAG;
        }
        String className = caller.getClassName();
        String simple = className.substring(className.lastIndexOf('.') + 1);
        int inner = simple.indexOf('$');
        if (inner > 0) {
            simple = simple.substring(0, inner);
        }
        return simple.isEmpty() ? DEFAULT_TAG : simple;
    }
}
