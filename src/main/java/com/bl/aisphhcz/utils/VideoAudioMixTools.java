/*
 * Replaces a video's soundtrack with a mix of its original audio and a second audio file, working
 * on a pooled thread. It extracts the original audio and writes a copy of the video without audio,
 * then waits on a latch until both FFmpeg commands report back. Next it mixes the two audio tracks
 * with relative volumes over the video's length and muxes the mix into the silent copy.
 * Intermediate and final files use fixed names inside savePath, and the listener, which may be
 * null, hears either the first-stage error or the result of the final mux.
 */
package com.bl.aisphhcz.utils;

import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.NetMediaManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * 1. 先提取视频里的音频
 * 2. 视频移除所有音频。
 * 3. 原视频音频音量和配音音量合成
 * 新建文件中:
 * 4. 把合成好的音频添加到视频中去
 */
public class VideoAudioMixTools {
    public static void audioMix(String videoFile, String audioFile, float videoVolume, float ttVolume, String savePath,
                                OnVideoAudioMixListener listener) {
        // The latch counts down when extraction and audio removal each end; mixing starts only if
        // neither reported an error, else the listener gets that error.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        // A one-element array lets the anonymous callbacks record a failure. If both commands
        // fail, whichever message is written last is the one reported.
        String[] error = new String[1];
        // The input's extension is reused for the silent copy and the final video, so both keep
        // the source's file extension.
        String extension = FileUtil.getExtensionNameFromUrl(videoFile);
        long duration = NetMediaManager.getDuration(videoFile);
        // Integer division truncates, e.g. a duration of 12500 becomes 12; this whole-number value
        // is passed as text to the mix.
        long videoDurationSecond = duration / 1000;

        File audioCache = new File(savePath, "audio_cache.mp3");
        File removeAudioCache = new File(savePath, "remove_audio_cache" + "." + extension);
        File mixAudioCache = new File(savePath, "mix_audio_cache.mp3");
        File mixAudioVideoFile = new File(savePath, "video_complete_mix_audio" + "." + extension);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FfmpgeCMD.audioExtraction(videoFile, audioCache.getAbsolutePath(), new SingleExecuteCallback() {
                    @Override
                    public void onSuccess(int resultCode, String resultMessage) {
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                        error[0] = message;
                        countDownLatch.countDown();
                    }
                });
                FfmpgeCMD.videoRemoveAudio(videoFile, removeAudioCache.getAbsolutePath(), new SingleExecuteCallback() {
                    @Override
                    public void onSuccess(int resultCode, String resultMessage) {
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                        error[0] = message;
                        countDownLatch.countDown();
                    }
                });
                //等待提取音频和移除音频命令执行完成
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked only after the latch releases, so both commands have reported before any
                // error is passed on and the mix is skipped.
                if (error[0] != null) {
                    if (listener != null) {
                        listener.onError(-1, error[0]);
                    }
                    return;
                }

                // Volumes are made relative: the louder side stays at 1 and the other is doubled,
                // e.g. videoVolume 0.3 and ttVolume 0.8 give v 0.6 and t 1. Equal volumes leave
                // both at 1.
                float v = 1f;
                float t = 1f;
                if (videoVolume > ttVolume) {
                    v = 1;
                    t = ttVolume * 2;
                } else if (videoVolume < ttVolume) {
                    t = 1;
                    v = videoVolume * 2;
                }
                // Mixes the extracted audio as the first input and audioFile as the second, with v
                // and t in that order and the whole-second duration.
                FfmpgeCMD.mixAudios(audioCache.getAbsolutePath(), audioFile, String.valueOf(videoDurationSecond),
                        String.valueOf(v), String.valueOf(t), mixAudioCache.getAbsolutePath(), false, null);

                FfmpgeCMD.compositeVideoAddMP3(removeAudioCache.getAbsolutePath(), mixAudioCache.getAbsolutePath(),
                        mixAudioVideoFile.getAbsolutePath(), 2, new SingleExecuteCallback() {
                            @Override
                            public void onSuccess(int resultCode, String resultMessage) {
                                // The listener is optional; onSuccess comes only when the final
                                // composite succeeds.
                                if (listener != null) {
                                    listener.onSuccess(resultCode, resultMessage, mixAudioVideoFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(int resultCode, String message) {
                                if (listener != null) {
                                    listener.onError(resultCode, message);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Receives the results of audioMix. onError gets -1 for a failure in the extract or remove
     * step, or otherwise the mux's own code.
     */
    public interface OnVideoAudioMixListener {
        void onSuccess(int resultCode, String resultMessage, String videoPath);

        void onError(int resultCode, String message);
    }
}
