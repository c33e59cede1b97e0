/*
 * Reads and writes app preferences through BaseApplication's context, picking the typed
 * SharedPreferences call from the runtime class of the value. The two-argument put and get, remove
 * and contains work on FILE_NAME, while putLink and getLink work on LINK_FILE_NAME. The named
 * helpers wrap fixed keys with their defaults. Writes go through apply, so later reads in this
 * process see them at once while the disk write happens in the background.
 */
package com.bl.aisphhcz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bl.aisphhcz.BaseApplication;

import java.util.Set;

/**
 * SharedPreferences facade. Values are stored with the type of the value given to put, and get
 * returns the stored value with the type of its default (String, Integer, Boolean, Float, Long).
 */
public class SPUtils {

    /** The app's main preference file. */
    public static final String FILE_NAME = "share_data";
    /** The file holding the extraction links lists. */
    public static final String LINK_FILE_NAME = "link_data";

    private static final String KEY_REWRITE_INTENSITY = "rewrite_intensity";
    private static final String KEY_CURRENT_ANCHOR = "current_anchor";
    private static final String KEY_ANCHOR_SPEED = "anchor_speed";

    /** Start value of the rewrite-intensity seek bar (0..100). */
    private static final int DEFAULT_REWRITE_INTENSITY = 50;
    /** Start value of the dubbing speed seek bar (0..100). */
    private static final int DEFAULT_ANCHOR_SPEED = 50;

    private static SharedPreferences sp(String fileName) {
        // Looked up on every call, so BaseApplication's instance must exist before any of these
        // methods run.
        return BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        put(FILE_NAME, key, object);
    }

    public static Object get(String key, Object defaultObject) {
        return get(FILE_NAME, key, defaultObject);
    }

    @SuppressWarnings("unchecked")
    public static void put(String fileName, String key, Object object) {
        SharedPreferences.Editor editor = sp(fileName).edit();
        // A null value deletes the key instead of storing anything.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Double) {
            // A Double is kept as a float, so it must be read back with a Float default, and only
            // float precision remains.
            editor.putFloat(key, ((Double) object).floatValue());
        } else if (object instanceof Set) {
            // The set is stored as given and must hold only Strings.
            editor.putStringSet(key, (Set<String>) object);
        } else {
            // Any other type is saved as its toString text and reads back as a String.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static Object get(String fileName, String key, Object defaultObject) {
        SharedPreferences sp = sp(fileName);
        try {
            // The default's type picks the typed getter; a null default, or a type not listed
            // here, falls through to the untyped lookup below.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else if (defaultObject instanceof Set) {
                return sp.getStringSet(key, (Set<String>) defaultObject);
            }
            // The untyped lookup returns whatever was stored, in its stored type, or the default
            // when the key is absent.
            Object value = sp.getAll().get(key);
            return value != null ? value : defaultObject;
        } catch (ClassCastException e) {
            // stored under another type: answer the default
            return defaultObject;
        }
    }

    public static void remove(String key) {
        sp(FILE_NAME).edit().remove(key).apply();
    }

    public static void remove(String fileName, String key) {
        sp(fileName).edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return sp(FILE_NAME).contains(key);
    }

    public static void putLink(String key, Object value) {
        put(LINK_FILE_NAME, key, value);
    }

    public static Object getLink(String key, Object defaultObject) {
        return get(LINK_FILE_NAME, key, defaultObject);
    }

    public static void putRewriteIntensity(int intensity) {
        put(KEY_REWRITE_INTENSITY, intensity);
    }

    public static int getRewriteIntensity() {
        // get returns an Integer here because the default is one, so the cast unboxes it; a value
        // stored under another type gives 50.
        return (int) get(KEY_REWRITE_INTENSITY, DEFAULT_REWRITE_INTENSITY);
    }

    public static void putCurrentAnchor(String anchorJson) {
        put(KEY_CURRENT_ANCHOR, anchorJson);
    }

    public static String getCurrentAnchor() {
        // Gives the empty default when nothing is stored, or when something other than a String is
        // stored.
        return (String) get(KEY_CURRENT_ANCHOR, "");
    }

    public static void putAnchorSpeed(int speed) {
        put(KEY_ANCHOR_SPEED, speed);
    }

    public static int getAnchorSpeed() {
        return (int) get(KEY_ANCHOR_SPEED, DEFAULT_ANCHOR_SPEED);
    }
}
