/*
 * Runs once the video's dimensions are known and starts the subtitle step of video composition. It
 * reads width and height from data and derives a font size and yShift from the work bean and from
 * the entry DataManager finds for its resolution. It then passes these, with the subtitle file, to
 * FfmpgeCMD.compositeVideoAddSrt. WorkTaskManager$14$1 receives the result, may add a background,
 * and reports to callback through the manager, so both later steps read the four fields stored
 * here.
 */
package com.bl.aisphhcz.manager;

import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;

import logging.Logger;

class WorkTaskManager$14 implements OnCallBackListener {
    final WorkTaskManager manager;
    final DBWorkInfo workTaskBean;
    final String worksCachePath;
    final SingleExecuteCallback callback;

    WorkTaskManager$14(final WorkTaskManager manager, final DBWorkInfo workTaskBean, final String worksCachePath,
                       final SingleExecuteCallback callback) {
        this.manager = manager;
        this.workTaskBean = workTaskBean;
        this.worksCachePath = worksCachePath;
        this.callback = callback;
    }

    /**
     * data must hold the width at index 0 and the height at index 1, and the height must be
     * non-zero for the division below.
     */
    @Override
    public void callBack(int[] data) {
        // Removes any earlier output at the target path before ffmpeg writes it again.
        FileUtil.delFile(workTaskBean.getWorksCacheSrtMp4Path());
        // The entry found for workTaskBean.resolution must not be null; its id picks the offset
        // and the font rule below.
        int id = DataManager.getInstance().findVideoRadioByResolution(workTaskBean.resolution).id;

        int fontSize = 30;
        try {
            // A videoSubtitleSize that doesn't parse leaves the value at 30.
            fontSize = Integer.parseInt(workTaskBean.videoSubtitleSize);
        } catch (Exception e) {
            Logger.debug("font size is err");
        }
        int yShift = 80;
        if (id == 1) {
            yShift = 70;
        } else if (id == 2) {
            yShift = 45;
        } else if (id == 3) {
            yShift = 50;
        } else if (id == 4) {
            yShift = 40;
        } else {
            yShift = 80;
        }
        int videoWidth = data[0];
        int videoHeight = data[1];

        // Scales the font by width/height, except for id 4 when the video is at least as wide as
        // it is tall. Multiplying before dividing keeps precision in integer math: size 30 at
        // 720x1280 gives 21600/1280 = 16, id 1 at 1920x1080 gives 57600/1080 = 53, and id 4 at
        // 1920x1080 stays 30.
        if (id != 4 || videoWidth < videoHeight) {
            fontSize = fontSize * videoWidth / videoHeight;
        }
        Logger.debug("compositeVideoAddSrt fontSize = " + fontSize);
        FfmpgeCMD.compositeVideoAddSrt(worksCachePath, workTaskBean.getSaveTtsSrtPath(), workTaskBean.videoSubtitle,
                workTaskBean.videoSubtitleColor, fontSize + "", yShift + "", workTaskBean.getWorksCacheSrtMp4Path(),
                new WorkTaskManager$14$1(this));
    }
}
