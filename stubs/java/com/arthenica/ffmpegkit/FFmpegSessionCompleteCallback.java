// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** Told when an FFmpeg session ends. */
@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
