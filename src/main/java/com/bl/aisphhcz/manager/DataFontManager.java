/*
 * Keeps the user's chosen font code and names in shared preferences, fetches the font catalogue
 * once and caches it in memory, and downloads font files. Each completed download re-registers the
 * system font directory and the app's font directory with FFmpegKit, so later FFmpeg runs can
 * resolve the new font. Every preference key is built from the static key prefix, so changing that
 * prefix hides values saved under the old prefix.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.bean.FontBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class DataFontManager {
    /**
     * Created lazily by getInstance; the instance only carries the cached font list, and the three
     * settings live in preferences.
     */
    private static DataFontManager mInstance;
    /**
     * Prefix for the preference keys, giving "DataManager_fontCode", "DataManager_name" and
     * "DataManager_fontName"; it is public and mutable, and reassigning it changes which stored
     * values the getters read.
     */
    public static String key = "DataManager";

    private DataFontManager ( ) {
    }

    public static DataFontManager getInstance ( ) {
        if (mInstance == null) {
            synchronized (DataFontManager.class) {
                if (mInstance == null) {
                    mInstance = new DataFontManager ();
                }
            }
        }
        return mInstance;
    }

    public String getFontCode ( ) {
        // Returns the empty-string default when nothing has been saved yet.
        return (String) SPUtils.get (key + "_fontCode", "");
    }

    public void setFontCode (String s) {
        SPUtils.put (key + "_fontCode", s);

    }

    public String getName ( ) {
        return (String) SPUtils.get (key + "_name", "");
    }

    public void setName (String s) {
        SPUtils.put (key + "_name", s);

    }

    public String getFontName ( ) {
        return (String) SPUtils.get (key + "_fontName", "");
    }

    public void setFontName (String s) {
        SPUtils.put (key + "_fontName", s);

    }

    /**
     * In-memory cache of the last parsed catalogue; once set, it is never cleared in this class.
     */
    private BaseNetListBean<FontBean> mFontBeanList = null;

    public void getFontList (Context context, final OnDataListener<BaseNetListBean<FontBean>> listener) {
        // The cache is served only when a listener is given; with a null listener a request is
        // still sent and only refreshes the cache.
        if (listener != null && mFontBeanList != null) {
            listener.onSuccess (mFontBeanList);
            return;
        }
        HashMap<String, Object> map = new HashMap<> ();
        map.put ("pageNo", 1);
        // Asks for a single page of up to 999 entries so the whole catalogue arrives in one
        // response.
        map.put ("pageSize", 999);
        NetRequestUtil.tweetRequest (context, "1077", map, new BizCallBackListener ( ) {
            @Override
            public void onSuccess (String  strMsg) {
                // The parsed result replaces the cache before the listener runs; only the success
                // path reaches the listener here.
                mFontBeanList = GsonUtils.buildGson ().fromJson (strMsg, new TypeToken<BaseNetListBean<FontBean>> ( ) {
                }.getType ());
                if (listener != null) {
                    listener.onSuccess (mFontBeanList);
                }
            }
        });
    }

    public void downloadFont (String url, final String fileName, final BaseShareExportVoiceDataManage.OnCallBackTwoResult listener) {
        DownloadFileManager.getInstance ().download (url, CommonConfig.getFontPath (), fileName, new BaseShareExportVoiceDataManage.OnCallBackTwoResult ( ) {
            @Override
            public void onSuccess (String  siteUrl) {
                Logger.log ("字体下载成功： " + siteUrl);
                // Re-registering after each download lets FFmpegKit find the font that was just
                // saved into the font path.
                initRegisterFonts ();
                if (listener != null) {
                    listener.onSuccess (siteUrl);
                }
            }

            @Override
            public void onError (String  errorMsg) {
                Logger.log ("下载失败：" + url);
                if (listener != null) {
                    listener.onError (errorMsg);
                }
            }
        });
    }


    public void initRegisterFonts ( ) {

        Logger.log ("initRegisterFonts: from raw's ttf resource file");
        try {
            // register fonts
            List<String> fontDirectories = Arrays.asList ("/system/fonts", CommonConfig.getFontPath ());
            // No font-name aliases are supplied; FFmpegKit only scans the listed directories.
            Map<String, String> fontMappings = Collections.emptyMap ();
            FFmpegKitConfig.setFontDirectoryList (BaseApplication.getInstance (), fontDirectories, fontMappings);
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers get no signal that registration
            // failed.
            Logger.logError ("registerFonts: exception:" + e);
        }
    }
}
