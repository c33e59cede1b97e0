/*
 * Five fixed speed multipliers, plus a lookup that maps any float speed to the nearest level.
 */
package com.cyranor.media.recorder;

/**
 * 录制速度等级。speed 是播放速度相对录制速度的倍数，慢速录制的片段会被拉长。
 */
public enum SpeedLevel {
    EXTRA_SLOW(1.0f / 3),
    SLOW(0.5f),
    NORMAL(1.0f),
    FAST(2.0f),
    EXTRA_FAST(3.0f);

    private final float speed;

    SpeedLevel(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * 取与给定速度最接近的等级，例如 0.4 得到 SLOW。
     */
    public static SpeedLevel fromValue(float value) {
        // Starts from NORMAL, and the strict < keeps the earlier level on a tie. For example, 0.75
        // is 0.25 from both SLOW and NORMAL, so it returns SLOW. NaN fails every comparison and
        // returns NORMAL.
        SpeedLevel result = NORMAL;
        float best = Float.MAX_VALUE;
        for (SpeedLevel level : values()) {
            float diff = Math.abs(level.speed - value);
            if (diff < best) {
                best = diff;
                result = level;
            }
        }
        return result;
    }
}
