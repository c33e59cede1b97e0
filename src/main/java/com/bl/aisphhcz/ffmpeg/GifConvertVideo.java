/*
 * Converts a GIF into an H.264 MP4 at a fixed output size chosen from WHRatio, scaling the GIF to
 * fit and padding it centred with black bars.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

import logging.Logger;

public class GifConvertVideo extends BaseCMD {

    @SuppressLint("DefaultLocale")
    public GifConvertVideo(String inputPath, String outPath, int screenWidth, int screenHeight, float WHRatio, SingleExecuteCallback callback) {
        float videoWidth = 720f; //输出视频宽度
        float definition = 1280f; //输出视频高度
        // The output box is 720x1280 for 0.5625 and any unmatched ratio, 720x720 for 1 and
        // 768x1024 for 0.75; the float comparison is exact, so only these literal values match.
        if (WHRatio != 0.5625f) {//非9:16
            if (WHRatio == 1) {//1:1
                definition = 720;
            } else if (WHRatio == 0.75f) {//3:4
                videoWidth = 768;
                definition = 1024;
            }
        }
        float picWH = (float) screenWidth / (screenHeight * 1.0f);
        int bakeWidth;//GIF画面缩放后的宽度
        // A GIF no wider than the output width is scaled to half that width. A 480x480 GIF in the
        // default box gets bakeWidth 360 and height min(360/1.0, 1280) = 360, then is padded to
        // 720x1280.
        if (screenWidth <= videoWidth) {
            bakeWidth = (int) (videoWidth / 2f);
        } else {
            bakeWidth = (int) videoWidth;
        }
        command = String.format("-f gif -i \"%s\" -vf \"scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:black\" -s %d*%d -pix_fmt yuv420p -c:v libx264 -y \"%s\"",
                inputPath, bakeWidth, (int) Math.min(bakeWidth / picWH, definition), (int) videoWidth, (int) definition, (int) videoWidth, (int) definition, outPath);
        Logger.log("cmd::" + command);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }
}
