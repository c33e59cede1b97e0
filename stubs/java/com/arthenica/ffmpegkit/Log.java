// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** One line that ffmpeg printed. */
public class Log {

    /** AV_LOG_INFO */
    public static final int LEVEL_INFO = 32;

    private final long mSessionId;
    private final int mLevel;
    private final String mMessage;

    public Log(long sessionId, int level, String message) {
        mSessionId = sessionId;
        mLevel = level;
        mMessage = message;
    }

    public long getSessionId() {
        return mSessionId;
    }

    /**
     * An int here; FFmpegKit's Log returns a Level enum.
     */
    public int getLevel() {
        return mLevel;
    }

    public String getMessage() {
        return mMessage;
    }
}
