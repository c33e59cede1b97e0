/*
 * Builds ffmpeg command lines that combine media into MP4 output and runs them through the
 * inherited command field and the execute or executeAsync helpers. The jobs are muxing a video
 * with an audio track, burning in subtitles, and turning image sequences or image lists into
 * video. Each constructor does its work at construction, writing command and then starting it, so
 * creating an instance starts a job. Two-stage cases run the second command from the first
 * command's onSuccess, reassigning the shared command field, and pass any error to the caller's
 * callback. A null callback makes the code call execute(null, command) instead of executeAsync.
 */
package com.bl.aisphhcz.ffmpeg;

import android.annotation.SuppressLint;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.List;

import logging.Logger;

/**
 * Each constructor below picks its job by parameter list alone, so overloads differ only in
 * argument types and count.
 */
public class CompositeVideo extends BaseCMD {//合成视频

    /**
     * 合成视频，将视频和音频合成一个视频
     * mp4Path:视频路径
     * mp3Path:音频路径
     * savePath:保存路径
     * type:类型（1--以视频为准，音频进行延长；2--以音频为准，视频延长）
     */
    @SuppressLint("DefaultLocale")
    public CompositeVideo(String mp4Path, String mp3Path, String savePath, int type, SingleExecuteCallback callback) {
        // A missing video or audio file toasts, reports -1001 and stops before any duration is
        // read; with a null callback only the toast is seen.
        if (StringUtil.isEmpty(mp4Path) || !FileUtil.isExist(mp4Path)) {
            toast("视频丢失");
            if (callback != null) {
                callback.onError(-1001, "视频丢失");
            }
            return;
        }
        if (StringUtil.isEmpty(mp3Path) || !FileUtil.isExist(mp3Path)) {
            toast("音频丢失");
            if (callback != null) {
                callback.onError(-1001, "音频丢失");
            }
            return;
        }
        // getDuration returns whole milliseconds as an int, so the division truncates to seconds
        // before 1.5 is added, and the cast drops the fraction: 12,345 ms gives 12 + 1.5 = 13.5,
        // stored as 13, one second past the truncated length. A file read as 0 ms becomes 1.
        long mp4Duration = (long) (FfmpgeCMD.getDuration(mp4Path) / 1000 + 1.5);
        long mp3Duration = (long) (FfmpgeCMD.getDuration(mp3Path) / 1000 + 1.5);
        Logger.log("mp4Duration::" + mp4Duration + "; mp3Duration::" + mp3Duration);
        // Type 1 keeps the video length and type 2 keeps the audio length; any other value builds
        // no command and never calls the callback.
        if (type == 1) {
            if (mp4Duration > mp3Duration) {
                // The video is longer, so the audio is first looped endlessly and cut to
                // mp4Duration seconds into a sibling file with _2 before .mp3. It is then muxed in
                // onSuccess with -shortest, so the output stops with the shorter stream.
                String mp3Path2 = mp3Path.replace(".mp3", "_2.mp3");
                // 循环音频至视频时长，再与视频合成
                command = String.format("-stream_loop -1 -i \"%s\" -t %d -c:v libx264 -threads 10 -y \"%s\"", mp3Path, mp4Duration, mp3Path2);
                executeAsync(new SingleExecuteCallback() {
                    @Override
                    public void onSuccess(int retCode, String message) {
                        // The second stage copies the video stream and encodes the looped audio to
                        // AAC, taking video from input 0 and audio from input 1.
                        command = String.format("-i \"%s\" -i \"%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -shortest -threads 8 -y \"%s\"", mp4Path, mp3Path2, savePath);
                        if (callback == null) {
                            execute(null, command);
                        } else {
                            executeAsync(callback, command);
                        }
                    }

                    @Override
                    public void onError(int retCode, String message) {
                        // A failure of the looping stage goes to the caller, and the mux stage
                        // never runs.
                        if (callback != null) {
                            callback.onError(retCode, message);
                        }
                    }
                }, command);
            } else {
                // The audio is at least as long, so no looping is needed, and -t mp4Duration cuts
                // the muxed output to the rounded video length.
                command = String.format("-i \"%s\" -i \"%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -t %d -threads 8 -y \"%s\"", mp4Path, mp3Path, mp4Duration, savePath);
                if (callback == null) {
                    execute(null, command);
                } else {
                    executeAsync(callback, command);
                }
            }
        } else if (type == 2) {
            if (mp4Duration < mp3Duration) {
                // This mirrors type 1: the video is looped to mp3Duration seconds into a _2.mp4
                // sibling and then muxed with the original audio.
                String mp4Path2 = mp4Path.replace(".mp4", "_2.mp4");
                command = String.format("-stream_loop -1 -i \"%s\" -t %d -c:v libx264 -threads 10 -y \"%s\"", mp4Path, mp3Duration, mp4Path2);
                executeAsync(new SingleExecuteCallback() {
                    @Override
                    public void onSuccess(int retCode, String message) {
                        command = String.format("-i \"%s\" -i \"%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -shortest -threads 8 -y \"%s\"", mp4Path2, mp3Path, savePath);
                        if (callback == null) {
                            execute(null, command);
                        } else {
                            executeAsync(callback, command);
                        }
                    }

                    @Override
                    public void onError(int retCode, String message) {
                        if (callback != null) {
                            callback.onError(retCode, message);
                        }
                    }
                }, command);
            } else {
                // The video is at least as long as the audio, so -t cuts the output to the rounded
                // audio length.
                command = String.format("-i \"%s\" -i \"%s\" -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -t %d -threads 8 -y \"%s\"", mp4Path, mp3Path, mp3Duration, savePath);
                if (callback == null) {
                    execute(null, command);
                } else {
                    executeAsync(callback, command);
                }
            }
        }
    }

    // 给视频添加字幕
    public CompositeVideo(String mp4Path, String srtPath, String ttfName, String ttfColor, String ttfSize, String positionY, String savePath, SingleExecuteCallback callback) {
        // A missing video or subtitle file reports -1001, and the path is logged.
        if (StringUtil.isEmpty(mp4Path) || !FileUtil.isExist(mp4Path)) {
            toast("视频丢失");
            Logger.logError("视频丢失:" + mp4Path);
            if (callback != null) {
                callback.onError(-1001, "视频丢失");
            }
            return;
        }
        if (StringUtil.isEmpty(srtPath) || !FileUtil.isExist(srtPath)) {
            toast("字幕丢失");
            Logger.logError("字幕丢失:" + srtPath);
            if (callback != null) {
                callback.onError(-1001, "字幕丢失");
            }
            return;
        }
        // Blank style values fall back to sans-serif, colour FFFFFE, size 10 and a vertical margin
        // of 70; a non-numeric ttfSize makes Integer.parseInt throw NumberFormatException.
        if (StringUtil.isEmpty(ttfName)) {
            ttfName = "sans-serif";
        }
        if (StringUtil.isEmpty(ttfColor)) {
            ttfColor = "FFFFFE";
        }
        int ttfSizeI = 10;
        if (!StringUtil.isEmpty(ttfSize)) {
            ttfSizeI = Integer.parseInt(ttfSize);
        }
        if (StringUtil.isEmpty(positionY)) {
            positionY = "70";
        }
        // The subtitles filter burns the SRT into the frames with an ASS force_style, which takes
        // the colour as hexadecimal after &H. Filtering rules out stream copy, so the video is
        // re-encoded with libx264.
        command = String.format("-hide_banner -y -i \"%s\" -vf \"subtitles=%s:force_style='PrimaryColour=&H%s,FontName=%s,FontSize=%s,MarginV=%s'\" -c:v libx264 -threads 8 \"%s\"", mp4Path, srtPath, ttfColor, ttfName, ttfSizeI, positionY, savePath);
        Logger.log("cmd::" + command);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }

    /**
     * 合成视频（废弃）
     *
     * @param frameRate     fps 帧 默认0,自动计算
     * @param combineStr    图片文件路径列表 全路径
     * @param combineMp3    音频
     * @param proportion    缩放比例
     * @param resolution    分辨率
     * @param outputImgPath 合成视频的文件存放
     * @param callback      完成后回调
     */
    @Deprecated
    @SuppressLint("DefaultLocale")
    public CompositeVideo(double frameRate, List<String> combineStr, String combineMp3, float proportion,
                          String resolution, String outputImgPath, SingleExecuteCallback callback) {
        // The old output is deleted first, so a stale file from an earlier run is not left in
        // place.
        FileUtil.delFile(outputImgPath);
        if (frameRate == 0) {
            // With frameRate 0 the rate becomes one picture per configured display time: 4 seconds
            // per picture gives 0.25 frames per second.
            frameRate = 1.0d / GrayControlManager.instance().getSinglePictureShowsTheDuration(); // 每秒显示多少张图片
        }
        StringBuilder inputImgStrBuilder = new StringBuilder();
        // An empty or null list toasts and returns without calling the callback.
        if (combineStr == null || combineStr.isEmpty()) {
            toast("图片丢失");
            return;
        }
        // Only the first path's directory is used, and the image2 input reads files named 1.png,
        // 2.png and so on from it.
        inputImgStrBuilder.append(FileUtil.getPath(combineStr.get(0)));
        if (StringUtil.isEmpty(resolution)) {
            resolution = "1280*720";
        }
        // The defaults are resolution 1280*720 and a scale factor of 1280/720, about 1.78, applied
        // to the input width with the height kept in proportion through -1.
        if (proportion <= 0) {
            proportion = 1280f / 720;
        }//压缩比例
        // -shortest 以较短的流结束输出
        command = "-framerate " + frameRate + " -f image2 -loop 1 -i \"" + inputImgStrBuilder.toString() + "/%d.png\" -i \"" + combineMp3 + "\" -vf \"scale=iw*" + proportion + ":-1\"" + " -s " + resolution + " -pix_fmt yuvj420p -shortest -y \"" + outputImgPath + "\"";
        // Because of -shortest, the output length comes from the shorter of the looped image input
        // and the audio.
        Logger.log("cmd::" + command);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }

    /**
     * Turns numbered JPEG frames (workPath followed by 1.jpg, 2.jpg and so on) into an H.264 clip
     * of size seconds at frames per second. Each frame is fitted inside a scale box and padded
     * centred with black to the target size.
     */
    public CompositeVideo(int frames, String workPath, double size, String resolution, String output, SingleExecuteCallback callback) {
        FileUtil.delFile(output);
        // The scale box is 1280:720 only for 1280x720, 720:1280 only for 720x1280, and 720:720
        // otherwise. The pad size is resolution with x turned into a colon, or 720:1280 when
        // resolution is blank. For 1080x1080 the frame fits into 720:720 and is padded to
        // 1080:1080; a null resolution gives a 720:720 fit inside a 720:1280 pad.
        String scale = "720:720";
        if ("1280x720".equals(resolution)) {
            scale = "1280:720";
        }
        String scale2 = scale;
        if ("720x1280".equals(resolution)) {
            scale2 = "720:1280";
        }
        // 按分辨率等比缩放，不足部分补黑边
        command = "-framerate " + frames + " -i \"" + workPath + "%d.jpg\" -vf \"scale=" + scale2
                + ":force_original_aspect_ratio=decrease,pad=" + (!StringUtil.isEmpty(resolution) ? resolution.replace("x", ":") : "720:1280") + ":(ow-iw)/2:(oh-ih)/2:black" + "\" -c:v libx264 -pix_fmt yuv420p -threads 16 -preset ultrafast " + " -t "
                + size + " -y \"" + output + "\"";
        Logger.log("cmd::" + command);
        if (callback == null) {
            execute(null, command);
        } else {
            executeAsync(callback, command);
        }
    }

    /**
     * 合成视频（废弃）先把图片合成转场视频，再循环转场视频并加上音频
     *
     * @param frameRate        fps 帧
     * @param imgsList         合成到一起的图片文件路径 全路径
     * @param combineMp3       音频
     * @param proportion       比例
     * @param resolution       分辨率
     * @param saveTransferPath 转场视频路径
     * @param outputImageVideo 合成视频的文件存放
     * @param callback         完成后回调
     */
    @Deprecated
    @SuppressLint("DefaultLocale")
    public CompositeVideo(double frameRate, List<String> imgsList, String combineMp3, float proportion,
                          String resolution, String saveTransferPath, String outputImageVideo,
                          SingleExecuteCallback callback) {
        // This two-stage path first builds a transition clip from the images and then loops that
        // clip under the audio.
        FileUtil.delFile(outputImageVideo);
        if (frameRate == 0) {
            // Here frameRate 0 is replaced by the per-picture display time itself, not its
            // reciprocal.
            frameRate = GrayControlManager.instance().getSinglePictureShowsTheDuration();
        }
        StringBuilder inputImgStrBuilder = new StringBuilder();
        // An empty or null list toasts and returns without calling the callback.
        if (imgsList == null || imgsList.isEmpty()) {
            toast("图片丢失");
            return;
        }
        inputImgStrBuilder.append(FileUtil.getPath(imgsList.get(0)));
        if (StringUtil.isEmpty(resolution)) {
            resolution = "1280*720";
        }

        // The audio length is passed in whole seconds, truncated by integer division.
        long musicTotalTime = NetMediaManager.getDuration(combineMp3) / 1000;
        command = compositeVideoFromImage(imgsList, (double) musicTotalTime, resolution, saveTransferPath);

        Logger.log("cmd::" + command);
        if (callback == null) {
            // Without a callback only the first stage runs: the transition clip is written, but no
            // audio is added.
            execute(new SingleExecuteCallback() {
                @Override
                public void onSuccess(int retCode, String message) {
                }
            }, command);
        } else {
            executeAsync(new SingleExecuteCallback() {
                @Override
                public void onSuccess(int retCode, String message) {
                    // The second stage loops the transition clip endlessly, and -shortest ends the
                    // output when the audio ends; video comes from input 0 and audio from input 1.
                    command = String.format("-stream_loop -1 -i \"%s\" -i \"%s\" -shortest -map 0:v:0 -map 1:a:0 -y \"%s\"",
                            saveTransferPath, combineMp3, outputImageVideo);
                    executeAsync(callback, command);
                }

                @Override
                public void onError(int retCode, String message) {
                    // A first-stage failure reaches the caller, and the audio stage is skipped.
                    callback.onError(retCode, message);
                }
            }, command);
        }
    }

    /**
     * 生成把图片合成视频的命令
     */
    public String compositeVideoFromImage(List<String> imgsList, Double musicTotalTime, String resolution, String saveTransferPath) {
        // Builds a filter_complex command without running it. Each image is its own input and gets
        // a zoompan pan with a fade in and a fade out, and all are concatenated in list order into
        // saveTransferPath.
        int len = imgsList.size();
        //然后输入图片路径，
        StringBuilder command = new StringBuilder(" -y"
                + " -threads 8 ");
        for (String item : imgsList) {
            command.append("-i ").append(item).append(" ");
        }
        //filter_complex 是复杂过滤的标记,[0:v] 0是输入流的标号 v表示视频流
        command.append("-filter_complex \"");
        // 每张图片的帧数（25帧/秒），及淡出开始时间
        Double s = 25 * GrayControlManager.instance().getSinglePictureShowsTheDuration();
        // s is the frame count per picture at 25 fps, display time times 25, and i is the fade-out
        // start. With 3 seconds per picture s is 75 and i is 25; when s is 50 or less i is half of
        // s, so 2 seconds gives s 50 and i 25.
        Double i;
        if (s > 50) i = s - 50;
        else i = s / 2;
        for (int j = 0; j < len; j++) {
            // The pan direction cycles every four images by index: image 0 moves x by +1 per
            // output frame, image 1 moves y by +1, image 2 moves x by -1, image 3 moves y by -1,
            // then the pattern repeats. Each chain labels its output v plus its index for the
            // concat stage.
            if (j % 4 == 0) {
                command.append(String.format("[" + j + ":v]"
                        + "zoompan='1.5':x='if(lte(on,-1),(iw-iw/zoom)/2,x+1)':y='if(lte(on,1),(ih-ih/zoom)/2,y)':"
                        + "d=%s,"
                        + "fade=in:st=%s:d=1,"
                        + "fade=out:st=%s:d=1,"
                        + "unsharp[v%s];", s, 0, i, j));
            } else if (j % 4 == 1) {
                command.append(
                        String.format("[" + j + ":v]" +
                                "zoompan='1.5':x='if(lte(on,1),(iw-iw/zoom)/2,x)':y='if(lte(on,-1),(ih-ih/zoom)/2,y+1)':"
                                + "d=%s,"
                                + "fade=in:st=%s:d=1,"
                                + "fade=out:st=%s:d=1,"
                                + "unsharp[v%s];", s, 0, i, j
                        ));
            } else if (j % 4 == 2) {
                command.append(
                        String.format("[" + j + ":v]" +
                                "zoompan='1.5':x='if(lte(on,1),(iw/zoom)/2,x-1)':y='if(lte(on,1),(ih-ih/zoom)/2,y)':"
                                + "d=%s,"
                                + "fade=in:st=%s:d=1,"
                                + "fade=out:st=%s:d=1,"
                                + "unsharp[v%s];", s, 0, i, j
                        ));
            } else {
                command.append(
                        String.format("[" + j + ":v]" +
                                "zoompan='1.5':x='if(lte(on,1),(iw-iw/zoom)/2,x)':y='if(lte(on,1),(ih/zoom)/2,y-1)':"
                                + "d=%s,"
                                + "fade=in:st=%s:d=1,"
                                + "fade=out:st=%s:d=1,"
                                + "unsharp[v%s];", s, 0, i, j
                        ));
            }
        }
        //concat媒体过滤器顺序组合多个片段，v=1表示生成的媒体片段的视频流数量
        for (int j = 0; j < len; j++) {
            // The labels are listed in input order, so concat joins the segments in the same order
            // as imgsList.
            command.append("[v").append(j).append("]");
        }
        // concat takes n equal to the image count, with one video and no audio stream, converts to
        // yuv420p and maps the result as the only output stream.
        command.append("concat=n=").append(len).append(":v=1:a=0,format=yuv420p[v]\" -map \"[v]\" -y \"").append(saveTransferPath).append("\"");
        return command.toString();
    }

}
