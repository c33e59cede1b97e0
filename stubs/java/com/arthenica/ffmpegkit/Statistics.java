// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** Progress of an ffmpeg run, read from its "frame= … time= … speed=" lines. */
public class Statistics {

    private final long mSessionId;
    private final int mVideoFrameNumber;
    private final float mVideoFps;
    private final float mVideoQuality;
    private final long mSize;
    private final double mTime;
    private final double mBitrate;
    private final double mSpeed;

    public Statistics(long sessionId, int videoFrameNumber, float videoFps, float videoQuality, long size,
                      double time, double bitrate, double speed) {
        mSessionId = sessionId;
        mVideoFrameNumber = videoFrameNumber;
        mVideoFps = videoFps;
        mVideoQuality = videoQuality;
        mSize = size;
        mTime = time;
        mBitrate = bitrate;
        mSpeed = speed;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public int getVideoFrameNumber() {
        return mVideoFrameNumber;
    }

    public float getVideoFps() {
        return mVideoFps;
    }

    public float getVideoQuality() {
        return mVideoQuality;
    }

    /** Output size in bytes. */
    public long getSize() {
        return mSize;
    }

    /** Position reached, in milliseconds. */
    public double getTime() {
        return mTime;
    }

    /** kbits/s */
    public double getBitrate() {
        return mBitrate;
    }

    public double getSpeed() {
        return mSpeed;
    }
}
