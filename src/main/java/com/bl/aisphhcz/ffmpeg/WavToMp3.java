/*
 * Converts an audio file into a mono 16 kHz MP3, reporting the new path or a failure message
 * through a business callback.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

public class WavToMp3 extends BaseCMD {
    public WavToMp3(String localPath, String newPath, BizCallBackListener callBackListener) {
        // -ac 1 and -ar 16000 give a single channel at 16 kHz; -y overwrites any existing output.
        command = " -i \"" + localPath + "\" -f mp3 -ac 1 -ar 16000 -acodec libmp3lame -y " + newPath;
        // The listener receives only the path on success and only a message on failure, with no
        // return code.
        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(newPath);
                } else {
                    callBackListener.onFailed("导出MP4文件失败");
                }
            }, command);
        }
    }
}
