package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.utils.StringUtil;

/**
 * 自适应缩放视频，自动填充黑边
 */
public class ZoomAndBlackBoxVideo extends BaseCMD{
/**
 *
 * @param videoPath 视频路径
 * @param targetSize 视频目标尺寸
 * @param outPath 输出文件
 * ffmpeg -i input.mp4 -vf "scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:(ow-iw)/2:(oh-ih)/2:black" -c:a copy output.mp4
 *                         源视频                                          目标视频宽  目标视频高                 目标视频宽     目标视频高
 */
    public ZoomAndBlackBoxVideo(String videoPath,String targetSize, String outPath, SingleExecuteCallback callBackListener) {
        // Null or empty targetSize falls back to 720:1280. A size like "1080x1920" becomes
        // "1080:1920" for scale and pad.
        String newTargetSize = "720:1280";
        if(StringUtil.isEmpty(targetSize)) {

        }else {
            newTargetSize = targetSize.replace("x", ":");
        }
        // The video is scaled to fit inside the target, keeping its aspect, and then centred on
        // black bars. A 1920x1080 input into 720:1280 becomes 720x405 with roughly 437 px bars
        // above and below.
        command = String.format("-i %s -vf \"scale=%s:force_original_aspect_ratio=decrease,pad=%s:(ow-iw)/2:(oh-ih)/2:black\" -c:a copy -pix_fmt yuvj420p -c:v libx264 -y %s", videoPath,newTargetSize,newTargetSize,outPath);
        if(callBackListener == null) {
            execute(null,command);
        }else {
            executeAsync(callBackListener, command);
        }
    }

}
