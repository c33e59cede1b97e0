/*
 * Immutable value for one recorded clip: its file path, its duration in milliseconds and the
 * SpeedLevel it was recorded at, all set once in the constructor.
 */
package com.cyranor.media.recorder;

/**
 * 一段录制好的视频片段：文件路径、时长（毫秒）和录制时的速度。
 */
public class VideoSegment {
    private final String path;
    private final long duration;
    private final SpeedLevel speedLevel;

    public VideoSegment(String path, long duration, SpeedLevel speedLevel) {
        this.path = path;
        this.duration = duration;
        this.speedLevel = speedLevel;
    }

    public String getPath() {
        return path;
    }

    /**
     * 片段时长，毫秒。
     */
    public long getDuration() {
        return duration;
    }

    public SpeedLevel getSpeedLevel() {
        return speedLevel;
    }

    @Override
    public String toString() {
        // Text for logging; the speed prints as the enum constant name, for example SLOW.
        return "VideoSegment(path=" + path + ", duration=" + duration + ", speed=" + speedLevel + ")";
    }
}
