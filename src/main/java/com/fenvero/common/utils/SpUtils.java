/*
 * A thin typed wrapper over one private SharedPreferences file, opened through SdkCore's
 * application on every call. put picks the editor method from the value's runtime type, and get
 * picks the getter from the default's type. A key must therefore always be written and read with
 * the same type. The date helpers store and read plain strings.
 */
package com.fenvero.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvero.common.SdkCore;

/**
 * The report SDK's own preferences: the activation flag and the activation / last retain dates.
 */
public class SpUtils {

    private static final String FILE_NAME = "fenvero_common";
    private static final String KEY_ACTIVE_DATE = "active_date";
    private static final String KEY_RETAIN_DATE = "retain_date";

    private static SharedPreferences sp() {
        return SdkCore.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() writes to disk in the background; get sees the new value at once.
        editor.apply();
    }

    /** The stored value with the type of the default. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        try {
            if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            }
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void saveActiveDate(String date) {
        put(KEY_ACTIVE_DATE, date);
    }

    /** "" before the first activation report. */
    public static String getActiveDate() {
        return (String) get(KEY_ACTIVE_DATE, "");
    }

    public static void saveRetainDate(String date) {
        put(KEY_RETAIN_DATE, date);
    }

    /** "" before the first retain report. */
    public static String getRetainDate() {
        return (String) get(KEY_RETAIN_DATE, "");
    }
}
