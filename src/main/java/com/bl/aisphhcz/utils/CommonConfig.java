package com.bl.aisphhcz.utils;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;

import java.io.File;

/**
 * The app's folders and fixed files. Every folder path ends with a separator, so callers append a
 * file name directly. The root is the app's external files folder (its internal files folder when
 * there is no external storage).
 */
public class CommonConfig {

    private static String sRootPath;

    /**
     * Works out the root folder; the getters call it on first use.
     */
    public static void initRootPath() {
        Context context = BaseApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        sRootPath = root.getAbsolutePath() + File.separator;
    }

    public static String getRootPath() {
        if (sRootPath == null) {
            initRootPath();
        }
        return sRootPath;
    }

    private static String dir(String name) {
        String path = getRootPath() + name + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    // ----- folders -----

    /** Config files: the user's info, downloaded lists, the device id. */
    public static String getConfPath() {
        return getRootPath() + "conf" + File.separator;
    }

    /** Downloaded config lists (anchors). */
    public static String getConfPath2() {
        return dir("conf2");
    }

    public static String getVoiceDataPath() {
        return dir("voice_data");
    }

    public static String getMusicPath() {
        return dir("music");
    }

    public static String getLogPath() {
        return dir("log");
    }

    public static String getTmpPath() {
        return dir("tmp");
    }

    public static String getTmpPath2() {
        return dir("tmp2");
    }

    public static String getWorksPath() {
        return dir("works");
    }

    public static String getImagePath() {
        return dir("image");
    }

    public static String getSignPath() {
        return dir("sign");
    }

    /** Silent clips of given lengths, named by tenths of a second. */
    public static String getDelayPath() {
        String path = getSignPath() + ".delay" + File.separator;
        new File(path).mkdirs();
        return path;
    }

    public static String getFontPath() {
        return dir("font");
    }

    public static String getExportMp3Path() {
        return dir("export");
    }

    public static String getFilesAudioMixPath() {
        return dir("audio_mix");
    }

    public static String getFilesRecordPath() {
        return dir("record");
    }

    public static String getCacheTempImageBackgroundVideoPath() {
        return dir("background_video");
    }

    // ----- files -----

    public static String getAnchorsFilePath() {
        return getConfPath2() + "anchors.data";
    }

    public static String getAnchorsTypesFilePath() {
        return getConfPath2() + "anchor_types.data";
    }

    public static String getChargeFilePath() {
        return getConfPath() + "charge.data";
    }

    public static String getDevicePath() {
        return getConfPath() + "device.data";
    }

    public static String getCropPath() {
        return getImagePath() + "crop.jpg";
    }

    public static String getChatTweetImagePath() {
        return getImagePath() + "chat_tweet.png";
    }

    public static String getChatTweetImageBgPath() {
        return getImagePath() + "chat_tweet_bg.png";
    }

    public static String getRoleLeftImagePath() {
        return getImagePath() + "role_left.png";
    }

    public static String getRoleRightImagePath() {
        return getImagePath() + "role_right.png";
    }

    public static String getTmpPathAIDraw() {
        return getTmpPath() + "ai_draw.png";
    }

    public static String getMp3TmpPath() {
        return getTmpPath() + "cut_music.mp3";
    }

    public static String getCacheTempImageBackgroundVideoFilePath() {
        return getCacheTempImageBackgroundVideoPath() + "background_video.mp4";
    }

    public static String getCacheTempImageBackgroundVideoCutFilePath() {
        return getCacheTempImageBackgroundVideoPath() + "background_video_cut.mp4";
    }
}
