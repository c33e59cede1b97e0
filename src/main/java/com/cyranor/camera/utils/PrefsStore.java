/*
 * Wraps one SharedPreferences file, opened in private mode through the application instance and
 * picked by name through open, or by a fixed default name through openDefault. Every write goes
 * through apply, which updates memory at once and writes to disk in the background. Each put
 * method therefore returns true whatever the later disk result is. Byte arrays are stored as
 * Base64 text by putBytes and read back by getBytes.
 */
package com.cyranor.camera.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * 偏好设置存储工具
 */
public class PrefsStore {
    private SharedPreferences preferences;

    /**
     * Private, so instances come only from open. Each call builds a new wrapper, but Android hands
     * back the same SharedPreferences object for the same file name within a process.
     */
    private PrefsStore(final String name) {
        preferences = APP.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * @param name 偏好设置文件名
     * @return 指定文件名的偏好设置实例
     */
    public static PrefsStore open(String name) {
        return new PrefsStore(name);
    }

    /**
     * @return 默认文件名的偏好设置实例
     */
    public static PrefsStore openDefault() {
        return open("twd_sp");
    }

    public boolean putLong2(String key, long value) {
        // The constant true does not depend on the write, because apply reports no outcome to the
        // caller.
        preferences.edit().putLong(key, value).apply();
        return true;
    }

    public int getIntOrZero(String key) {
        return preferences.getInt(key, 0);
    }

    public void clear2() {
        preferences.edit().clear().apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
        return true;
    }

    public byte[] getBytes(String key) {
        String value = preferences.getString(key, null);
        // A missing key returns null, not an empty array. A stored string that is not valid Base64
        // makes decode throw IllegalArgumentException.
        return value != null ? Base64.decode(value, Base64.DEFAULT) : null;
    }

    public void remove2(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getStringOrEmpty(String key) {
        return preferences.getString(key, "");
    }

    public boolean putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean putInt2(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean putBytes(String key, byte[] value) {
        // DEFAULT wraps the output with line breaks every 76 characters. getBytes decodes with the
        // same flag, so the bytes round-trip exactly.
        String encodeStr = Base64.encodeToString(value, Base64.DEFAULT);
        preferences.edit().putString(key, encodeStr).apply();
        return true;
    }
}
