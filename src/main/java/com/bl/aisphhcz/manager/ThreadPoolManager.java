/*
 * Provides one process-wide executor, sized from the CPU count, through the holder idiom; class
 * loading creates it on the first getInstance call, and creation is thread-safe. On 8 cores it
 * keeps 16 core threads and allows up to 400 threads.
 */
package com.bl.aisphhcz.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类
 *
 */
public final class ThreadPoolManager extends ThreadPoolExecutor {

    /**
     * Threads beyond the core count start only once the 1000-slot queue is full; when 1000 tasks
     * are queued and the maximum number of threads are busy, execute throws
     * RejectedExecutionException.
     */
    private ThreadPoolManager() {
        // 核心线程数：CPU核心数的2倍
        // 最大线程数：CPU核心数的50倍
        // 线程空闲时间：60秒
        // 时间单位：秒
        super(Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 50,
                60L,
                TimeUnit.SECONDS,
                //LinkedBlockingQueue(1000): 创建了一个有界阻塞队列，最大容量为1000
                new LinkedBlockingQueue<>(1000),
                //AbortPolicy(): 拒绝策略，当线程池无法处理新任务时抛出异常
                new AbortPolicy());
    }

    public static ThreadPoolManager getInstance() {
        return ThreadPoolHolder.INSTANCE;
    }

    private static class ThreadPoolHolder {
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }
}
