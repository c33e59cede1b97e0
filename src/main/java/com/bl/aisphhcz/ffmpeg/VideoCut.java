/*
 * Builds and runs ffmpeg commands that extract part of a video, either a time range copied without
 * re-encoding or a pixel rectangle re-encoded with H.264 and AAC. A null callback runs the command
 * blocking; otherwise return code 0 reports filePath and any other code reports an error.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import java.util.Locale;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

public class VideoCut extends BaseCMD {
    @SuppressLint("DefaultLocale")
    public VideoCut(String videoUrl, String startTime, float duration, String filePath, SingleExecuteCallback callBackListener) {
        // Placing -ss before -i seeks the input, and -c copy avoids re-encoding. Duration keeps
        // three decimals with a dot under Locale.US, so 2.5 becomes 2.500.
        command = String.format(Locale.US, "-ss %s -t %.3f -i \"%s\" -c copy -y \"%s\"", startTime, duration, videoUrl, filePath);
        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, filePath);
                } else {
                    callBackListener.onError(returnCode, "提取失败");
                }
            }, command);
        }
    }

    @SuppressLint("DefaultLocale")
    public VideoCut(String videoUrl, float width,float height,float x,float y, String filePath, SingleExecuteCallback callBackListener) {
        // %.0f rounds each crop value to a whole pixel, so 100.6 becomes 101. Cropping changes
        // frames, so video is re-encoded.
        command = String.format(Locale.US, "-i \"%s\" -vf \"crop=%.0f:%.0f:%.0f:%.0f\" -c:v libx264 -preset veryfast -crf 23 -c:a aac -b:a 128k -y \"%s\"",videoUrl,width,height,x,y,filePath);

        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, filePath);
                } else {
                    callBackListener.onError(returnCode, "提取失败");
                }
            }, command);
        }
    }
}
