/*
 * Four shutter modes: one picture mode and three video modes that differ only in their recording
 * limit.
 */
package capture;

/**
 * What the shutter button does in the camera preview: take a picture, or record a video with the
 * tab's length limit (15 s, 60 s, or the long default limit).
 */
public enum CaptureMode {
    PICTURE,
    VIDEO_15S,
    VIDEO_60S,
    VIDEO_MAX_S
}
