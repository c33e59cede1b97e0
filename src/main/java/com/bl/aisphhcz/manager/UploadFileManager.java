/*
 * Uploads files to OSS through a singleton that extends BaseShareExportVoiceDataManage, whose
 * uploadFileData and uploadConfFileData do the transfers. These methods choose a folder-like first
 * argument ("AIDraw", "Conf", "opinion") and adapt between the callback types. uploadAIDrawToOSS
 * first prepares the image on a ThreadPoolManager thread, then hands the upload back through
 * HandlerAction's post. uploadExcopyFile calls OSSService.upload2 directly and shows failures in a
 * dialog instead of calling back.
 */
package com.bl.aisphhcz.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.export.OSSService;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;

import logging.Logger;

public class UploadFileManager extends BaseShareExportVoiceDataManage implements HandlerAction {

    /**
     * Keeps the context from the first getInstance call; contexts passed later are ignored.
     */
    private static UploadFileManager mInstance = null;

    private static final int MSG_TIP = 0;

    private UploadFileManager(Context context) {
        mContext = context;
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static UploadFileManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (UploadFileManager.class) {
                if (mInstance == null) {
                    mInstance = new UploadFileManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * The image step runs on the pool so the caller's thread isn't held, and the upload starts
     * only after that step returns.
     */
    public void uploadAIDrawToOSS(final Context context, final String path, final String imageId, final BizCallBackListener callBackOneResult) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The path returned by Utils.maximumResolutionOfOneSideOfAnImage, not the original
                // path, is what gets uploaded.
                String aiPath = Utils.maximumResolutionOfOneSideOfAnImage(path);
                post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d(imageId + "." + FileUtil.getExtensionName(aiPath));
                        uploadFileData("AIDraw", aiPath, FileUtil.getExtensionName(aiPath), new OnCallBackTwoResult() {
                            @Override
                            public void onSuccess(String path) {
                                // A null listener is allowed here; the result is then dropped.
                                if (callBackOneResult != null) {
                                    callBackOneResult.onSuccess(path);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                if (callBackOneResult != null) {
                                    callBackOneResult.onFailed(errorMsg);
                                }
                            }
                        }, context);
                    }
                });
            }
        });

    }


    /**
     * Unlike the AIDraw upload, callBackOneResult must be non-null, since both results are
     * forwarded without a check.
     */
    public void uploadConfToOSS(final Context context, final String path, final String imageId, final BizCallBackListener callBackOneResult) {
        uploadConfFileData("Conf", path, imageId, new BizCallBackListener() {
            @Override
            public void onSuccess(String o) {
                callBackOneResult.onSuccess(o);
            }

            @Override
            public void onFailed(String errorMsg) {
                callBackOneResult.onFailed(errorMsg);
            }
        }, context);
    }

    /**
     * Shows the String in msg.obj as a toast on the main looper for MSG_TIP messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIP:
                    String errMsg = (String) msg.obj;
                    ToastUtil.show(mContext, errMsg);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On success the remote path goes to callback. On failure the callback is never called; a
     * dialog shows the error instead. context must be an Activity because it is cast to one, and
     * the dialog is skipped once that Activity is finishing.
     */
    void uploadExcopyFile(final Context context, final String path, String recordId, final BizCallBackListener callback) {
        OSSService.instance().upload2(path, recordId, "", new OSSServiceListener() {
            @Override
            public void onUploadFinish(final boolean result, final String errorMessage, String remotePath) {
                if (result) {
                    callback.onSuccess(remotePath);
                } else {
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setTitle(null)
                                .setMessage(errorMessage)
                                .setPositiveButton(mContext.getString(R.string.OK), null).show();
                    }
                }
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(final float progress) {

            }
        });
    }

    /**
     * Only success is forwarded; failures are reported by uploadExcopyFile's dialog and never
     * reach callBackOneResult.
     */
    public void uploadExtractFile(Context context, final String localAudioPath, final String aviImgId, final BizCallBackListener callBackOneResult) {
        uploadExcopyFile(context, localAudioPath, aviImgId, new BizCallBackListener() {
            @Override
            public void onSuccess(String o) {
                callBackOneResult.onSuccess(o);
            }
        });
    }


    /**
     * 意见反馈上传oss
     */
    public void uploadFeedBackToOSS(Context context, final String path, final String imageId, final OnCallBackOneResult callBackOneResult) {
        // onError is empty, so callBackOneResult only ever hears about a successful upload.
        uploadFileData("opinion", path, imageId, new OnCallBackTwoResult() {
            @Override
            public void onSuccess() {
                callBackOneResult.onSuccess();
            }

            @Override
            public void onError(String errorMsg) {

            }
        }, context);

    }
}
