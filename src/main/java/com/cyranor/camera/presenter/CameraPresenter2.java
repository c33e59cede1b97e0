/*
 * Declares what a camera presenter bound to a Fragment view must provide: opening, switching and
 * closing the camera, feeding GL preview frames through a SurfaceTexture and EGLContext, applying
 * filters, beauty level and effects, taking pictures, and recording video at a chosen SpeedLevel
 * as a list of segments. It holds no state and defines no behaviour beyond handing the view to
 * BasePresenter, so every operation, and any order of calls it needs, is left to a subclass.
 */
package com.cyranor.camera.presenter;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import androidx.fragment.app.Fragment;

import com.cyranor.media.recorder.SpeedLevel;
import com.cyranor.media.recorder.VideoSegment;

import java.util.List;

import filter.OnFilterChangeListener;

import makeup.DynamicMakeup;

import recorder.OnRecordStateListener;

import androidx.annotation.NonNull;

public abstract class CameraPresenter2<T extends Fragment> extends BasePresenter<T> {

    /**
     * Package-private, so only presenters in this package can extend it; the view goes to
     * BasePresenter unchanged.
     */
    CameraPresenter2(T view) {
        super(view);
    }

    /**
     * Per-frame entry point, giving a GL texture id and its timestamp for the subclass to render
     * or record.
     */
    public abstract void updateFrame(int texture, long timestamp);

    public abstract void setPreviewCallback(DynamicMakeup previewCallback);

    public abstract void closeCamera();

    /**
     * 设置预览用的SurfaceTexture
     */
    public abstract void setSurfaceTexture(final SurfaceTexture textureId);


    /**
     * 设置预览时的GLContext
     */
    public abstract void setEglContext(final EGLContext context);

    public abstract void resume();

    public abstract void pause();

    /**
     * 销毁所有资源
     */
    public abstract void destroy();

    /**
     * The camera lifecycle calls declare no required order here; any sequencing rule lives in the
     * implementing subclass.
     */
    public abstract void switchCamera();

    public abstract void openCamera();

    public abstract void setAutoFocus(boolean isAutoFocus);

    /**
     * 获取相机方向
     */
    public abstract int getOrientation();

    /**
     * 获取预览高度
     */
    public abstract int getPreviewHeight();

    /**
     * 设置滤镜监听
     */
    public abstract void setFilterListener(@NonNull OnFilterChangeListener listener);

    /**
     * 设置预览窗口大小
     */
    public abstract void setPreviewSize(int width, int height);

    /**
     * 是否前置摄像头
     */
    public abstract void setFrontCamera(boolean frontCamera);

    /**
     * 获取摄像头id
     */
    public abstract int getCameraId();

    /**
     * 获取zoom level
     */
    public abstract int getZoomLevel();

    /**
     * 设置输出路径
     */
    public abstract void setOutputPath(String outputPath);

    /**
     * 拍照
     */
    public abstract void takePicture();


    /**
     * Recorded video is exposed as a list of VideoSegment entries instead of a single output.
     */
    public abstract List<VideoSegment> getRecordedSegments();

    /**
     * 录制速度
     */
    public abstract void setRecorder(SpeedLevel level);

    /**
     * 是否正在录制视频
     */
    public abstract boolean isRecording();

    /**
     * 设置录制状态监听
     */
    public abstract void setRecordListener(OnRecordStateListener listener);

    /**
     * 设置Effect index
     */
    public abstract void setEffectIndex(int index);



    /**
     * 设置美颜级别
     */
    public abstract void setBeautyLevel(int level);

    /**
     * 设置录制声音
     */
    public abstract void setSoundEnabled(boolean openSound);

    /**
     * 开始或结尾视频录制
     */
    public abstract void setRecording(boolean recording);

    /**
     * Counterpart to getRecordedSegments for dropping the most recent segment.
     */
    public abstract void deleteLastSegment();
}
