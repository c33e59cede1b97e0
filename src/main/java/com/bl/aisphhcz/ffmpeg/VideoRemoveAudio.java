/*
 * Writes a copy of a video with its audio streams dropped and the other streams copied without
 * re-encoding. Return code 0 reports filePath to the callback; other codes report an error.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 移除音频
 */


public class VideoRemoveAudio extends BaseCMD {
    @SuppressLint("DefaultLocale")
    public VideoRemoveAudio(String videoUrl, String filePath, SingleExecuteCallback callBackListener) {
        // -an drops audio, and -c copy keeps the remaining streams as they are.
        command = " -i \"" + videoUrl + "\" -an -c copy -y \"" + filePath + "\"";
        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, filePath);
                } else {
                    callBackListener.onError(returnCode, "失败");
                }
            }, command);
        }
    }
}
