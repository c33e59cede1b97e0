/*
 * Uploads clips one at a time by chaining asynchronous calls. startUpload turns the media list
 * into local paths, resets the shared state and calls uploadNext(0). Each finish callback either
 * records the remote path and calls uploadNext(index + 1), or clears running and reports a
 * failure, which ends the run. When the index passes the end, onAllComplete gets a copy of
 * remotePaths. localPaths, remotePaths, callback and running belong to the current run.
 */
package com.bl.aisphhcz.video;

import android.text.TextUtils;

import com.bl.aisphhcz.export.OSSService;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads a list of picked clips one after another to object storage (OSSService, folder
 * "generate_video") and reports each clip's progress and address. The first failure stops the
 * run; when every clip is up, onAllComplete gets the addresses in the list's order. All callbacks
 * come on the main thread.
 */
public class VideoUploadManager {

    public interface UploadCallback {
        void onSuccess(int index, String path);

        void onFailure(int index, String path, String msg);

        void onProgress(int index, String path, float percent);

        void onAllComplete(List<String> paths);
    }

    private List<String> localPaths = new ArrayList<>();
    private final List<String> remotePaths = new ArrayList<>();
    private UploadCallback callback;
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void startUpload(List<Media> mediaList, UploadCallback callback) {
        List<String> paths = new ArrayList<>();
        if (mediaList != null) {
            for (Media media : mediaList) {
                // path is used when it is set; otherwise oo8808 is used.
                paths.add(media.path != null ? media.path : media.oo8808);
            }
        }
        this.localPaths = paths;
        this.callback = callback;
        remotePaths.clear();
        running = true;
        // The callback is called without a null check, so it must not be null. A null or empty
        // list goes straight to onAllComplete with an empty list.
        uploadNext(0);
    }

    private void uploadNext(final int index) {
        // With three clips, index 3 is reached after the third success.
        if (index >= localPaths.size()) {
            running = false;
            callback.onAllComplete(new ArrayList<>(remotePaths));
            return;
        }
        final String path = localPaths.get(index);
        // A missing file is reported with its local path before any upload starts, and the clips
        // after it are never tried.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            running = false;
            callback.onFailure(index, path, "文件不存在");
            return;
        }
        // A random UUID names each remote file, so uploading the same clip twice does not reuse a
        // name.
        OSSService.instance().upload(path, "generate_video", UUID.randomUUID().toString(), extension(path), null, new OSSServiceListener() {
            @Override
            public void onProgress(float progress) {
                // Progress is scaled by 100, so a fraction of 0.42 is reported as 42.
                callback.onProgress(index, path, progress * 100);
            }

            @Override
            public void onUploadFinish(boolean result, String info, String remotePath) {
                // Success needs both the flag and a non-empty remote path; a true result without a
                // path is reported as a failure with the local path.
                if (result && !TextUtils.isEmpty(remotePath)) {
                    remotePaths.add(remotePath);
                    callback.onSuccess(index, remotePath);
                    // The next upload starts only after this one finishes, which keeps remotePaths
                    // in the same order as the list.
                    uploadNext(index + 1);
                } else {
                    running = false;
                    callback.onFailure(index, path, info);
                }
            }
        });
    }

    private static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // "clip.MOV" gives "MOV", "a.tar.gz" gives "gz", "x." gives "" and "clip" gives "mp4".
        // Only the file name is examined, so dots in folder names are ignored.
        return dot >= 0 ? name.substring(dot + 1) : "mp4";
    }
}
