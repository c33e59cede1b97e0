// Replaces: Tencent VOD UGC upload (com.tencent.ugcupload.videoupload) - plain stand-in: uploads are copied into a local folder.
package com.tencent.ugcupload.videoupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * "Uploads" a video by copying it into the upload folder (the system property
 * tencent.vod.upload.dir, else files/vod-uploads of the app), so what was uploaded can be read
 * back: the result's videoURL is the file:// uri of the copy and videoId its name.
 */
public class TXUGCPublish {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private volatile boolean mCanceled;

    public TXUGCPublish(Context context) {
        this(context, null);
    }

    /**
     * customKey is ignored in this stub; in the real SDK it keys the record that lets an
     * interrupted upload resume, which this local copy never does.
     */
    public TXUGCPublish(Context context, String customKey) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** The folder uploads are copied into. */
    public File getUploadDir() {
        String dir = System.getProperty("tencent.vod.upload.dir");
        return dir != null ? new File(dir) : new File(mContext.getFilesDir(), "vod-uploads");
    }

    /**
     * Starts the copy on a background thread.
     *
     * @return 0 when started, 1000 when the signature or the file is missing
     */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || param.signature == null || param.signature.isEmpty() || param.videoPath == null) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        final File source = new File(param.videoPath);
        if (!source.isFile()) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        mCanceled = false;
        new Thread(() -> copy(param, source), "vod-upload").start();
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    public void canclePublish() {
        mCanceled = true;
    }

    private void copy(TXUGCPublishTypeDef.TXPublishParam param, File source) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        File dir = getUploadDir();
        String name = param.fileName != null && !param.fileName.isEmpty() ? param.fileName : source.getName();
        String videoId = UUID.randomUUID().toString().replace("-", "");
        File target = new File(dir, videoId + "_" + name);
        final long total = source.length();
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (mCanceled) {
                        throw new IOException("upload canceled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long uploaded = done;
                    mHandler.post(() -> {
                        if (mListener != null) {
                            mListener.onPublishProgress(uploaded, total);
                        }
                    });
                }
            }
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "publish success";
            result.videoId = target.getName();
            result.videoURL = Uri.fromFile(target).toString();
            if (param.coverPath != null && new File(param.coverPath).isFile()) {
                result.coverURL = Uri.fromFile(new File(param.coverPath)).toString();
            }
        } catch (IOException e) {
            target.delete();
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
            result.descMsg = e.getMessage();
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPublishComplete(result);
            }
        });
    }
}
