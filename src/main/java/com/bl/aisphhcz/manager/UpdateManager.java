/*
 * Compares the installed versionCode with the version values from GrayControlManager and offers an
 * in-app update. checkUpdate leads to showNoticeDialog, then showDownloadDialog (or
 * showDownloadDialog2 directly), which starts downloadApkThread. The thread saves the file from
 * getNewVersionUrl as Download/tmp.apk on external storage. It posts DOWNLOAD progress and a final
 * DOWNLOAD_FINISH to mHandler, which moves the bar and launches the package installer through a
 * FileProvider URI. The fields progress, mSavePath and cancelUpdate are shared between the
 * download thread and the UI. mProgress and mDownloadDialog must be set by a dialog method before
 * the thread starts. mHandler is built without a Looper argument, so it runs on the looper of the
 * thread that constructs this object.
 */
package com.bl.aisphhcz.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * update manager
 */
public class UpdateManager {
    /* download */
    private static final int DOWNLOAD = 1;
    /* download finish */
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * Used to build the dialogs and to start the installer; installApk adds FLAG_ACTIVITY_NEW_TASK
     * for that start.
     */
    private Context mContext;
    /* refresh ui */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler's looper, so the progress bar and the install are driven from
            // there rather than from the download thread.
            switch (msg.what) {
                case DOWNLOAD:
                    /* 更新进度条 */
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    /* 安装文件 */
                    installApk();
                    break;
                default:
                    break;
            }
        }

    };

    private ProgressBar mProgress;
    /**
     * Set by the download thread before any DOWNLOAD_FINISH message; installApk reads it to find
     * tmp.apk.
     */
    private String mSavePath;
    /**
     * Percentage written by the download thread and read by mHandler on each DOWNLOAD message.
     */
    private int progress;
    /**
     * Set by the cancel button or a dialog cancel and polled by the download loop once per chunk.
     */
    private boolean cancelUpdate = false;
    private Dialog mDownloadDialog;

    public UpdateManager(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call starts a new thread; nothing here stops a second concurrent download.
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 安装APK内容
     */
    private void installApk() {
        // The directory and the name must match where downloadApkThread writes; a missing file
        // makes the install a no-op.
        File apkFile = new File(mSavePath, "tmp.apk");
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the package name plus ".updatefileprovider", so a FileProvider with
        // exactly that authority must cover the Download directory.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".updatefileprovider", apkFile);
        // Lets the installer read the content URI, which it otherwise couldn't open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 安装包的路径
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

    /**
     * True only when the published new version code is strictly greater than the installed one; an
     * equal code means no update.
     */
    private boolean isUpdate() {
        int versionCode = getVersionCode(mContext);
        if (Integer.valueOf(GrayControlManager.instance().getNewVersionCode()) > versionCode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示下载框
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在更新");
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // mProgress must be assigned here before downloadApk, because mHandler dereferences it on
        // the first DOWNLOAD message.
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        builder.setView(v);
        // 取消更新
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only sets the flag; the download stops after its current chunk, and
                // no finish message is sent.
                dialog.dismiss();
                // 设置取消状态
                cancelUpdate = true;
            }
        });
        mDownloadDialog = builder.create();
        // Covers dismissal by back or outside touch, which bypasses the negative button.
        mDownloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelUpdate = true;
            }
        });
        mDownloadDialog.show();
        // 下载文件
        downloadApk();
    }

    /**
     * 显示软件更新对话框
     */
    private void showNoticeDialog() {
        // The title and message are empty because the whole content is replaced below with
        // dialog_update.
        final AlertDialog aDialog = new AlertDialog.Builder(mContext, R.style.DialogStyle)
                .setTitle("")
                .setMessage("")
                .create();
        aDialog.setView(LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null));
        aDialog.show();
        // Width is the full screen width (the 1.0 factor keeps it unchanged) and height fills the
        // parent.
        aDialog.getWindow().setLayout((int) (Utils.getScreenW(mContext) * 1.0), ViewGroup.LayoutParams.MATCH_PARENT);

        // Replaces the window content, so the views below are looked up through the window rather
        // than the inflated view passed to setView.
        aDialog.getWindow().setContentView(R.layout.dialog_update);
        TextView desc = (TextView) aDialog.getWindow().findViewById(R.id.desc);
        // Falls back to a fixed text when no version description is available.
        if (StringUtil.isEmpty(GrayControlManager.instance().getNewVersionDesc())) {
            desc.setText("修复若干bug");
        } else {
            desc.setText(GrayControlManager.instance().getNewVersionDesc());
        }
        aDialog.getWindow().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        // Dismisses the notice first so only the progress dialog remains while downloading.
        aDialog.getWindow().findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                // 显示下载对话框
                showDownloadDialog();
            }
        });
    }

    /**
     * A next-version code of 0 means always available. Otherwise the app counts as available when
     * the installed code is at most that value, or the new version code is 0 or less. Example:
     * next 120, installed 118 gives true; next 120, installed 125, new 130 gives false.
     */
    public boolean checkAppAvailable() {
        if (Integer.valueOf(GrayControlManager.instance().getNextVersionCode()) == 0) {
            return true;
        }
        int versionCode = getVersionCode(mContext);
        return Integer.valueOf(GrayControlManager.instance().getNextVersionCode()) >= versionCode ||
                Integer.valueOf(GrayControlManager.instance().getNewVersionCode()) <= 0;
    }

    /**
     * Only type 2 shows the "already latest" toast; other types stay silent when no update exists.
     */
    public void checkUpdate(int type) {
        if (isUpdate()) {
            // 显示提示对话框
            showNoticeDialog();
        } else {
            if (type == 2) {
                ToastUtil.show(mContext, "已经是最新版本");
            }
        }
    }

    /**
     * Has no cancel button or cancel listener, so cancelUpdate is never set from this dialog and
     * the download runs until the stream ends or fails.
     */
    public void showDownloadDialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.DialogStyle);
        builder.setTitle("正在更新");
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        builder.setView(v);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        downloadApk();
    }

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // Without this permission nothing is downloaded, but the dialog is still dismissed
                // below.
                if (PermissionUtils.checkPermission(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "Download";
                    URL url = new URL(GrayControlManager.instance().getNewVersionUrl());
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    // HttpURLConnection returns -1 here when the server sends no length.
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    File file = new File(mSavePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, "tmp.apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    // 下载apk
                    do {
                        // Returns -1 at end of stream; the numread <= 0 check below then posts
                        // DOWNLOAD_FINISH and leaves before writing.
                        int numread = is.read(buf);
                        count += numread;
                        // The float division keeps the fraction; 512000 of 1024000 bytes gives 50.
                        progress = (int) (((float) count / length) * 100);
                        //更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        if (numread <= 0) {
                            // 下载完成通知安装
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    }
                    while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //取消下载对话框显示
            mDownloadDialog.dismiss();
        }
    }

}
