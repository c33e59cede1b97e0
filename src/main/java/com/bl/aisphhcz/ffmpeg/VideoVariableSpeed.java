/*
 * Changes playback speed by rescaling video timestamps and applying the same factor to audio
 * tempo, then re-encodes to H.264 and AAC. Return code 0 reports filePath; other codes report an
 * error.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 视频变速
 */
public class VideoVariableSpeed extends BaseCMD {
    @SuppressLint("DefaultLocale")
    public VideoVariableSpeed(String videoUrl, String speed, String filePath, SingleExecuteCallback callBackListener) {


        // Video timestamps are multiplied by 1/speed, so "2" gives setpts=0.5*PTS and atempo=2,
        // halving length. The input needs an audio stream for [0:a], and a non-numeric speed
        // throws.
        String cmd = " -i \"" + videoUrl + "\" -filter_complex \"[0:v]setpts=" + 1 / Float.parseFloat(speed) + "*PTS[v];[0:a]atempo=" + speed + "[a]\"  -map \"[v]\" -map \"[a]\"  -c:v libx264  -preset veryfast  -crf 23  -c:a aac  -b:a 128k  -y \"" + filePath + "\"";
        if (callBackListener == null) {
            execute(null, cmd);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, filePath);
                } else {
                    callBackListener.onError(returnCode, "提取失败");
                }
            }, cmd);
        }
    }

}
