/*
 * Uploads local files to an object storage bucket with the TOS SDK and reports back through
 * UploadCallback. The constructor sets the connection values once; the endpoint comes from
 * SPUtils. The client is built lazily on the first upload. Each upload runs on ThreadPoolManager,
 * and every callback is posted to the main thread. destroy drops the client, and the next upload
 * builds a new one.
 */
package com.bl.aisphhcz.manager;

import android.os.Handler;
import android.os.Looper;

import com.volcengine.tos.TOSV2;
import com.volcengine.tos.TOSV2ClientBuilder;
import com.volcengine.tos.TosException;
import com.volcengine.tos.comm.event.DataTransferListener;
import com.volcengine.tos.comm.event.DataTransferStatus;
import com.volcengine.tos.comm.event.DataTransferType;
import com.volcengine.tos.model.object.ObjectMetaRequestOptions;
import com.volcengine.tos.model.object.PutObjectInput;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import logging.Logger;

public class TOSV2Manager {

    private String endpoint; // 例如 tos-cn-beijing.volces.com
    private String region; // 例如 cn-beijing
    private String accessKeyId; // 用户的AK
    private String accessKeySecret; // 用户的SK
    private String securityToken;
    private String bucketName;
    /**
     * Prefix for keys under the input/ folder; uploadFile uses objectKey exactly as given and adds
     * no prefix itself.
     */
    public static final String OBJECT_KEY_INPUT = "input/";

    private TOSV2 tosClient;

    private static TOSV2Manager instance;

    /**
     * Bound to the main looper, so onSuccess, onFailed and onProgress always run on the UI thread
     * even though the upload runs on a pool thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TOSV2Manager() {
        initConfig();
    }

    private void initConfig() {
        // A debug setting points uploads at another endpoint (e.g. a local stand-in), as RxHttpUtils does for the backend.
        endpoint = (String) com.bl.aisphhcz.utils.SPUtils.get("debug_custom_tos_url", "tos-cn-beijing.volces.com");
        region = "cn-beijing";
        accessKeyId = "YOUR_ACCESS_KEY_ID";
        accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
        securityToken = "";
        bucketName = "vsr";
    }

    private void buildClient() {
        tosClient = new TOSV2ClientBuilder().build(region, endpoint, accessKeyId, accessKeySecret);
    }

    /**
     * Double-checked so that concurrent uploads build only one client.
     */
    private void ensureClientInitialized() {

        if (tosClient == null) {
            synchronized (this) {
                if (tosClient == null) {
                    buildClient();
                }
            }
        }
    }

    /**
     * The whole method is synchronized, so every call takes the class lock, even after the
     * instance exists.
     */
    public static synchronized TOSV2Manager getInstance() {
        if (instance == null) {
            instance = new TOSV2Manager();
        }

        return instance;
    }

    public interface UploadCallback {
        void onSuccess(String url);

        void onFailed(String msg);

        void onProgress(int progress);
    }

    /**
     * Only clears the reference; the next uploadFile call rebuilds the client through
     * ensureClientInitialized.
     */
    public void destroy() {
        tosClient = null;
    }

    private void postSuccess(UploadCallback callback, String url) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(url));
        }
    }

    private void postFailed(UploadCallback callback, String msg) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailed(msg));
        }
    }

    private void postProgress(UploadCallback callback, int progress) {
        if (callback != null) {
            mainHandler.post(() -> callback.onProgress(progress));

        }
    }

    public void uploadFile(String objectKey, File file, UploadCallback uploadCallback) {
        Logger.debug("uploadFile Thread: " + Thread.currentThread().getName());
        Logger.debug("uploadFile objectKey: " + objectKey);

        // execute can throw RejectedExecutionException on the caller's thread when the pool and
        // its queue are full, because the pool uses AbortPolicy.
        ThreadPoolManager.getInstance().execute(() -> {
            ensureClientInitialized();

            if (null == file || !file.exists()) {
                postFailed(uploadCallback, "文件不存在");
                return;
            }

            // Still reachable when destroy runs on another thread between ensureClientInitialized
            // and this check.
            if (tosClient == null) {
                postFailed(uploadCallback, "tosClient 已销毁");

                return;
            }

            // try-with-resources closes the stream after the upload, whether it succeeds or fails.
            try (FileInputStream fis = new FileInputStream(file)) {

                ObjectMetaRequestOptions meta = new ObjectMetaRequestOptions()
                        .setContentLength(file.length());

                DataTransferListener dataTransferListener = new DataTransferListener() {
                    @Override
                    public void dataTransferStatusChange(DataTransferStatus status) {
                        if (status.getType() == DataTransferType.DATA_TRANSFER_RW) {
                            // Multiplies in long before dividing, so large files do not overflow;
                            // 512 of 2048 bytes gives 25.
                            int progress = (int) (status.getConsumedBytes() * 100L / status.getTotalBytes());

                            postProgress(uploadCallback, progress);
                        }
                    }
                };

                PutObjectInput putObjectInput = new PutObjectInput()
                        .setBucket(bucketName)
                        .setKey(objectKey)
                        .setOptions(meta)
                        .setDataTransferListener(dataTransferListener)
                        .setContent(fis);


                tosClient.putObject(putObjectInput);

                // 上传成功，返回地址
                final String resultUrl = "https://" + bucketName + "." + endpoint + "/" + objectKey;

                postSuccess(uploadCallback, resultUrl);

            } catch (TosException | IOException e) {
                e.printStackTrace();
                postFailed(uploadCallback, "文件上传失败");
            }
        });
    }
}
