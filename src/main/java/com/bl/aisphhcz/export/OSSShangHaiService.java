/*
 * Uploads local files to an OSS bucket through one shared client built from OSSConfig values, and
 * reports the object's URL to an OSSServiceListener. instance() creates the client lazily on first
 * use. upload and upload2 each build an object key under rootDir and start an asynchronous put,
 * and its progress and completion are posted to the main thread. Only the last started task is
 * kept, so cancel() can stop only the most recent upload.
 */
package com.bl.aisphhcz.export;

import android.content.Context;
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

import logging.Logger;

public class OSSShangHaiService {
    /**
     * These settings are read from OSSConfig once, when the class is initialized, and the
     * constructor builds the client from them; later changes in OSSConfig are not seen by the
     * singleton.
     */
    public static boolean isInit = OSSConfig.getInstance().isInit();
    public static String endpoint = OSSConfig.getInstance().getEndpoint();
    public static String accessKeyId = OSSConfig.getInstance().getAccessKeyId();
    public static String accessKeySecret = OSSConfig.getInstance().getAccessKeySecret();
    public static String bucketName = OSSConfig.getInstance().getBucketName();
    public static String rootDir = OSSConfig.getInstance().getRootDir();

    public static final String GENERATE_VIDEO = "generate_video";
    //region 变量
    private OSS oss;
    /**
     * Holds only the task from the latest upload or upload2 call, because each call overwrites it.
     */
    private OSSAsyncTask<?> mOSSAsyncTask;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread the
     * SDK reports from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    Context mContext;
    //endregion

    //region 单例模式
    private static OSSShangHaiService mSelf;
    private OSSShangHaiService(Context context) {
        mContext = context;


        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // Connecting may take up to 15 s and a socket may wait 600 s (10 minutes), which leaves
        // room for large files; up to 5 requests run at once, and a failed request is retried at
        // most twice.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(1000 * 600);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setPathStyleAccessEnable(OSSService.isPathStyle(endpoint));
        String endpointa = endpoint.replace(bucketName + ".", "");
        oss = new OSSClient(context, endpointa, credentialProvider, conf);

    }

    /**
     * Double-checked locking builds the single instance once, and it is given the application
     * context so the client is not tied to any activity.
     */
    public static OSSShangHaiService instance() {
        if (mSelf == null) {
            synchronized (OSSShangHaiService.class) {
                if (mSelf == null) {
                    mSelf = new OSSShangHaiService(BaseApplication.getInstance());
                }
            }
        }
        return mSelf;
    }
    //endregion

    /**
     * 进度回调
     *
     * @param progress 进度
     */
    private void dispatchProgress(final OSSServiceListener listener, final float progress) {
        // A null listener means the caller wants no progress, so nothing is posted.
        if (listener == null) return;
        mainHandler.post(() -> {
            listener.onProgress(progress);
        });
    }

    private void dispatchUploadFinish(final OSSServiceListener listener, final boolean result, final String info, final String url) {
        if (listener == null) return;
        mainHandler.post(() -> listener.onUploadFinish(result, info, url));
    }

    /**
     * 取消上传
     */
    public void cancel() {
        try {
            // Only the task saved by the latest upload is cancelled, and an earlier upload that is
            // still running cannot be reached here; exceptions from the SDK are printed rather
            // than thrown.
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
     * @param contentType 文件类型
     * @param OSSServiceListener    上传监听Listener
     */
    public void upload(String filePath, String fileType, String fileName, String type, String contentType, final OSSServiceListener OSSServiceListener) {
        String endkey;
        // fileType must not be null. With rootDir r/, Conf gives
        // r/Conf/<date>/<userid>/<fileName>, while fileType video, fileName a and type mp4 give
        // r/video/<date>/a.mp4.
        if (fileType.equals("Conf")) {
            // 配置文件：路径中带用户id，文件名不加后缀
            endkey = String.format(rootDir+"%s/%s/%s/%s", fileType, TimeUtils.getDate(), UserBizInfo.instance().userid, fileName);
        } else {
            // 其他文件：文件名加后缀
            endkey = String.format(rootDir+"%s/%s/%s.%s", fileType, TimeUtils.getDate(),  fileName, type);
        }

        // The URL is computed before the upload starts and is passed to the listener on both
        // success and failure.
        String ossUrl = OSSService.objectUrl(endpoint, bucketName, endkey);
        PutObjectRequest put = new PutObjectRequest(bucketName, endkey, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        metadata.setContentType(contentType);
        // 设置元信息
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Casting to float before dividing keeps the fraction: 512 of 1024 bytes gives 0.5,
            // not integer 0. The value is a fraction from 0 to 1, not a percentage.
            dispatchProgress(OSSServiceListener, ((float) currentSize / totalSize));
        });
        mOSSAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dispatchUploadFinish(OSSServiceListener, true, "success", ossUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                // Client and server failures both report the same localized network-error text;
                // only the client exception is printed.
                dispatchUploadFinish(OSSServiceListener, false, mContext.getString(R.string.network_error), ossUrl);
            }
        });
    }

    /**
     * 上传时限视频
     * @param filePath 本地文件地址
     * @param typeName 文件名
     * @param contentType 文件类型
     * @param OSSServiceListener 上传监听Listener
     */
    public void upload2(String filePath, String typeName, String contentType, final OSSServiceListener OSSServiceListener) {
        // Unlike upload, the name is used as given, with no suffix or user id added; typeName
        // clip.mp4 gives r/timelimit/2/<date>/clip.mp4.
        String endStr = rootDir+"timelimit/2/"+String.format("%s/%s", TimeUtils.getDate(), typeName);

        String ossUrl = OSSService.objectUrl(endpoint, bucketName, endStr);
        Logger.log("上传地址url: "+ossUrl);
        PutObjectRequest put = new PutObjectRequest(bucketName, endStr, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        metadata.setContentType(contentType);
        // 设置元信息
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            dispatchProgress(OSSServiceListener, ((float) currentSize / totalSize));
        });
        mOSSAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dispatchUploadFinish(OSSServiceListener, true, "success", ossUrl);
                Logger.log("回调地址url: "+ossUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                dispatchUploadFinish(OSSServiceListener, false, mContext.getString(R.string.network_error), ossUrl);
            }
        });
    }

}
