// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** Told each line ffmpeg prints. */
@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
