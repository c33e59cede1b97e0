// Replaces: FFmpegKit's FFmpegKit class (com.arthenica.ffmpegkit) under its obfuscated name.
package com.arthenica.ffmpegkit;

/** FFmpegKit: Oo0 = cancel(). */
public final class ou30070o_2 {

    private ou30070o_2() {
    }

    public static void Oo0() {
        FFmpegKit.cancel();
    }
}
