/*
 * Drives the recording screen. It opens a legacy camera and previews into a SurfaceTexture handed
 * in by the view, records segments with MediaRecorder and saves still JPEGs. On finish it merges
 * the segments and may crop them before opening the preview screen. Preview starts only once a
 * surface exists and resume has been called, whichever comes last. Camera, preview and recording
 * state live in fields used from the main thread, while merging runs on a worker thread with a
 * copy of the segment list and reports back through mainHandler.
 */
package com.cyranor.camera.presenter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyranor.camera.activity.CamearVideoPreviewActivity;
import com.cyranor.camera.camera.CameraConfig;
import com.cyranor.camera.fragment.CameraPreviewFragment;
import com.cyranor.camera.utils.VideoCropper;
import com.cyranor.media.recorder.SpeedLevel;
import com.cyranor.media.recorder.VideoSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import filter.FilterItem;
import kotlin.Unit;
import makeup.DynamicMakeup;
import resource.ResourceItem;

/**
 * 拍摄界面的相机逻辑：用 android.hardware.Camera 预览到界面给的 SurfaceTexture，
 * 用 MediaRecorder 分段录制，拍照写 JPEG；完成时把片段拼成一个视频，按画幅裁剪后进入预览页。
 */
public class CameraPresenter extends BasePresenter<CameraPreviewFragment> {

    /**
     * Progress is pushed to the view every 100 ms while recording.
     */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Finished segments in recording order; both the recorded total and the merge order come from
     * this list.
     */
    private final List<VideoSegment> segments = new ArrayList<>();

    private FragmentActivity activity;
    private File outputDir;

    private Camera camera;
    /**
     * Starts on the front camera; switchCamera flips it and reopens.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Recomputed on every open; 90 is used until then and when no camera id is found.
     */
    private int displayOrientation = 90;
    /**
     * Chosen in applyParameters and reused as the recorder's video size, so recordings match the
     * preview resolution.
     */
    private Camera.Size previewSize;
    private SurfaceTexture surfaceTexture;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Guards against starting twice; it stays true through takePicture because the picture
     * callback restarts the preview.
     */
    private boolean previewing;
    /**
     * Set by resume and cleared by pause or stop; setSurface starts preview only while it is true.
     */
    private boolean resumed;

    private MediaRecorder mediaRecorder;
    private boolean recording;
    private String recordingPath;
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not skew segment durations.
     */
    private long recordingStart;

    /**
     * Limit over all segments together, one hour by default; zero or less makes progressOf report
     * 0.
     */
    private int maxDurationSeconds = 3600;
    private boolean audioEnabled = true;
    private boolean effectEnabled = true;
    private SpeedLevel speedLevel = SpeedLevel.NORMAL;
    private String musicPath;
    private FilterItem filterItem;
    private DynamicMakeup makeup;
    private ResourceItem resourceItem;
    /**
     * Stored by setRatio and returned by the getters; 9:16 until setRatio is called.
     */
    private float ratioWidth = 9f;
    private float ratioHeight = 16f;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // The live total is the finished segments plus the running segment's elapsed time; the
            // runnable reschedules itself until recording is cleared.
            long total = getRecordedDuration() + (SystemClock.elapsedRealtime() - recordingStart);
            CameraPreviewFragment view = getView();
            if (view != null) {
                view.updateRecordProgress(progressOf(total), total);
            }
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public CameraPresenter(CameraPreviewFragment view) {
        super(view);
    }

    /**
     * Must come before init: init, display orientation, makeup scanning and opening the preview
     * screen all read the activity.
     */
    public void attach(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 准备输出目录（应用外部存储的 Movies/camera，不可用时用内部文件目录）。
     */
    public void init() {
        // Without an attached activity outputDir stays null, and recording and capture then refuse
        // with a not-ready toast.
        if (activity == null) {
            return;
        }
        File base = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (base == null) {
            base = activity.getFilesDir();
        }
        outputDir = new File(base, "camera");
        if (!outputDir.isDirectory()) {
            outputDir.mkdirs();
        }
    }

    // ---------------- 预览 ----------------

    public void setSurface(SurfaceTexture surface) {
        // Independent of call order with resume: whichever of the two comes second starts the
        // preview.
        this.surfaceTexture = surface;
        if (resumed) {
            startPreview();
        }
    }

    /**
     * Only stored; the size is used by choosePreviewSize on the next startPreview.
     */
    public void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    /**
     * Preview stops before the texture is dropped; the camera itself stays open.
     */
    public void releaseSurface() {
        stopPreview();
        surfaceTexture = null;
    }

    public void start() {
    }

    public void resume() {
        resumed = true;
        if (surfaceTexture != null) {
            startPreview();
        }
    }

    /**
     * Pause closes the running segment so it is kept, and stops preview but keeps the camera open
     * for resume.
     */
    public void pause() {
        resumed = false;
        if (recording) {
            stopRecording();
        }
        stopPreview();
    }

    /**
     * Unlike pause, this releases the camera, so the next startPreview has to reopen it.
     */
    public void stop() {
        resumed = false;
        if (recording) {
            stopRecording();
        }
        releaseCamera();
    }

    /**
     * Removing all handler callbacks drops pending progress ticks and any merge result already
     * posted.
     */
    public void release() {
        stop();
        mainHandler.removeCallbacksAndMessages(null);
        activity = null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void startPreview() {
        if (surfaceTexture == null) {
            return;
        }
        // Opens the camera lazily; a failed open has already shown a toast.
        if (camera == null && !openCamera()) {
            return;
        }
        if (previewing) {
            return;
        }
        try {
            // The texture is attached and parameters, including the preview size, are applied
            // before startPreview is called.
            camera.setPreviewTexture(surfaceTexture);
            applyParameters();
            camera.setDisplayOrientation(displayOrientation);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            toast("相机预览失败");
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // 相机已断开
            }
        }
        // Cleared even when no camera exists, so the next startPreview is not skipped.
        previewing = false;
    }

    public void switchCamera() {
        if (recording) {
            return;
        }
        // After flipping, the old camera is released and the other one is opened through
        // startPreview, which does nothing until a surface exists.
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        releaseCamera();
        startPreview();
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    private boolean openCamera() {
        int cameraId = findCameraId(cameraFacing);
        try {
            // A negative id means no camera was reported, and the no-argument open is tried
            // instead.
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            toast("无法打开相机");
            return false;
        }
        displayOrientation = computeDisplayOrientation(cameraId);
        return true;
    }

    private static int findCameraId(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // Falls back to the first camera when none faces the requested way, and returns -1 only
        // when there are no cameras.
        return count > 0 ? 0 : -1;
    }

    /**
     * 按屏幕方向与摄像头安装角度算预览旋转角，前置摄像头需镜像补偿。
     */
    private int computeDisplayOrientation(int cameraId) {
        // For example, a front camera mounted at 270 with screen rotation 0 gives (360 - 270 %
        // 360) % 360 = 90; a back camera mounted at 90 with rotation 90 gives (90 - 90 + 360) %
        // 360 = 0.
        if (cameraId < 0) {
            return 90;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        // Without an activity the screen rotation is taken as 0.
        if (activity != null) {
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void applyParameters() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            previewSize = choosePreviewSize(params.getSupportedPreviewSizes());
            if (previewSize != null) {
                params.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // With effects disabled or no filter the target is EFFECT_NONE, so disabling effects
            // reverts the color effect.
            String effect = effectEnabled && filterItem != null && filterItem.name != null
                    ? filterItem.name : Camera.Parameters.EFFECT_NONE;
            List<String> effects = params.getSupportedColorEffects();
            // An unsupported effect name leaves the current color effect as it is.
            if (effects != null && effects.contains(effect)) {
                params.setColorEffect(effect);
            }
            camera.setParameters(params);
        } catch (RuntimeException ignored) {
            // 部分设备不接受某些参数，保持默认
        }
    }

    /**
     * 取与预览区宽高比最接近、且不超过 1920 的尺寸。
     */
    @Nullable
    private Camera.Size choosePreviewSize(@Nullable List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // The target is long side over short side, so a 1080x2160 surface gives 2.0; before the
        // surface is measured, 16:9 is assumed.
        float target = surfaceWidth > 0 && surfaceHeight > 0
                ? (float) Math.max(surfaceWidth, surfaceHeight) / Math.min(surfaceWidth, surfaceHeight)
                : 16f / 9f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes whose long side is over 1920 are skipped.
            if (Math.max(size.width, size.height) > 1920) {
                continue;
            }
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - target);
            // The lowest ratio difference wins and ties go to the larger area; for a target of
            // 2.0, 1440x720 (diff 0) beats 1920x1080 (diff about 0.22).
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        // If every size is over 1920, the first listed size is used anyway.
        return best != null ? best : sizes.get(0);
    }

    /**
     * Stopping the preview first leaves the previewing flag false for the next open.
     */
    private void releaseCamera() {
        stopPreview();
        if (camera != null) {
            try {
                camera.release();
            } catch (RuntimeException ignored) {
                // 已释放
            }
            camera = null;
        }
    }

    // ---------------- 录制 ----------------

    public void setMaxDuration(int seconds) {
        this.maxDurationSeconds = seconds;
    }

    public void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    public void setSpeedLevel(SpeedLevel level) {
        this.speedLevel = level == null ? SpeedLevel.NORMAL : level;
    }

    public void setMusicPath(String path) {
        this.musicPath = path;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * 已录片段的总时长（毫秒）。
     */
    public long getRecordedDuration() {
        long total = 0;
        for (VideoSegment segment : segments) {
            total += segment.getDuration();
        }
        return total;
    }

    private float progressOf(long durationMs) {
        // Clamped to 1; a 60 s limit and 15000 ms gives 0.25.
        return maxDurationSeconds <= 0 ? 0f : Math.min(1f, durationMs / (maxDurationSeconds * 1000f));
    }

    public void startRecording() {
        if (recording) {
            return;
        }
        // Tries to bring up the preview first, which still needs a surface.
        if (camera == null) {
            startPreview();
        }
        if (camera == null || outputDir == null) {
            toast("相机未就绪");
            return;
        }
        // Remaining budget in ms: a 3600 s limit with 50 s recorded leaves 3,550,000. It also
        // becomes the recorder's max duration, so the segment stops at the limit.
        long remaining = maxDurationSeconds * 1000L - getRecordedDuration();
        if (remaining <= 0) {
            toast("已达到最长录制时长");
            return;
        }
        File file = new File(outputDir, "segment_" + System.currentTimeMillis() + ".mp4");
        MediaRecorder recorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can take it over; lockCamera hands
            // it back after a failure or a stop.
            camera.unlock();
            recorder.setCamera(camera);
            // Audio source and encoder are both skipped when audio is off, so the file has no
            // audio track.
            if (audioEnabled) {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (audioEnabled) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            if (previewSize != null) {
                recorder.setVideoSize(previewSize.width, previewSize.height);
            }
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(6_000_000);
            // The capture rate changes only for speeds above 1: speed 2 captures at 15 fps while
            // playback stays at 30 fps. Slower speeds record normally.
            if (speedLevel.getSpeed() > 1f) {
                // 快速：降低采集帧率，按 30 帧播放时即变快
                recorder.setCaptureRate(30 / speedLevel.getSpeed());
            }
            // The front camera hint mirrors the display angle, so 90 becomes 270; the back camera
            // uses the angle as is.
            int hint = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - displayOrientation) % 360 : displayOrientation;
            recorder.setOrientationHint(hint);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setMaxDuration((int) Math.min(Integer.MAX_VALUE, remaining));
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // Posted so that stopRecording runs on the main looper together with the other
                    // state changes.
                    mainHandler.post(this::stopRecording);
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // The recorder is released, the camera is relocked for preview and the partial file is
            // deleted.
            recorder.reset();
            recorder.release();
            lockCamera();
            file.delete();
            toast("录制失败");
            return;
        }
        // State is committed only after start succeeds, so a failure leaves recording false.
        mediaRecorder = recorder;
        recordingPath = file.getAbsolutePath();
        recordingStart = SystemClock.elapsedRealtime();
        recording = true;
        mainHandler.post(progressRunnable);
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        // Cleared first so the progress runnable stops at once and repeated calls return early.
        recording = false;
        mainHandler.removeCallbacks(progressRunnable);
        // The duration is measured by wall clock, not read from the file.
        long duration = SystemClock.elapsedRealtime() - recordingStart;
        boolean ok = true;
        try {
            // When stop throws, the file is deleted below instead of becoming a segment.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录制时间过短时没有数据
            ok = false;
        }
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
        lockCamera();
        CameraPreviewFragment view = getView();
        if (ok) {
            // The stored length is playback time: at speed 2, 10 s of recording becomes 5000 ms.
            // Speeds of 1 or below keep the wall-clock time because of max(1f, speed).
            long playDuration = (long) (duration / Math.max(1f, speedLevel.getSpeed()));
            segments.add(new VideoSegment(recordingPath, playDuration, speedLevel));
            if (view != null) {
                view.postAddProgressSegment(progressOf(getRecordedDuration()));
            }
        } else {
            new File(recordingPath).delete();
        }
        recordingPath = null;
        if (view != null) {
            view.onRecordingStopped();
        }
    }

    private void lockCamera() {
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // 相机已被释放
            }
        }
    }

    public List<VideoSegment> getSegmentList() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(segments);
    }

    public void deleteLastSegment() {
        if (!segments.isEmpty()) {
            deleteSegment(segments.size() - 1);
        }
    }

    public void deleteSegment(int position) {
        if (position < 0 || position >= segments.size()) {
            return;
        }
        // Removes the entry and its file, then pushes the new total to the view.
        VideoSegment removed = segments.remove(position);
        new File(removed.getPath()).delete();
        CameraPreviewFragment view = getView();
        if (view != null) {
            long total = getRecordedDuration();
            view.updateRecordProgress(progressOf(total), total);
        }
    }

    /**
     * 删除全部片段及其文件。
     */
    public void clearRecording() {
        // Does not update the view's progress.
        for (VideoSegment segment : segments) {
            new File(segment.getPath()).delete();
        }
        segments.clear();
    }

    // ---------------- 拍照 ----------------

    public void startCapture() {
        // Needs a running preview; the camera stops the preview itself when the picture is taken.
        if (camera == null || !previewing || outputDir == null) {
            toast("相机未就绪");
            return;
        }
        final File file = new File(outputDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // Only the JPEG callback is given. It writes the bytes, restarts the preview that
            // takePicture stopped and reports the result through a toast.
            camera.takePicture(null, null, (data, cam) -> {
                boolean saved = false;
                if (data != null) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(data);
                        saved = true;
                    } catch (IOException e) {
                        saved = false;
                    }
                }
                try {
                    cam.startPreview();
                } catch (RuntimeException ignored) {
                    // 预览无法恢复时保持停止
                }
                toast(saved ? "照片已保存" : "拍照失败");
            });
        } catch (RuntimeException e) {
            toast("拍照失败");
        }
    }

    // ---------------- 效果 ----------------

    public void setFilter(FilterItem item) {
        this.filterItem = item;
        // Applied to the open camera at once; with no camera the filter is only stored and applied
        // on the next startPreview.
        applyParameters();
    }

    public FilterItem getFilter() {
        return filterItem;
    }

    public void applyEffect(DynamicMakeup makeup) {
        // Only stored; nothing here applies the makeup to the camera.
        this.makeup = makeup;
    }

    public DynamicMakeup getEffect() {
        return makeup;
    }

    public void setEffectEnabled(boolean enabled) {
        this.effectEnabled = enabled;
        applyParameters();
    }

    public void setResource(ResourceItem item) {
        this.resourceItem = item;
    }

    public ResourceItem getResource() {
        return resourceItem;
    }

    public void resetEffects() {
        filterItem = null;
        makeup = null;
        resourceItem = null;
        // Reapplying the parameters sets the color effect back to EFFECT_NONE.
        applyParameters();
    }

    /**
     * 应用文件目录 makeup/ 下每个子目录是一套已解压的妆容。
     */
    public List<DynamicMakeup> getEffectList() {
        // Only unzipPath is set on each entry; an empty list comes back when there is no activity
        // or no makeup folder.
        List<DynamicMakeup> list = new ArrayList<>();
        if (activity == null) {
            return list;
        }
        File[] dirs = new File(activity.getFilesDir(), "makeup").listFiles(File::isDirectory);
        if (dirs == null) {
            return list;
        }
        java.util.Arrays.sort(dirs);
        for (File dir : dirs) {
            DynamicMakeup item = new DynamicMakeup();
            item.unzipPath = dir.getAbsolutePath();
            list.add(item);
        }
        return list;
    }

    public void setGridEnabled(boolean enabled) {
        CameraConfig.getInstance().showGrid = enabled;
    }

    // ---------------- 完成 ----------------

    /**
     * 按画幅完成录制：把片段拼成一个视频，画幅不是 9:16 时居中裁剪，然后进入预览页。
     */
    public void setRatio(float width, float height) {
        // A recording in progress is stopped first so that its segment is included in the merge.
        this.ratioWidth = width;
        this.ratioHeight = height;
        if (recording) {
            stopRecording();
        }
        if (segments.isEmpty()) {
            toast("请先录制视频");
            return;
        }
        CameraPreviewFragment view = getView();
        if (view != null) {
            view.postShowProgressDialog();
        }
        // The worker uses a snapshot and the output folder captured now, so later deletions or a
        // release do not change what it merges.
        final List<VideoSegment> parts = new ArrayList<>(segments);
        final File dir = outputDir;
        new Thread(() -> {
            String merged;
            try {
                // A single segment is used as is, without copying.
                merged = parts.size() == 1 ? parts.get(0).getPath() : mergeSegments(parts, dir);
            } catch (IOException | RuntimeException e) {
                merged = null;
            }
            if (merged == null) {
                finishMerge(null);
                return;
            }
            float ratio = width / height;
            // Within 0.01 of 9:16 (0.5625) nothing is cropped; 1:1 gives 1.0 and is
            // center-cropped.
            if (Math.abs(ratio - 9f / 16f) < 0.01f) {
                finishMerge(merged);
            } else {
                final String source = merged;
                final String cropped = new File(dir, "crop_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
                VideoCropper.INSTANCE.cropVideoCenter(source, cropped, ratio,
                        () -> {
                            finishMerge(cropped);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // If cropping fails, the uncropped merged video is shown instead.
                            finishMerge(source);
                            return Unit.INSTANCE;
                        });
            }
        }, "CameraMerge").start();
    }

    /**
     * Always hides the progress dialog on the main thread. A null path means failure; otherwise
     * the preview screen opens only if the activity is still attached.
     */
    private void finishMerge(@Nullable String path) {
        mainHandler.post(() -> {
            CameraPreviewFragment view = getView();
            if (view != null) {
                view.onMergeFinished();
            }
            Context context = activity;
            if (path == null) {
                toast("视频合成失败");
            } else if (context != null) {
                CamearVideoPreviewActivity.Companion.start(context, path);
            }
        });
    }

    /**
     * 依次把各片段的音视频轨道写进一个 MP4，时间戳顺延。
     */
    static String mergeSegments(List<VideoSegment> parts, File dir) throws IOException {
        File out = new File(dir, "merged_" + System.currentTimeMillis() + ".mp4");
        MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int videoTrack = -1;
        int audioTrack = -1;
        long offsetUs = 0;
        boolean started = false;
        // One reusable 2 MB buffer holds a single sample at a time.
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            for (VideoSegment part : parts) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(part.getPath());
                    int srcVideo = -1;
                    int srcAudio = -1;
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String mime = format.getString(MediaFormat.KEY_MIME);
                        if (mime == null) {
                            continue;
                        }
                        if (mime.startsWith("video/") && srcVideo < 0) {
                            srcVideo = i;
                            // Tracks are added only before the muxer starts, so they come from the
                            // first segment. A kind missing there is skipped in every later
                            // segment because its target track stays -1.
                            if (!started && videoTrack < 0) {
                                videoTrack = muxer.addTrack(format);
                            }
                        } else if (mime.startsWith("audio/") && srcAudio < 0) {
                            srcAudio = i;
                            if (!started && audioTrack < 0) {
                                audioTrack = muxer.addTrack(format);
                            }
                        }
                    }
                    if (!started) {
                        muxer.start();
                        started = true;
                    }
                    long segmentEndUs = offsetUs;
                    // Video is copied in full, then audio, each shifted by offsetUs.
                    int[][] pairs = {{srcVideo, videoTrack}, {srcAudio, audioTrack}};
                    for (int[] pair : pairs) {
                        if (pair[0] < 0 || pair[1] < 0) {
                            continue;
                        }
                        extractor.selectTrack(pair[0]);
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        while (true) {
                            info.size = extractor.readSampleData(buffer, 0);
                            if (info.size < 0) {
                                break;
                            }
                            info.offset = 0;
                            info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                            // Only the key-frame flag is carried over to the muxer.
                            info.flags = extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME;
                            muxer.writeSampleData(pair[1], buffer, info);
                            segmentEndUs = Math.max(segmentEndUs, info.presentationTimeUs);
                            extractor.advance();
                        }
                        extractor.unselectTrack(pair[0]);
                    }
                    // The next segment starts one frame step after the latest sample written: a
                    // last sample at 4,966,000 µs gives an offset of 4,999,000, and 33,000 µs is
                    // about one frame at 30 fps.
                    offsetUs = segmentEndUs + 33_000;
                } finally {
                    extractor.release();
                }
            }
        } finally {
            // stop is valid only after start, so it is skipped when no segment was read.
            if (started) {
                muxer.stop();
            }
            muxer.release();
        }
        return out.getAbsolutePath();
    }

    public float getRatioWidth() {
        return ratioWidth;
    }

    public float getRatioHeight() {
        return ratioHeight;
    }

    /**
     * Dropped silently when the view is gone.
     */
    private void toast(String text) {
        CameraPreviewFragment view = getView();
        if (view != null) {
            view.postToast(text);
        }
    }
}
