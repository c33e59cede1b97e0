// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}
