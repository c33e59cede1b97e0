package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 将MP4导出成MP3
 */
public class Mp4ToMp3 extends BaseCMD {

    /**
     * @param videoPath 视频路径
     * @param outPath 输出的MP3文件路径
     * @param callBackListener 回调
     */
    public Mp4ToMp3(String videoPath, String outPath, SingleExecuteCallback callBackListener) {
        // Writes 16 kHz stereo MP3 at VBR quality 4, and -y overwrites outPath. This command
        // always runs asynchronously.
        command = " -i \"" + videoPath + "\" -ar 16000 -ac 2 -acodec libmp3lame -q:a 4 -y \"" + outPath + "\"";
        executeAsync(callBackListener, command);
    }
}
