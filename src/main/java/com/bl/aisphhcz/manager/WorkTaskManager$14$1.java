/*
 * Handles the result of the subtitle ffmpeg step started by WorkTaskManager$14 and decides whether
 * a background video is overlaid. When the work bean's bgmTemplate JSON names a local file that
 * exists, ffmpeg combines the subtitle output with it and WorkTaskManager$14$1$1 reports the final
 * result. Otherwise the job ends here as a success with the subtitle output. Every path stops the
 * "视频合成" timing before calling the manager's successful or err.
 */
package com.bl.aisphhcz.manager;

import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;

class WorkTaskManager$14$1 implements SingleExecuteCallback {
    final WorkTaskManager$14 outer;

    WorkTaskManager$14$1(final WorkTaskManager$14 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(int type, String message) {
        if (StringUtil.isNotBlank(outer.workTaskBean.bgmTemplate)) {
            VideoBackdropBean videoBackdropBean =
                    GsonUtils.jsonToBean(outer.workTaskBean.bgmTemplate, VideoBackdropBean.class);
            // A blank or missing local path skips the overlay: the user gets a toast and the job
            // still succeeds.
            if (StringUtil.isNotBlank(videoBackdropBean.getLocalPath())
                    && FileUtil.isExist(videoBackdropBean.getLocalPath())) {
                // Reads the file written by the subtitle step and writes to
                // getWorksCacheVideoBackdropMp4Path(); the result arrives in
                // WorkTaskManager$14$1$1.
                FfmpgeCMD.videoAddBackdrop(outer.workTaskBean.getWorksCacheSrtMp4Path(), videoBackdropBean.getLocalPath(),
                        outer.workTaskBean.getWorksCacheVideoBackdropMp4Path(), 0,
                        new WorkTaskManager$14$1$1(this));
            } else {
                //视频背景文件不存在
                outer.manager.toast("视频背景丢失");
                TimeStatisticsManager.getInstance().stop("视频合成", "", outer.manager.mDbWorkInfo);
                // type here is the subtitle step's result code.
                outer.manager.successful(outer.workTaskBean, outer.callback, type);
            }
        } else {
            TimeStatisticsManager.getInstance().stop("视频合成", "", outer.manager.mDbWorkInfo);
            outer.manager.successful(outer.workTaskBean, outer.callback, type);
        }
    }

    @Override
    public void onError(int what, String message) {
        TimeStatisticsManager.getInstance().stop("视频合成", "视频合成失败", outer.manager.mDbWorkInfo);
        outer.manager.err(outer.workTaskBean, outer.callback, what, message);
    }
}
