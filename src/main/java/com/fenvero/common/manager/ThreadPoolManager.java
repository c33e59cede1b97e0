/*
 * Lazily builds one process-wide executor behind double-checked locking. The volatile field makes
 * a fully built pool visible to threads that skip the lock, and the second null check keeps two
 * racing callers from building two pools. executor() is the same call under a shorter name.
 */
package com.fenvero.common.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared pool for the SDK's background work (reports, uploads, image checks).
 */
public class ThreadPoolManager {

    private static volatile ExecutorService sExecutor;

    public static ExecutorService getExecutor() {
        if (sExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (sExecutor == null) {
                    // At least 2 core threads; with 8 processors the pool gets 8 core and a
                    // maximum of 16. The unbounded queue never fills, so no thread beyond the core
                    // count is started.
                    int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
                    final AtomicInteger count = new AtomicInteger();
                    ThreadFactory factory = r -> {
                        Thread thread = new Thread(r, "fenvero-pool-" + count.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    };
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(cores, cores * 2, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), factory);
                    // Idle core threads also end after 30 seconds, so an unused pool holds no
                    // threads; its threads are daemons.
                    executor.allowCoreThreadTimeOut(true);
                    sExecutor = executor;
                }
            }
        }
        return sExecutor;
    }

    public static ExecutorService executor() {
        return getExecutor();
    }
}
