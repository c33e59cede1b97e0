/*
 * Callback contract for a video job: success or failure at the end, and fractional progress while
 * it runs.
 */
package com.cyranor.media.VideoHandle;

/**
 * 视频处理结果回调。
 */
public interface EditListener {
    void onSuccess();

    void onFailure();

    /**
     * @param progress 0 到 1 之间的进度
     */
    void onProgress(float progress);
}
