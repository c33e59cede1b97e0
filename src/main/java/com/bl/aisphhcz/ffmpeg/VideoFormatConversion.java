/*
 * Re-encodes a video at a 2 Mbit/s video bitrate, choosing H.264 by default or MPEG-2 video with
 * MP2 audio when the output path names an .mpeg file. Return code 0 reports endPath; other codes
 * report an error.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 视频格式转换
 */
public class VideoFormatConversion extends BaseCMD {
    public VideoFormatConversion(String videoPath, String endPath, SingleExecuteCallback callBackListener){
        command = " -i \"" + videoPath + "\" -b:v 2M -max_muxing_queue_size 1024 -c:v libx264 -y " + endPath;

        // The check matches ".mpeg" anywhere in the path, not only as the final extension.
        if(endPath.contains(".mpeg")){
            command = "-i \""+videoPath+"\" -b:v 2M -c:v mpeg2video -c:a mp2 -max_muxing_queue_size 1024 -y "+endPath;
        }
        if(callBackListener == null) {
            execute(null,command);
        }else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, endPath);
                }else {
                    callBackListener.onError(returnCode,"格式化失败");
                }
            }, command);
        }
    }
}
