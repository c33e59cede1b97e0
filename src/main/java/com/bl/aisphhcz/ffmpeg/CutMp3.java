/*
 * Trims an MP3 to t starting at startTime, always writing to the temporary MP3 path from
 * CommonConfig, and runs asynchronously.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;

import logging.Logger;

public class CutMp3 extends BaseCMD {//裁剪MP3
    public CutMp3(String mp3Path, String startTime, String t, BizCallBackListener callback) {
        command = " -y -i \"" + mp3Path + "\" -ss " + startTime + " -t " + t + " " + CommonConfig.getMp3TmpPath();
        Logger.log(command);
        executeAsync((retCode, message) -> {
            // Only return code 0 counts as success, which reports an empty string; any other code
            // reports failure.
            if (retCode == 0) {
                callback.onSuccess("");
            } else {
                callback.onFailed("裁剪失败");
            }
        }, command);
    }
}
