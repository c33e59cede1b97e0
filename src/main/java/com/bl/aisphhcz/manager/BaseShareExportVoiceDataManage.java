/*
 * Shared helpers for export and share managers: downloading a remote file and uploading local
 * files through the OSSService singleton, reporting through the callback interfaces declared here.
 * The upload methods cast the given Context to Activity to check its state or post to the UI
 * thread, so callers must pass an Activity. uploadFileData shows a cancellable progress dialog and
 * stores the resulting URL in CommonSetting according to the mp3Path tag. It then notifies the
 * caller. ExportType lists the export and share targets.
 */
package com.bl.aisphhcz.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.export.OSSService;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.download.DownloadUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import logging.Logger;

public class BaseShareExportVoiceDataManage {

    Context mContext;

    /**
     * Progress dialog of the most recent uploadFileData call; each call replaces it.
     */
    BaseDialog mBufferDialog;

    final static int SHOW = 0;
    final static int DISMISS = 1;
    final static int SUCCESS = 2;

    public enum ExportType {
        ExportVideoAlbumType,
        ExportVideoType,
        ExportFileType,
        ExportLinkType,
        ExportCardType,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
        RealCardType,
        RealToQQ,
        RealToWX,
        RealToUStorage,
        RealToOther,
        RealAlbumType,
        RealVideoType,
    }

    /**
     * Single success callback with no result.
     */
    public interface OnCallBackOneResult {
        void onSuccess();
    }

    /**
     * Every method has an empty default, so implementers override only the ones they need;
     * uploadFileData calls both onSuccess() and onSuccess(url) on success.
     */
    public interface OnCallBackTwoResult {
        default void onSuccess() {

        }

        default void onSuccess(String info) {

        }

        default void onSuccess(String mp3Url, String mp3Path) {

        }

        default void onError(String error) {

        }
    }

    /**
     * Downloads aliUrl through DownloadUtil into savePath and mp3Path. Success calls onSuccess(),
     * while a download failure or malformed URL calls onError with the exception message; progress
     * updates are ignored.
     */
    void downloadAliMp3Data(final String aliUrl, final String savePath, final String mp3Path, final OnCallBackTwoResult callBack) {
        try {
            DownloadUtil.get().download(new URL(aliUrl), savePath, mp3Path, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(File file) {
                    Logger.log("onSuccess url = " + aliUrl);
                    callBack.onSuccess();
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    callBack.onError(e.getMessage());
                }
            });
        } catch (MalformedURLException e) {
            callBack.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * On success the URL goes to callBack. On failure the message is shown in an alert and
     * passed to callBack.onFailed. context must be an Activity for the cast.
     */
    void uploadConfFileData(final String type, final String filePath, String folder, final BizCallBackListener callBack, Context context) {

        OSSService.instance().upload(filePath, type, folder, "", "", new OSSServiceListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onUploadFinish(boolean success, String info, String url) {
                if (success) {
                    callBack.onSuccess(url);
                } else {
                    // The alert appears only while the Activity is not finishing, but onFailed is
                    // called in either case.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setTitle(null).setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null).show();
                    }
                    callBack.onFailed(info);
                }
            }
        });
    }

    void uploadFileData(final String type, final String filePath, String mp3Path, final OnCallBackTwoResult callBack, Context context) {
        // Confirming the dialog cancels the running OSS upload; cancelling the dialog does
        // nothing.
        mBufferDialog = new BaseDialog(context, new BaseDialog.IDialogListener() {
            @Override
            public void onDialogConfirm() {
                OSSService.instance().cancel();
            }

            @Override
            public void onDialogCancel() {
            }
        });
        mBufferDialog.show(context.getString(R.string.UploadFileToCloud));
        mBufferDialog.showLineProgress(0);

        // A fresh random UUID takes the folder position seen in uploadConfFileData, so each upload
        // goes to its own folder.
        UUID uuid = UUID.randomUUID();
        OSSService.instance().upload(filePath, type, uuid.toString(), mp3Path, null, new OSSServiceListener() {
            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBufferDialog.updateLineProgress(100, 100 * (int) progress);
                    }
                });
            }

            @Override
            public void onUploadFinish(boolean success, String info, String url) {
                // The dialog is dismissed only while the Activity is still alive, because
                // dismissing a dialog of a destroyed Activity can fail.
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    mBufferDialog.dismiss();
                }

                if (success) {

                    // mp3Path doubles as a tag and must not be null: "mp3" stores the URL as the
                    // background music URL, "png" as the feedback URL, and anything else as the
                    // video URL.
                    if (mp3Path.equals("mp3") ) {
                        CommonSetting.instance().setBackgroundMusicUrl(url);
                    } else if (mp3Path.equals("png")) {
                        CommonSetting.instance().setFeedBackUrl(url);
                    } else {
                        CommonSetting.instance().setVideoUrl(url);
                    }
                    // Both success overloads are called, so an implementer can take the URL or
                    // ignore it.
                    callBack.onSuccess();
                    callBack.onSuccess(url);
                } else {
                    // On failure only an alert is shown; callBack gets no error call.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setTitle(null).setMessage(info)
                                .setPositiveButton(context.getString(R.string.OK), null).show();
                    }
                }
            }
        });
    }
}
