/*
 * Provides a second shared executor with a fixed core of 5 threads and a maximum of five per CPU;
 * the holder idiom creates it thread-safely on the first getInstance call. On 8 cores it allows up
 * to 40 threads.
 */
package com.bl.aisphhcz.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类
 */
public final class ThreadPoolMemoryLimitManager extends ThreadPoolExecutor {

    /**
     * With at least one CPU the maximum is never below the core size of 5, so the constructor's
     * size check always passes; extra threads start only after the 1000-slot queue fills, and
     * submissions are then rejected once the maximum is reached.
     */
    private ThreadPoolMemoryLimitManager() {
        // 核心线程数：5
        // 最大线程数：CPU核心数的5倍
        // 线程空闲时间：60秒
        // 时间单位：秒
        super(5,
                Runtime.getRuntime().availableProcessors() * 5,
                60L,
                TimeUnit.SECONDS,
                //LinkedBlockingQueue(1000): 创建了一个有界阻塞队列，最大容量为1000
                new LinkedBlockingQueue<>(1000),
                //AbortPolicy(): 拒绝策略，当线程池无法处理新任务时抛出异常
                new AbortPolicy());
    }

    public static ThreadPoolMemoryLimitManager getInstance() {
        return ThreadPoolHolder.INSTANCE;
    }

    private static class ThreadPoolHolder {
        private static final ThreadPoolMemoryLimitManager INSTANCE = new ThreadPoolMemoryLimitManager();
    }
}
