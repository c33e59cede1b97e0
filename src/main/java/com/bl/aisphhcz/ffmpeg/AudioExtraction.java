/*
 * Writes a video's audio to savePath as mono 128 kbit/s MP3, using -vn to drop video and -y to
 * overwrite any existing file; the command runs inside the constructor.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 音频提取
 */
public class AudioExtraction extends BaseCMD {

    /**
     * @param filePath 文件地址
     * @param savePath 保存地址
     * @param callback 回调
     */
    public AudioExtraction(String filePath, final String savePath, final SingleExecuteCallback callback) {
        this.command = " -i \"" + filePath + "\"  -vn -b:a 128k -c:a mp3 -ac 1 -y \""+savePath+"\"";

        if(callback==null){
            execute(null, this.command);
        }else{
            // Async success is reported only for return code 0, and it passes savePath rather than
            // FFmpeg's output.
            executeAsync((code,message) -> {
                if (code == 0) {
                    callback.onSuccess(code,savePath);
                } else {
                    callback.onError(code,"提取失败");
                }
            }, this.command);
        }
    }
}
