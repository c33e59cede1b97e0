/*
 * Stores every argument for one WorkTaskManager.cutImgKeepMoveAsync call, so the call can be
 * queued as a Runnable and run later. run passes the fields back in the same order as the
 * constructor: tag, type, count, name, extra value and the CountDownLatch given by the caller.
 */
package com.bl.aisphhcz.manager;

import java.util.concurrent.CountDownLatch;

public final class WorkTaskRunnable implements Runnable {
    public final WorkTaskManager manager;
    public final String name;
    public final int taskType;
    public final String taskTag;
    public final Integer extra;
    public final CountDownLatch latch;
    public final int count;

    public WorkTaskRunnable(WorkTaskManager workTaskManager, String tag, int type, int taskCount, String taskName, Integer extraValue, CountDownLatch countDownLatch) {
        this.manager = workTaskManager;
        this.taskTag = tag;
        this.taskType = type;
        this.count = taskCount;
        this.name = taskName;
        this.extra = extraValue;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        WorkTaskManager.cutImgKeepMoveAsync(this.manager, this.taskTag, this.taskType, this.count, this.name, this.extra, this.latch);
    }
}
