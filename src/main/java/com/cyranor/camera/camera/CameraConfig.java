/*
 * Holds capture-screen settings as public mutable fields on one process-wide object.
 */
package com.cyranor.camera.camera;

import capture.CaptureMode;

/**
 * 拍摄界面的设置，进程内共享一份。
 */
public final class CameraConfig {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so every
     * caller reads and writes the same fields.
     */
    private static final CameraConfig INSTANCE = new CameraConfig();

    /** 当前拍摄模式。 */
    public CaptureMode captureMode = CaptureMode.VIDEO_MAX_S;
    /** 窗口亮度 0..255；小于 0 表示跟随系统。 */
    public int brightness = -1;
    /** 开启后窗口亮度调到最高。 */
    public boolean fullBrightness = false;
    /** 镜像录制（拍照前倒计时）。 */
    public boolean mirrorVideo = false;
    /** 是否显示帧率。 */
    public boolean showFps = false;
    /** 是否显示参考线。 */
    public boolean showGrid = false;
    /** 单击预览区拍照。 */
    public boolean swipeUpEnabled = false;

    private CameraConfig() {
    }

    public static CameraConfig getInstance() {
        return INSTANCE;
    }
}
