/*
 * Static entry points for the ffmpeg media jobs. Each factory method passes its arguments to a
 * BaseCMD subclass constructor and returns the instance. The CompositeVideo, GetVideoCover,
 * GifConvertVideo and CutMp3 constructors build and start their command inside the constructor, so
 * calling those factories starts the work. stop cancels running FFmpegKit sessions. getDuration
 * reads a file's length in milliseconds through MediaPlayer, and CompositeVideo uses it to decide
 * how to mux audio and video.
 */
package com.bl.aisphhcz.ffmpeg;

import android.media.MediaPlayer;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FfmpgeCMD {

    /**
     * SUCCESS matches the 0 return code that CutMp3 tests for.
     */
    public static final int SUCCESS = 0;
    public static final int PARAMETER_ERR = 188;

    /**
     * screenWidth and screenHeight are used as the GIF's own size to compute its aspect ratio;
     * WHRatio selects the output frame size.
     */
    public static GifConvertVideo gifConvertVideo(String gifPath, String outPath, int screenWidth, int screenHeight, float WHRatio, SingleExecuteCallback callback) {
        return new GifConvertVideo(gifPath, outPath, screenWidth, screenHeight, WHRatio, callback);
    }

    public static LoopVideo loopVideo(String inputPath, String outPath, float loopTime, boolean isAsync, SingleExecuteCallback callback) {
        return new LoopVideo(inputPath, outPath, loopTime, isAsync, callback);
    }

    /**
     * 图片合成视频（废弃），帧率自动计算
     *
     * @param combineStr    图片文件路径列表 全路径
     * @param combineMp3    音频
     * @param proportion    缩放比例
     * @param resolution    分辨率
     * @param outputImgPath 合成视频的文件存放
     * @param callback      完成后回调
     */
    public static CompositeVideo compositeVideo(List<String> combineStr, String combineMp3, float proportion,
                                                String resolution, String outputImgPath, SingleExecuteCallback callback) {
        // Passing 0 as the frame rate makes CompositeVideo derive the rate from the configured
        // per-picture display time; the argument count selects the single-command image
        // constructor.
        return new CompositeVideo(0, combineStr, combineMp3, proportion, resolution, outputImgPath, callback);
    }

    /**
     * VideoFormatConversion:视频格式转换，
     *
     * @param videoPath 原始视频路径
     * @param outPath   最终输出视频路径
     * @param callback  完成后回调
     */
    public static VideoFormatConversion videoFormatConversion(final String videoPath, final String outPath, SingleExecuteCallback callback) {
        return new VideoFormatConversion(videoPath, outPath, callback);
    }

    /**
     * VideoRemoveAudio:视频去除音频，
     *
     * @param videoPath 原始视频路径
     * @param outPath   最终输出视频路径
     * @param callback  完成后回调
     */
    public static VideoRemoveAudio videoRemoveAudio(final String videoPath, final String outPath, SingleExecuteCallback callback) {
        return new VideoRemoveAudio(videoPath, outPath, callback);
    }

    public static Mp4ToMp3 Mp4ToMp3(final String mp4Url, final String mp3Url, SingleExecuteCallback callback) {
        return new Mp4ToMp3(mp4Url, mp3Url, callback);
    }

    /**
     * wav转Mp3
     *
     * @param wavUrl   音频wav的路径
     * @param saveUrl  需要保存mp3的路径
     * @param callback 回调
     */
    public static WavToMp3 wavToMp3(final String wavUrl, final String saveUrl, BizCallBackListener callback) {
        return new WavToMp3(wavUrl, saveUrl, callback);
    }

    public static GetVideoCover getVideoCover(final String videoPath, final String coverPath, SingleExecuteCallback callback) {
        return new GetVideoCover(videoPath, coverPath, callback);
    }

    /**
     * 给视频添加封面
     *
     * @param videoPath      原始视频文件路径
     * @param coverVideoPath 封面文件路径
     * @param outPath        合成视频文件路径
     * @param callback       完成后回调
     */
    public static AddVideoCover addVideoCover(final String videoPath, final String coverVideoPath, final String outPath, SingleExecuteCallback callback) {

        return new AddVideoCover(videoPath, coverVideoPath, outPath, callback);
    }

    /**
     * videoCut:视频裁剪
     *
     * @param videoPath videoPath
     * @param startTime 开始时间
     * @param duration  时长
     * @param outPath   outPath
     * @param callback  callback
     */
    public static VideoCut videoCut(String videoPath, String startTime, float duration, String outPath, SingleExecuteCallback callback) {
        // This overload cuts by time, while the overload taking width, height, x and y cuts by
        // region.
        return new VideoCut(videoPath, startTime, duration, outPath, callback);
    }

    public static void stop() {
        // FFmpegKit.cancel() with no session id cancels every running session, including ones
        // started through other factories here.
        FFmpegKit.cancel();
    }

    /**
     * VideoVariableSpeed:视频变速，
     *
     * @param videoPath 原始视频路径
     * @param savePath  最终输出视频路径
     * @param speed     变速大小
     * @param callback  完成后回调
     */
    public static VideoVariableSpeed videoVariableSpeed(String videoPath, String savePath, String speed, SingleExecuteCallback callback) {
        // The constructor takes speed before savePath, so the two are swapped relative to this
        // method's parameter order.
        return new VideoVariableSpeed(videoPath, speed, savePath, callback);
    }

    public static CompositeVideo compositeVideo2(int frames, String workPath, double size, String resolution,
                                                 String output, SingleExecuteCallback callback) {
        // Builds a clip from the numbered frames: frames is the frame rate and size is the clip
        // length in seconds.
        return new CompositeVideo(frames, workPath, size, resolution, output, callback);
    }

    /**
     * combineAudios:音频合成，
     *
     * @param combineStrs   合成到一起的音频文件路径
     * @param audioFilePath 输出音频路径
     * @param callback      完成后回调
     */
    public static CombineAudios combineAudios(String combineStrs, String audioFilePath, SingleExecuteCallback callback) {
        return new CombineAudios(combineStrs, audioFilePath, callback);
    }

    /**
     * combineAudios:音频合成(多个音频)，
     *
     * @param combineStrs   合成到一起的音频文件路径
     * @param audioFilePath 输出音频路径
     * @param callback      完成后回调
     */
    public static CombineAudios2 combineAudios2(ArrayList<String> combineStrs,
                                                String audioFilePath, SingleExecuteCallback callback) {
        // Takes a list of audio paths, while combineAudios takes a single string.
        return new CombineAudios2(combineStrs, audioFilePath, callback);
    }

    public static VideoAddBackdrop videoAddBackdrop(String videoInput, String imageInput, String outputPath, float imageX, float imageY, float cutX, float cutY, float width, float height, float originX, float originY, int rotation, SingleExecuteCallback callback) {
        return new VideoAddBackdrop(videoInput, imageInput, outputPath, imageX, imageY, cutX, cutY, width, height, originX, originY, rotation, callback);
    }

    public static VideoAddBackdrop videoAddBackdrop(String videoInput, String imageInput, String outputPath,
                                                    int rotation, SingleExecuteCallback callback) {
        // Uses the same constructor with -1.0f for each of the eight position, crop, size and
        // origin values; only rotation is passed through.
        return new VideoAddBackdrop(videoInput, imageInput, outputPath, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, -1.0f, rotation, callback);
    }

    public static VideoCut videoCut(final String videoPath, float width, float height, float x, float y, final String outPath, SingleExecuteCallback callback) {
        return new VideoCut(videoPath, width, height, x, y, outPath, callback);
    }

    public static CompositeVideo compositeVideoAddMP3(String mp4Path, String mp3Path, String savePath, int type, SingleExecuteCallback callback) {
        // Type 1 keeps the video length and type 2 the audio length; other values start nothing.
        return new CompositeVideo(mp4Path, mp3Path, savePath, type, callback);
    }

    /**
     * 混音
     */
    public static MixAudios mixAudios(String videoPath, String audios, String range, String videoVolume, String audiosVolume, String outPath, boolean isShortest, SingleExecuteCallback callback) {
        return new MixAudios(videoPath, audios, range, videoVolume, audiosVolume, outPath, isShortest, callback);
    }

    /**
     * 音频格式转换
     */
    public static AudioFormatConversion audioFormatConversion(String input, String output, SingleExecuteCallback callback) {
        return new AudioFormatConversion(input, output, callback);
    }

    /**
     * 提取视频中的音频
     */
    public static AudioExtraction audioExtraction(String videoPath, String savePath, SingleExecuteCallback callback) {
        return new AudioExtraction(videoPath, savePath, callback);
    }

    /**
     * 混音
     */
    public static MixAudios mixAudios(String original, String combineAudios, String endTime, String mixtureMusicVolumes,
                                      String mixtureSoundVolumes, String mixAudioFileSavePath, SingleExecuteCallback callback) {
        // Unlike the overload above, this one takes no isShortest flag.
        return new MixAudios(original, combineAudios, endTime, mixtureMusicVolumes, mixtureSoundVolumes, mixAudioFileSavePath, callback);
    }

    /**
     * cutMp3  裁剪音频
     */
    public static CutMp3 cutMp3(String mp3Path, String startTime, String t, BizCallBackListener callback) {
        return new CutMp3(mp3Path, startTime, t, callback);
    }

    /**
     * 合成视频
     * frameRate:帧率，0自动计算
     */
    public static CompositeVideo compositeVideo(List<String> pathList, String combineMp3, float scale, String resolution, String saveTransferPath, String savePath, SingleExecuteCallback callback) {
        // Passing 0 as the frame rate selects the eight-argument two-stage constructor, which
        // writes the transition clip to saveTransferPath before adding audio into savePath.
        return new CompositeVideo(0, pathList, combineMp3, scale, resolution, saveTransferPath, savePath, callback);
    }

    public static CompositeVideo compositeVideoAddSrt(String mp4Path, String srtPath, String ttfName, String ttfColor, String ttfSize, String positionY, String savePath, SingleExecuteCallback callback) {
        // Blank style arguments get defaults in the constructor, but a non-numeric ttfSize throws.
        return new CompositeVideo(mp4Path, srtPath, ttfName, ttfColor, ttfSize, positionY, savePath, callback);
    }

    /**
     * 获取音频长度（毫秒）
     */
    public static int getDuration(String selectPath) {
        // A null or empty path returns 0 without creating a MediaPlayer; the long duration is
        // narrowed to int, which holds up to about 24 days of milliseconds.
        if (selectPath != null && !"".equals(selectPath)) {
            return (int) getAudioFileVoiceTime(selectPath);
        } else {
            return 0;
        }
    }

    /**
     * 获取音频文件时长（毫秒）
     */
    private static long getAudioFileVoiceTime(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return 0L;
        }

        long duration = 0L;
        // Each call creates its own MediaPlayer, and prepare() runs on the calling thread, so this
        // call blocks while the file is parsed.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();

            duration = mediaPlayer.getDuration();
        } catch (IOException ioe) {
        }
        // Stop, reset and release run after both the success path and the IOException path,
        // freeing the player each time.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();

        return duration;
    }

    /**
     * 视频拼接
     */
    public static VideoStitching videoStitching(List<String> videoPaths, String savePath, SingleExecuteCallback callback) {
        return new VideoStitching(videoPaths, savePath, callback);
    }

    /**
     * 视频缩放并补黑边
     */
    public static ZoomAndBlackBoxVideo zoomAndBlackBoxVideo(String mp4Path, String resolution, String outPath, SingleExecuteCallback callback) {
        return new ZoomAndBlackBoxVideo(mp4Path, resolution, outPath, callback);
    }
}
