/*
 * Runs a resumable download of one url. download() starts a worker thread that executes run().
 * run() measures the existing temp file, asks for the missing range, streams the body into the
 * temp file and hands over to finish() for the rename and the closing callbacks. pause() and the
 * worker share the volatile paused flag, and both the read loop and the error path check it, so a
 * pause ends in onStopped rather than onFailed. Every listener call goes through post() onto the
 * main looper, so listeners may touch views.
 */
package com.bl.aisphhcz.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one url into localPath on its own thread. The bytes go to localPath + ".tmp" first,
 * so a pause keeps what has arrived and the next download() asks only for the rest (HTTP Range);
 * the finished file is then renamed to localPath. Lengths are in bytes. Callbacks come on the main
 * thread.
 */
public class DownloadEngine {

    public interface DownloaderListener {
        void onStart(String url, int totalLength, String extension);

        void onDownloadLength(String url, float downloadedLength);

        void onStopped(String url);

        void onFinish(String url);

        void onFailed(String url);
    }

    /**
     * Throttles progress to at most one onDownloadLength per 200 ms while reading; lastReport
     * starts at 0, so the first chunk is always reported.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final String url;
    private final String localPath;
    private final Context mContext;
    private final DownloaderListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because pause() sets it on the caller's thread while the worker reads it between
     * chunks and in its catch block.
     */
    private volatile boolean paused;
    /**
     * Read and replaced only inside the synchronized download() and pause(), so both see the same
     * thread.
     */
    private Thread worker;

    public DownloadEngine(String url, String localPath, Context context, DownloaderListener listener) {
        this.url = url;
        this.localPath = localPath;
        this.mContext = context;
        this.listener = listener;
    }

    private File tempFile() {
        return new File(localPath + ".tmp");
    }

    /** Starts, or resumes after a pause. Does nothing while a download is running. */
    public synchronized void download() {
        // A live worker means a second thread would write to the same temp file, so the call is
        // ignored.
        if (worker != null && worker.isAlive()) {
            return;
        }
        // Cleared before the new thread starts, so an earlier pause does not stop the resumed run
        // at its first chunk.
        paused = false;
        worker = new Thread(this::run, "DownloadEngine");
        worker.start();
    }

    /** Stops the running download; the bytes so far are kept for the next download(). */
    public synchronized void pause() {
        paused = true;
        if (worker != null) {
            // The worker sees the flag after the current read returns, or in its catch block if
            // the interrupt makes the stream throw.
            worker.interrupt();
        }
    }

    /** Removes the partly downloaded file of this url. */
    public void delete(String url) {
        // A different url is ignored, and the finished file at localPath is never touched here.
        if (this.url.equals(url)) {
            tempFile().delete();
        }
    }

    private void run() {
        File temp = tempFile();
        HttpURLConnection connection = null;
        try {
            File parent = temp.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The bytes kept from an earlier run set the resume point: for example, 1000 bytes on
            // disk give the header "bytes=1000-".
            long have = temp.exists() ? temp.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416) {
                // The server has no bytes past what is here: the file is complete.
                connection.disconnect();
                // Nulled so the finally block does not disconnect a second time.
                connection = null;
                finish(temp, have);
                return;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            // A 200 answer means the server ignored the Range and sends the whole body, so the
            // temp file is overwritten from the start and counting restarts at 0.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && have > 0;
            if (!append) {
                have = 0;
            }
            long length = connection.getContentLengthLong();
            // Adds the remaining Content-Length to the bytes already kept: 1000 kept plus 4000
            // sent gives 5000. An unknown length (-1) stays -1.
            long total = length >= 0 ? have + length : -1;
            // Clamped to fit the listener's int; an unknown total is reported as 0.
            final int totalLength = total >= 0 ? (int) Math.min(total, Integer.MAX_VALUE) : 0;
            final String extension = extension(connection.getContentType());
            post(() -> listener.onStart(url, totalLength, extension));

            long done = have;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The chunk just read is dropped, not written, so the temp file's length stays
                    // exactly where the next Range request will resume.
                    if (paused) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        // Reports an absolute byte count that includes the bytes from earlier
                        // runs, not a fraction.
                        final float progress = done;
                        post(() -> listener.onDownloadLength(url, progress));
                    }
                }
            }
            if (paused) {
                post(() -> listener.onStopped(url));
                return;
            }
            finish(temp, done);
        } catch (IOException e) {
            // An IOException caused by the interrupt from pause() counts as a stop, not a failure.
            if (paused) {
                post(() -> listener.onStopped(url));
            } else {
                e.printStackTrace();
                post(() -> listener.onFailed(url));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Deletes any older target first so renameTo can take its place. A failed rename reports
     * onFailed and leaves the temp file in place for another attempt.
     */
    private void finish(File temp, long done) {
        File target = new File(localPath);
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            post(() -> listener.onFailed(url));
            return;
        }
        final float length = done;
        // The final length and onFinish go in one runnable, so the listener always gets them
        // together and in that order.
        post(() -> {
            listener.onDownloadLength(url, length);
            listener.onFinish(url);
        });
    }

    /** The file extension for the answer's content type, else the url's own, else "". */
    private String extension(String contentType) {
        String ext = null;
        if (contentType != null) {
            // Drops parameters after the media type, so "text/plain; charset=utf-8" is looked up
            // as "text/plain".
            String mime = contentType.split(";")[0].trim();
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        }
        if (ext == null || ext.isEmpty()) {
            ext = MimeTypeMap.getFileExtensionFromUrl(url);
        }
        return ext == null ? "" : ext;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
