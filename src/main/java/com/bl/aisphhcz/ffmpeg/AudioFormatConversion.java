/*
 * Converts an audio file to whatever format FFmpeg infers from savePath's extension, using 5
 * threads and overwriting the target; the command runs as soon as the object is constructed.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 音频格式转换
 *
 */
public class AudioFormatConversion extends BaseCMD {

    /**
     * @param filePath 文件地址
     * @param savePath 保存地址
     * @param callback 回调
     */
    @SuppressLint("DefaultLocale")
    public AudioFormatConversion(String filePath, final String savePath, final SingleExecuteCallback callback) {
        // Both paths are wrapped in double quotes, so a path containing spaces stays a single
        // argument.
        this.command = String.format(" -i \"%s\" -threads 5 -y \"%s\"", filePath,savePath);

        if(callback==null){
            execute(null, this.command);
        }else {
            executeAsync((code,message) -> {
                // A nonzero return code goes to onError even when the session completed.
                if (code == 0) {
                    callback.onSuccess(code,savePath);
                } else {
                    callback.onError(code,"失败");
                }
            }, this.command);
        }
    }
}
