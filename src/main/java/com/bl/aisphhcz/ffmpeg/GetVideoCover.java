/*
 * Grabs a single frame at the one-second mark of a video into savePath as a cover image, starting
 * at construction.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

public class GetVideoCover extends BaseCMD { //提取视频封面

    /**
     * 提取视频第1秒的一帧
     */
    public GetVideoCover(String videoPath, String savePath, SingleExecuteCallback callback) {
        // -t 0.001 keeps only about one frame's span of output after seeking 1 second in.
        command = String.format("-i \"%s\" -y -ss 1 -t 0.001 \"%s\"", videoPath, savePath);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }
}
