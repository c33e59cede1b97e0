/*
 * Keeps one lazily built Tencent upload publisher per process behind a synchronized singleton.
 * getInstance() and getPublisher() each create their object on the first call. destroy() cancels
 * the publisher and clears the field, so the next getPublisher() call builds a new one.
 */
package com.bl.aisphhcz.manager;

import com.cyranor.camera.utils.APP;
import com.tencent.ugcupload.videoupload.TXUGCPublish;

/**
 * Holds the one Tencent VOD publisher of the process. The publisher is created on first use and
 * dropped by destroy(), so the next getPublisher() builds a fresh one.
 */
public class TXUGCPublishManager {

    private static TXUGCPublishManager instance;

    private TXUGCPublish publisher;

    private TXUGCPublishManager() {
    }

    public static synchronized TXUGCPublishManager getInstance() {
        if (instance == null) {
            instance = new TXUGCPublishManager();
        }
        return instance;
    }

    public synchronized TXUGCPublish getPublisher() {
        if (publisher == null) {
            publisher = new TXUGCPublish(APP.getInstance());
        }
        return publisher;
    }

    /**
     * Cancels a running upload and releases the publisher.
     */
    public synchronized void destroy() {
        if (publisher != null) {
            publisher.canclePublish();
            // Clearing the field is what makes getPublisher() build a fresh publisher, but a
            // caller that kept the old reference still holds the cancelled object.
            publisher = null;
        }
    }
}
