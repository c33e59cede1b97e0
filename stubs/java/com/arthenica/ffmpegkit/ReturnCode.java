// Replaces: FFmpegKit (com.arthenica.ffmpegkit, arthenica/ffmpeg-kit) - runs the machine's ffmpeg binary.
package com.arthenica.ffmpegkit;

/** The exit value of an ffmpeg run: 0 success, 255 cancelled, anything else an error. */
public class ReturnCode {

    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int mValue;

    public ReturnCode(int value) {
        mValue = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.getValue() == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.getValue() == CANCEL;
    }

    public int getValue() {
        return mValue;
    }

    public boolean isValueSuccess() {
        return mValue == SUCCESS;
    }

    public boolean isValueError() {
        return mValue != SUCCESS && mValue != CANCEL;
    }

    public boolean isValueCancel() {
        return mValue == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
