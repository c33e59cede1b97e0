/*
 * Joins a list of videos in order using ffmpeg's concat demuxer. It writes one file line per input
 * into a list file, then re-encodes the joined stream to H.264 and AAC. The callback is passed
 * straight to executeAsync, or the command runs blocking when no callback is given.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;

import java.util.List;

import logging.Logger;

/**
 * 视屏拼接
 */
public class VideoStitching extends BaseCMD {
    /**
     * Every instance uses the same list path, so one join's list replaces any earlier list.
     */
    String mFilePath = CommonConfig.getTmpPath2() + "joint_video.txt";
    /**
     * Each input path is wrapped in single quotes on its own line of the list.
     */
    String mText = "file \'%s\'\n";


    public VideoStitching(List<String> videoUrl, String outputVideoUrl, SingleExecuteCallback callBackListener) {

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < videoUrl.size(); i++) {
            text.append(String.format(mText, videoUrl.get(i)));
        }

        // The old list is removed first and the new one written without appending, so no earlier
        // entries remain.
        FileUtil.delFile(mFilePath);
        FileUtil.saveFileFromInternalStorage(mFilePath, text.toString(), false);

        // -safe 0 lets the list contain absolute paths; genpts and vsync vfr rebuild timestamps
        // across joined clips.
        command = String.format("-f concat -safe 0 -i \"%s\" -c:v libx264 -preset veryfast -crf 23 -c:a aac -b:a 128k -fflags +genpts -map 0:v:0? -map 0 -threads 8 -vsync vfr -movflags +faststart -y \"%s\"",
                mFilePath, outputVideoUrl);

        Logger.log("command :: " + command);

        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync(callBackListener, command);
        }
    }

}
