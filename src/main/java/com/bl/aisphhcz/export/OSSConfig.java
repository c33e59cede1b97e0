/*
 * Keeps one process-wide set of object-storage settings behind a lazily created singleton. init()
 * is the only writer and replaces all five values at once. Every accessor synchronizes on the same
 * instance as init(), so a reader never sees half of an update. Only the four connection values
 * decide completeness; the folder prefix may be absent.
 */
package com.bl.aisphhcz.export;

/**
 * The object-storage credential the server hands out (17601): key pair, endpoint, bucket and the
 * folder every upload key starts with. Held in memory for the process; isInit() is false until
 * init() has been given a complete set.
 */
public class OSSConfig {
    /**
     * Volatile so the double-checked creation in getInstance() never hands another thread a
     * half-built object.
     */
    private static volatile OSSConfig mSelf;

    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucketName;
    private String rootDir;
    private boolean init;

    private OSSConfig() {
    }

    public static OSSConfig getInstance() {
        if (mSelf == null) {
            synchronized (OSSConfig.class) {
                if (mSelf == null) {
                    mSelf = new OSSConfig();
                }
            }
        }
        return mSelf;
    }

    public synchronized void init(String accessKeyId, String accessKeySecret, String endpoint, String bucketName, String rootDir) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.rootDir = rootDir;
        this.init = notEmpty(accessKeyId) && notEmpty(accessKeySecret) && notEmpty(endpoint) && notEmpty(bucketName);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public synchronized boolean isInit() {
        return init;
    }

    public synchronized String getAccessKeyId() {
        return accessKeyId;
    }

    public synchronized String getAccessKeySecret() {
        return accessKeySecret;
    }

    public synchronized String getEndpoint() {
        return endpoint;
    }

    public synchronized String getBucketName() {
        return bucketName;
    }

    public synchronized String getRootDir() {
        // A null folder becomes "" so callers can prefix object keys without producing the text
        // "null".
        return rootDir == null ? "" : rootDir;
    }
}
