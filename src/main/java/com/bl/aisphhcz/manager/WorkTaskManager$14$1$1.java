/*
 * Completes the video job after the background-overlay ffmpeg step started by
 * WorkTaskManager$14$1. Both outcomes stop the "视频合成" timing for manager.mDbWorkInfo, with a
 * failure label on error, and then pass the work bean and the caller's callback, reached through
 * outer.outer, to the manager's successful or err.
 */
package com.bl.aisphhcz.manager;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

class WorkTaskManager$14$1$1 implements SingleExecuteCallback {
    final WorkTaskManager$14$1 outer;

    WorkTaskManager$14$1$1(final WorkTaskManager$14$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(int what, String message) {
        TimeStatisticsManager.getInstance().stop("视频合成", "", outer.outer.manager.mDbWorkInfo);
        outer.outer.manager.successful(outer.outer.workTaskBean, outer.outer.callback, what);
    }

    @Override
    public void onError(int what, String message) {
        TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", outer.outer.manager.mDbWorkInfo);
        outer.outer.manager.err(outer.outer.workTaskBean, outer.outer.callback, what, message);
    }
}
