/*
 * Embeds an image as a video's cover by remuxing. Every stream of the video and the first stream
 * of the image are copied without re-encoding, and the image stream is flagged as an attached
 * picture, all as soon as the object is constructed.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 *  给视频增加封面
 */
public class AddVideoCover extends BaseCMD {
    /**
     * @param filePath 文件地址
     * @param coverPath 封面地址
     * @param savePath 保存地址
     * @param callback 回调
     */
    public AddVideoCover(String filePath, String coverPath, final String savePath, final SingleExecuteCallback callback) {
        this.command = " -i \"" + filePath + "\" -i \""+coverPath+"\" -map 0 -map 1:0 -c copy -metadata:s:v:1 disposition:attached_pic=1 -y \""+savePath+"\"";

        // With no callback the constructor blocks until FFmpeg finishes; otherwise it returns at
        // once and later reports savePath only when the return code is 0.
        if(callback==null){
            execute(null, this.command);
        }else{
            executeAsync((code,message) -> {
                if (code == 0) {
                    callback.onSuccess(code,savePath);
                } else {
                    callback.onError(code,"视频增加封面失败");
                }
            }, this.command);
        }
    }
}
