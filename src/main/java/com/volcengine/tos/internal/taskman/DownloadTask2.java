/*
 * Holds the state of one object download (client, executor, bucket, key, temporary directory and
 * destination file) and ties its cancellation to removing what the download wrote. Setters other
 * than setDone return the task, so fields can be chained in after the no-argument constructor.
 */
package com.volcengine.tos.internal.taskman;

import com.volcengine.tos.internal.TosClient;
import com.volcengine.tos.model.object.ObjectTask;

import java.io.File;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DownloadTask2 implements Cancelable, TaskListener, ObjectTask {
    private TosClient client;
    private TaskExecutor executor;
    private String bucket;
    private String key;
    private String tempDir;
    private boolean enabled;
    private String filePath;
    private Lock lock;
    private boolean done;

    /**
     * Only the lock is created here; the other fields stay null or false until the setters fill
     * them, and cleanup needs filePath set, since new File(null) throws.
     */
    public DownloadTask2() {
        lock = new ReentrantLock();
    }

    public DownloadTask2(
            TosClient client, TaskExecutor executor,
            String bucket, String key,
            String tempDir,
            boolean enabled, String filePath) {
        this.client = client;
        this.executor = executor;
        this.bucket = bucket;
        this.key = key;
        this.tempDir = tempDir;
        this.enabled = enabled;
        this.filePath = filePath;
        this.lock = new ReentrantLock();
    }

    public DownloadTask2 setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public DownloadTask2 setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getTempDir() {
        return tempDir;
    }

    @Override
    public void onFinish() { }

    @Override
    public void cleanup() {
        if (executor != null) {
            executor.shutdown();
        }
        __TaskFiles.deleteDirectory(tempDir);
        new File(filePath).delete();
    }

    public TosClient getClient() {
        return client;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void cancel(boolean removeFromList) {
        // True discards the partial results through cleanup; false only stops the executor and
        // leaves the temporary directory and file on disk.
        if (removeFromList) {
            cleanup();
        } else {
            if (executor != null) {
                executor.shutdown();
            }
        }
    }

    public DownloadTask2 setTempDir(String tempDir) {
        this.tempDir = tempDir;
        return this;
    }

    public String getBucket() {
        return bucket;
    }

    public DownloadTask2 setKey(String key) {
        this.key = key;
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getFilePath() {
        return filePath;
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public DownloadTask2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DownloadTask2 setExecutor(TaskExecutor executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Returns nothing, unlike the other setters, so it cannot be chained.
     */
    public void setDone(boolean done) {
        this.done = done;
    }

    public DownloadTask2 setClient(TosClient client) {
        this.client = client;
        return this;
    }

    public boolean getDone() {
        return done;
    }
}
