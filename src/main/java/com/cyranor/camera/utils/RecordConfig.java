package com.cyranor.camera.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 悬浮窗提词的设置（文件 record_config）：提词方式、滚动速度、字号、颜色。
 */
public class RecordConfig {

    private static final String FILE_NAME = "record_config";
    private static volatile RecordConfig instance;

    private final SharedPreferences preferences;

    private RecordConfig() {
        preferences = APP.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 进程内共享的实例。
     */
    public static RecordConfig getInstance() {
        if (instance == null) {
            synchronized (RecordConfig.class) {
                if (instance == null) {
                    instance = new RecordConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 新建一个读写同一文件的实例。
     */
    public static RecordConfig openDefault() {
        return new RecordConfig();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
