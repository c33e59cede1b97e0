// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** Told ffmpeg's progress. */
@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
