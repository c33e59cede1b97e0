/*
 * Uploads a local file as a storage object. upload() and upload2() build the object key from the
 * configured folder, a category, today's date and the file name, and both end in put(). put()
 * checks OSSConfig, derives the object's address, sets the content type and a progress callback,
 * and starts an asynchronous put on the client from client(). SDK callbacks go through the two
 * dispatch methods, which post to the main looper. The last started task is kept for cancel().
 */
package com.bl.aisphhcz.export;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.baseutils.utils.TimeUtils;

import java.util.regex.Pattern;

import logging.Logger;

/**
 * Singleton that uploads local files to the bucket named by OSSConfig (the credential from the
 * server) and reports progress and the result to an OSSServiceListener on the main thread. Unlike
 * OSSShangHaiService it reads OSSConfig at each upload, so a credential that arrives after start
 * is used, and the client is rebuilt when the credential changes.
 */
public class OSSService {
    private static final Pattern IP_HOST = Pattern.compile("^(\\d{1,3}\\.){3}\\d{1,3}$|^\\[?[0-9a-fA-F]*:[0-9a-fA-F:]+]?$");

    private static OSSService mSelf;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private OSS oss;
    /** endpoint + key id the current client was built with. */
    private String ossFor;
    private OSSAsyncTask<?> mOSSAsyncTask;

    private OSSService(Context context) {
        mContext = context;
    }

    public static OSSService instance() {
        if (mSelf == null) {
            synchronized (OSSService.class) {
                if (mSelf == null) {
                    mSelf = new OSSService(BaseApplication.getInstance());
                }
            }
        }
        return mSelf;
    }

    /**
     * An endpoint addressed by IP (or localhost) cannot take the bucket as a sub-domain, so the
     * bucket goes into the path: endpoint/bucket/key.
     */
    public static boolean isPathStyle(String endpoint) {
        String host = Uri.parse(endpoint.contains("://") ? endpoint : "http://" + endpoint).getHost();
        return host != null && ("localhost".equalsIgnoreCase(host) || IP_HOST.matcher(host).matches());
    }

    /**
     * The address of an uploaded object: endpoint/key, or endpoint/bucket/key for a path-style
     * endpoint.
     */
    public static String objectUrl(String endpoint, String bucketName, String key) {
        if (isPathStyle(endpoint)) {
            return endpoint + "/" + bucketName + "/" + key;
        }
        // The bucket is not added here, so the address names it only when the endpoint text
        // already does.
        return endpoint + "/" + key;
    }

    private synchronized OSS client() {
        OSSConfig config = OSSConfig.getInstance();
        String endpoint = config.getEndpoint();
        // The client is reused until the endpoint or the key id differs from the pair recorded in
        // ossFor.
        String key = endpoint + "|" + config.getAccessKeyId();
        if (oss == null || !key.equals(ossFor)) {
            OSSPlainTextAKSKCredentialProvider credentialProvider =
                    new OSSPlainTextAKSKCredentialProvider(config.getAccessKeyId(), config.getAccessKeySecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            // Allows a socket to stay idle for 600 seconds, which gives slow large uploads room.
            conf.setSocketTimeout(1000 * 600);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            conf.setPathStyleAccessEnable(isPathStyle(endpoint));
            // The bucket is passed with each request, so "bucketName." is removed from the client endpoint.
            oss = new OSSClient(mContext, endpoint.replace(config.getBucketName() + ".", ""), credentialProvider, conf);
            ossFor = key;
        }
        return oss;
    }

    private void dispatchProgress(final OSSServiceListener listener, final float progress) {
        // With no listener, nothing is posted.
        if (listener == null) return;
        mainHandler.post(() -> listener.onProgress(progress));
    }

    private void dispatchUploadFinish(final OSSServiceListener listener, final boolean result, final String info, final String url) {
        if (listener == null) return;
        mainHandler.post(() -> listener.onUploadFinish(result, info, url));
    }

    /**
     * 取消上传 (the latest upload)
     */
    public void cancel() {
        try {
            if (mOSSAsyncTask != null) {
                mOSSAsyncTask.cancel();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 上传
     * @param filePath 本地文件地址
     * @param fileType 文件类别，配置文件为 Conf
     * @param fileName 文件名
     * @param type 后缀
     * @param contentType 文件类型 (null or "" = application/octet-stream)
     * @param listener 上传监听Listener
     */
    public void upload(String filePath, String fileType, String fileName, String type, String contentType, final OSSServiceListener listener) {
        String rootDir = OSSConfig.getInstance().getRootDir();
        String endkey;
        // With folder "r/", the key reads "r/Conf/<date>/<userid>/<fileName>".
        if ("Conf".equals(fileType)) {
            // 配置文件：路径中带用户id，文件名不加后缀
            endkey = String.format(rootDir + "%s/%s/%s/%s", fileType, TimeUtils.getDate(), UserBizInfo.instance().userid, fileName);
        } else if (type == null || type.isEmpty()) {
            // With no suffix given, the name is used as is and no trailing dot is added.
            endkey = String.format(rootDir + "%s/%s/%s", fileType, TimeUtils.getDate(), fileName);
        } else {
            // 其他文件：文件名加后缀
            endkey = String.format(rootDir + "%s/%s/%s.%s", fileType, TimeUtils.getDate(), fileName, type);
        }
        put(filePath, endkey, contentType, listener);
    }

    /**
     * 上传时限视频: key rootDir + "timelimit/2/<date>/<typeName>"; typeName carries its own extension.
     */
    public void upload2(String filePath, String typeName, String contentType, final OSSServiceListener listener) {
        // With folder "r/" and typeName "v.mp4", the key is "r/timelimit/2/<date>/v.mp4".
        String endStr = OSSConfig.getInstance().getRootDir() + "timelimit/2/" + String.format("%s/%s", TimeUtils.getDate(), typeName);
        put(filePath, endStr, contentType, listener);
    }

    private void put(String filePath, String objectKey, String contentType, final OSSServiceListener listener) {
        OSSConfig config = OSSConfig.getInstance();
        // Without a complete credential, no request is made; the listener gets failure, the
        // network_error text and a null address.
        if (!config.isInit()) {
            dispatchUploadFinish(listener, false, mContext.getString(R.string.network_error), null);
            return;
        }
        String bucketName = config.getBucketName();
        // Computed before the request starts, so both the success and failure callbacks can report
        // it.
        final String ossUrl = objectUrl(config.getEndpoint(), bucketName, objectKey);
        Logger.log("上传地址url: " + ossUrl);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        if (contentType == null || contentType.isEmpty()) {
            contentType = "application/octet-stream";
        }
        metadata.setContentType(contentType);
        put.setMetadata(metadata);
        // Progress is a fraction from 0 to 1.
        put.setProgressCallback((request, currentSize, totalSize) ->
                dispatchProgress(listener, totalSize > 0 ? (float) currentSize / totalSize : 0f));
        mOSSAsyncTask = client().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dispatchUploadFinish(listener, true, "success", ossUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Logger.log("oss upload failed: " + serviceException.getStatusCode() + " " + serviceException.getRawMessage());
                }
                // A failure still carries the intended address, next to the network_error text.
                dispatchUploadFinish(listener, false, mContext.getString(R.string.network_error), ossUrl);
            }
        });
    }
}
