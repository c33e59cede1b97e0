/*
 * Lays a video over a still background image to make a portrait output, after checking that both
 * files exist. With videoRatioType 0 it uses a fixed 720x1280 layout with a centred square crop.
 * Any other type first reads the video's size through Utils.getVideoWidthHeight, then builds a
 * crop, scale and overlay filter from the caller's offsets, crop factors and crop size. Both paths
 * map ffmpeg's return code onto onSuccess with the output path or onError.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;

import logging.Logger;

/**
 * 视频添加背景
 */
public class VideoAddBackdrop extends BaseCMD {

    // 标准视频比由16:9调节为9:16(宽,高)
    public VideoAddBackdrop(String videoUrl, String backgroundImageUrl, String filePath,
                            float offsetX, float offsetY, float backgroundScaleValue1,float backgroundScaleValue2,
                            float picFullWidth, float picFullHeight, float originalVideoWidth, float originalVideoHeight,
                            float videoRatioType,SingleExecuteCallback callBackListener) {

        // A missing or empty video path shows a toast, reports error -1001 if a callback exists,
        // and returns without running ffmpeg.
        if (StringUtil.isEmpty(videoUrl) || !FileUtil.isExist(videoUrl)) {
            toast("视频丢失");
            if (callBackListener != null) callBackListener.onError(-1001, "视频丢失");
            return;
        }

        if (StringUtil.isEmpty(backgroundImageUrl) || !FileUtil.isExist(backgroundImageUrl)) {
            Logger.log("imagePath:: " + backgroundImageUrl);
            toast("背景图丢失");
            if (callBackListener != null) callBackListener.onError(-1001, "背景图丢失");
            return;
        }

        // Only an exact 0 selects the fixed layout; every other value takes the path that measures
        // the video.
        if (videoRatioType == 0) {
            fixedSynthesis(videoUrl, backgroundImageUrl, filePath, callBackListener);
        } else {
            irregularSynthesis(videoUrl, backgroundImageUrl, filePath, offsetX, offsetY, backgroundScaleValue1,backgroundScaleValue2,
                    picFullWidth, picFullHeight, originalVideoWidth, originalVideoHeight, callBackListener);
        }

    }

    /*
     *  获取视频宽和高
     *  背景按 9:16 缩放 高=视频宽/9*16
     */
    private void irregularSynthesis(String videoUrl, String backgroundImageUrl, String filePath, float offsetX, float offsetY, float backgroundScaleValue1,float backgroundScaleValue2, float picFullWidth, float picFullHeight, float originalVideoWidth, float originalVideoHeight, SingleExecuteCallback callBackListener) {

        // The command is built and run only inside this callback, after the video's dimensions
        // arrive.
        Utils.getVideoWidthHeight(videoUrl, new OnCallBackListener() {
            @Override
            public void callBack(int[] videoWidthHeight) {
                float videoWidth = originalVideoWidth;
                // These two values come from probing videoUrl and are used only for the logged
                // scale.
                int backgroundWidth = videoWidthHeight[0];
                int backgroundHeight = videoWidthHeight[1];
                Logger.log("videoWidth = " + backgroundWidth + "videoHeight = " + backgroundHeight);

                // 是否为奇数
                if (videoWidth % 2 != 0) videoWidth += 1;
                // Canvas height is 16/9 of the even width, truncated and then made even: 721
                // becomes 722, then 722/9*16 = 1283.55, truncated to 1283, then 1284.
                float videoHeight = (int) (videoWidth * 1.0f / 9 * 16);
                // 是否为奇数
                if (videoHeight % 2 != 0) videoHeight += 1;

                // videoWidth:videoHeight
                String scaleParam = videoWidth+":"+videoHeight;

                // 放置位置
                float x = offsetX * videoWidth;
                // Offsets are fractions of the canvas, so offsetX 0.5 on a 722-wide canvas puts
                // the overlay at x = 361.
                float y = offsetY * videoHeight;
                // 裁剪位置 backgroundScaleValue1 * originalVideoWidth : backgroundScaleValue2 * originalVideoHeight
                float cutX = backgroundScaleValue1 * originalVideoWidth;
                // Crop origin scales the caller's original width and height, not the even-rounded
                // canvas width.
                float cutY = backgroundScaleValue2 * originalVideoHeight;

                // The ratio is only logged; the command does not use it.
                double scale = Math.min(videoWidth / (double) backgroundWidth, videoHeight / (double) backgroundHeight);
                Logger.log("newVideoWidth = " + (int) (backgroundWidth * scale) + "newVideoHeight = " + (int) (backgroundHeight * scale));

                // 裁剪尺寸 picFullWidth : picFullHeight
                command = String.format("-i \"%s\" -i \"%s\" -filter_complex \"[1:v]scale=%s,setsar=1[bg];" +
                        "[0:v]crop=%s:%s:%s:%s[cropped]; " +
                        "[bg][cropped]overlay=x=%s:y=%s\" -c:a copy -pix_fmt yuvj420p -c:v libx264 -preset ultrafast -y \"%s\"",
                        videoUrl,
                        backgroundImageUrl,
                        scaleParam,
                        picFullWidth, picFullHeight,
                        cutX, cutY,
                        x, y,
                        filePath
                );

                // Without a callback the command runs blocking; otherwise the wrapper reports
                // success with filePath or failure with return code and message.
                if (callBackListener == null) {
                    execute(null, command);
                } else {
                    executeAsync((returnCode, executeMessage) -> {
                        if (returnCode == 0) {
                            callBackListener.onSuccess(returnCode, filePath);
                        } else {
                            callBackListener.onError(returnCode, "添加失败");
                        }
                    }, command);
                }
            }
        });

    }

    private void fixedSynthesis(String videoUrl, String backgroundImageUrl, String filePath, SingleExecuteCallback callBackListener) {
        // The background is scaled to height 1280 keeping its aspect ratio, a centred 720x720
        // square is cut from the video and overlaid at the centre, then the result is scaled to
        // 720x1280.
        command = String.format("-i \"%s\" -i \"%s\" -filter_complex \"[1:v]scale=-1:1280,setsar=1[bg]; [0:v]crop=720:720:(in_w-720)/2:(in_h-720)/2[cropped]; [bg][cropped]overlay=x=(W-w)/2:y=(H-h)/2,scale=720:1280\" -c:a copy -pix_fmt yuvj420p -c:v libx264 -threads 8 -c:a copy -y \"%s\"",
                videoUrl, backgroundImageUrl, filePath);


        // Same callback mapping as the measured path: return code 0 means success with filePath.
        if (callBackListener == null) {
            execute(null, command);
        } else {
            executeAsync((returnCode, executeMessage) -> {
                if (returnCode == 0) {
                    callBackListener.onSuccess(returnCode, filePath);
                } else {
                    callBackListener.onError(returnCode, "添加失败");
                }
            }, command);
        }

    }
}
