/*
 * Downloads remote files into local folders and tracks groups of downloads so a single completion
 * callback fires once the whole group is done. download is the shared primitive: it derives a save
 * path from the folder, a new base name and the URL's extension, deletes any old file there, and
 * reports success with both the URL and the saved path. downloadImages and downloadTTS each copy
 * their source list into a pending list, remove an entry as each item finishes, and report the
 * folder path when that list empties. Any single failure is passed straight to the caller's
 * onError.
 */
package com.bl.aisphhcz.manager;

import android.annotation.SuppressLint;
import android.util.Log;

import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.FileUtil;
import logging.Logger;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import rxhttp.ou30070o_2;

public class DownloadFileManager extends BaseShareExportVoiceDataManage {
    private volatile static DownloadFileManager mInstance;

    public static DownloadFileManager getInstance ( ) {
        if (mInstance == null) {
            synchronized (DownloadFileManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloadFileManager ();
                }
            }
        }
        return mInstance;
    }

    public void OnDownloadFile (String url, String saveName, String path, OnCallBackTwoResult callBackResult) {
        // Passes the arguments on to the inherited downloadAliMp3Data in a different order: url,
        // saveName, then path.
        downloadAliMp3Data (url, saveName, path, callBackResult);
    }

    public Disposable download (String url, String path, String newName, final OnCallBackTwoResult listener) {


        Logger.log ("download i = " + newName + ";url = " + url);
        // For example, path "/fonts/", newName "0" and an extension of "ttf" from the URL give the
        // save path "/fonts/0.ttf"; path must already end with a separator.
        String ext = "." + FileUtil.getExtensionNameFromUrl (url);
        String savePath = path + newName + ext;
        Logger.log ("download save = " + savePath);
        // Removing any existing file first means a stale copy is not left in place under the same
        // name.
        FileUtil.delFile (savePath);
        return ou30070o_2.〇8OO〇OOo (url)
                .oOOoo8 (10 * 1000)
                .〇O〇 (10 * 60 * 1000)
                .〇O8 (10 * 60 * 1000)
                .O88 (savePath)
                .doOnSubscribe (disposable -> {
                })
                .subscribe (info -> {
                            Logger.log ("success i = " + newName + ";url = " + url);
                            if (listener != null) {
                                // Both overloads are called, so a listener can react to the URL
                                // alone or to the URL together with the saved path.
                                listener.onSuccess (url);
                                listener.onSuccess (url, savePath);
                            }
                        }, e -> {
                            if (listener != null) {
                                listener.onError (e.getMessage ());
                            }
                            // Failures are also written to the log file and sent as an analytics
                            // event carrying the URL and the error message.
                            Logger.saveLogFile2 ("下载失败：" + "url = " + url + " ;e：：" + e.getMessage ());
                            UmengUtil.useEvent ("", "下载失败：" + "url = " + url + " ;e：：" + e.getMessage ());
                        }
                );
    }


    @SuppressLint("CheckResult")
    void downloadImages (DBWorkInfo dbWorkInfo, OnCallBackTwoResult callBackResult) {
        final OnCallBackTwoResult callback = callBackResult;
        try {
            String path = dbWorkInfo.getSaveImagePath ();
            File rootFile = new File (path);
            if (!rootFile.exists ()) {//判断存储目录
                if (!rootFile.mkdirs ()) {
                    Log.d ("CommonConfig", "initRootPath fail！");
                }
            } else {
                FileUtil.delFile (path);
                if (!rootFile.mkdirs ()) {
                    Log.d ("CommonConfig", "initRootPath fail！");
                }
            }

            List<String> images = dbWorkInfo.getImages ();
            // Pending list: each entry is removed when its item finishes, and the folder path is
            // reported once the list is empty.
            List<String> datas = new ArrayList<> (images);
            // With no images, success is reported at once and the loop below does nothing.
            if (images.isEmpty () && callback != null) {
                callback.onSuccess (path);
            }
            for (int i = 0; i < images.size (); i++) {
                String url = images.get (i);
                if (StringUtil.isEmpty (url)) {
                    // Blank entries are counted as done right away; if every entry is blank,
                    // success fires during the loop.
                    datas.remove (url);
                    if (callback != null && datas.isEmpty ()) {
                        callback.onSuccess (path);
                    }
                } else if (url.startsWith ("https") || url.startsWith ("http")) {
                    // The loop index becomes the file name, so image 0 from ".../a.jpg" is saved
                    // as "0.jpg" and order is kept by name.
                    download (url, path, i + "", new OnCallBackTwoResult ( ) {
                        @Override
                        public void onError (String  info) {
                            if (callback != null) {
                                callback.onError (info);
                            }
                        }

                        @Override
                        public void onSuccess (String  url) {
                            if (callback != null) {
                                // download passes the original URL back to onSuccess, so this
                                // removes the matching pending entry; with duplicate URLs each
                                // completion removes one occurrence.
                                datas.remove (url);
                                Logger.log ("剩余图片下载数量：： " + datas.size ());
                                if (datas.isEmpty ()) {
                                    callback.onSuccess (path);
                                }
                            }
                        }
                    });
                } else {
                    String ext = "." + FileUtil.getExtensionNameFromUrl (url);
                    // Anything that is not an http(s) URL is treated as a local file path and
                    // copied into the folder under its index.
                    if (FileUtil.isExist (url)) {
                        FileUtil.copyFile (url, path + i + ext, new BizCallBackListener ( ) {
                            @Override
                            public void onFailed (String  msg) {
                                if (callback != null) {
                                    callback.onError (msg);
                                }
                            }

                            @Override
                            public void onSuccess (String  msg) {
                                if (callback != null) {
                                    datas.remove (url);
                                    Logger.log ("剩余图片下载数量：： " + datas.size ());
                                    if (datas.isEmpty ()) {
                                        callback.onSuccess (path);
                                    }
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            // A local path that does not exist is counted as finished instead of
                            // failing the group.
                            datas.remove (url);
                            Logger.log ("剩余图片下载数量：： " + datas.size ());
                            if (datas.isEmpty ()) {
                                callback.onSuccess (path);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.log (e.getMessage ());
            // Any exception thrown while setting up or starting the downloads produces a generic
            // failure message.
            if (callback != null) {
                callback.onError ("下载失败");
            }
        }
    }


    @SuppressLint("CheckResult")
    void downloadTTS (DBWorkInfo dbWorkInfo, OnCallBackTwoResult callBackResult) {
        // Unlike the image folder, the TTS folder is only created when it is missing; existing
        // files are not cleared.
        String path = dbWorkInfo.getSaveTtsPath ();
        File rootFile = new File (path);
        if (!rootFile.exists ()) {//判断存储目录
            if (!rootFile.mkdirs ()) {
                Log.d ("CommonConfig", "initRootPath fail！");
            }
        }
        final OnCallBackTwoResult callback = callBackResult;
        List<String> urls = new ArrayList<> ();
        // The audio goes first and the subtitle second, so they are saved as "0.<ext>" and
        // "1.<ext>" respectively.
        urls.add (dbWorkInfo.mp3Url);
        urls.add (dbWorkInfo.srtUrl);
        List<String> datas = new ArrayList<> (urls);
        for (int i = 0; i < urls.size (); i++) {
            download (urls.get (i), path, i + "", new OnCallBackTwoResult ( ) {
                @Override
                public void onError (String  info) {
                    Logger.log (info);
                    if (callback != null) {
                        callback.onError (info);
                    }
                }

                @Override
                public void onSuccess (String  info) {
                    if (callback != null) {
                        // Success is reported only after both URLs have completed; either failure
                        // is passed to onError separately.
                        datas.remove (info);
                        Logger.log ("剩余tts下载数量：： " + datas.size ());
                        if (datas.isEmpty ()) {
                            callback.onSuccess (path);
                        }
                    }
                }
            });
        }

    }
}
