package com.bl.aisphhcz.export;

/**
 * Progress and result of an upload to object storage, reported on the main thread.
 */
public interface OSSServiceListener {

    /**
     * @param result     whether the upload succeeded
     * @param info       a message (the error when it failed)
     * @param remotePath the uploaded file's address
     */
    void onUploadFinish(boolean result, String info, String remotePath);

    /** Uploaded share, 0 to 1 (or percent, as the service reports it). */
    default void onProgress(float progress) {
    }
}
