package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

import logging.Logger;

import java.util.Locale;

/**
 * 循环视频
 */
public class LoopVideo extends BaseCMD {
    /**
     * @param editVideoUrl 原视频
     * @param filePath 输出文件
     * @param videoLen 输出视频长度
     * @param isAsync 是否异步
     * @param callBackListener 回调
     */
    public LoopVideo(String editVideoUrl,String filePath,float videoLen, boolean isAsync, SingleExecuteCallback callBackListener) {
        // -stream_loop -1 repeats the input without end, so -t videoLen alone sets the output
        // length. For example, a 3 s clip with videoLen 10 plays about 3.3 times.
        command = String.format(Locale.US, "-stream_loop -1 -i \"%s\" -t %f -c:v libx264 -threads 10 \"%s\"", editVideoUrl,videoLen,filePath);
        Logger.log("cmd::" + command);
        if(isAsync) {
            executeAsync(callBackListener, command);
        }else {
            execute(callBackListener, command);
        }
    }
}
