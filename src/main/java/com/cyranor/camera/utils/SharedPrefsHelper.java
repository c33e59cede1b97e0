/*
 * Static helpers that keep typed values in named SharedPreferences files, mostly the write_data
 * file behind putValue and getValue and the link_data file behind the link helpers. putValueTo
 * picks the editor method from the runtime type of the value. Any other object falls back to Java
 * serialization plus Base64. getValueFrom mirrors this by switching on the type of the default
 * value, so a read must pass a default of the same type that was written. Writes finish through
 * EditorCompat. The anchor, speed and rewrite-intensity accessors are thin typed wrappers over
 * putValue and getValue.
 */
package com.cyranor.camera.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 基于SharedPreferences的封装
 */
public class SharedPrefsHelper {

    /**
     * These three are preference file names, not keys inside a file. write_data serves putValue
     * and every helper built on it, and link_data serves only the link helpers.
     */
    public static final String KEY_LINK_DATA = "link_data";
    public static final String KEY_WRITE_DATA = "write_data";
    public static final String KEY_CHAT_DATA = "chat_data";

    public static final String KEY_BACKGROUND_VIDEO = "BACKGROUND_VIDEO";
    /**
     * 锚点速度
     */
    public static final String KEY_ANCHOR_SPEED = "anchor_speed";
    /**
     * 当前锚点配置
     */
    public static final String KEY_CURRENT_ANCHOR = "current_anchor";
    public static final String KEY_HONOR_OAID = "honor_oaid";
    public static final String KEY_OAID_NAME = "KEY_OAID";
    public static final String KEY_REWRITE_INTENSITY = "REWRITE_INTENSITY";

    public static final String KEY_COMMON_MATERIALS = "LIST_OF_COMMONLY_USED_VIDEO_MATERIALS";

    public static final String KEY_TOOLS_RESTRICT = "TOOLS_RESTRICT";

    /**
     * 存储数据到link_data
     * @param key
     * @param value
     */
    public static void putLinkValue(String key, Object value) {
        putValueTo(KEY_LINK_DATA, key, value);
    }

    /**
     * 从link_data获取数据
     * @param key
     * @param defaultValue
     * @return
     */
    public static Object getLinkValue(String key, Object defaultValue) {
        return getValueFrom(KEY_LINK_DATA, key, defaultValue);
    }

    /**
     * 存储数据
     * @param key
     * @param value
     */
    public static void putValue(String key, Object value) {
        putValueTo(KEY_WRITE_DATA, key, value);
    }

    /**
     * 获取对象
     * @param key
     * @param defaultValue
     * @return
     */
    public static Object getValue(String key, Object defaultValue) {
        return getValueFrom(KEY_WRITE_DATA, key, defaultValue);
    }

    /**
     * 移除缓存数据
     * @param key
     */
    public static void removeValue(String key) {
        removeFromStore(KEY_WRITE_DATA, key);
    }

    /**
     * 判断某个key是否存在
     * @param key
     * @return
     */
    public static boolean hasValue(String key) {
        // Looks only in the write_data file, so keys written through putLinkValue are reported as
        // absent.
        return APP.getInstance()
                .getSharedPreferences(KEY_WRITE_DATA, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * 清除所有Value值
     */
    public static void clearValues() {
        clearPreferences(KEY_WRITE_DATA);
    }

    /**
     * 获取所有Values
     * @return
     */
    public static Map<String, ?> getAllValues() {
        // Serialized objects show up here as their Base64 strings, not as the original objects.
        return APP.getInstance()
                .getSharedPreferences(KEY_WRITE_DATA, Context.MODE_PRIVATE)
                .getAll();
    }

    /**
     * 获取当前锚点
     * @return
     */
    public static String getCurrentAnchor() {
        // The String default sends the read to getString. If a non-string was stored under this
        // key, getString throws ClassCastException.
        return (String) getValue(KEY_CURRENT_ANCHOR, "{}");
    }

    /**
     * 设置当前锚点
     * @param value
     */
    public static void setCurrentAnchor(String value) {
        putValue(KEY_CURRENT_ANCHOR, value);
    }

    /**
     * 获取当前锚点速度
     * @return
     */
    public static int getAnchorSpeed() {
        // The Integer default 50 sends the read to getInt, and the boxed result is unboxed by the
        // cast. An absent key yields 50.
        return (int) getValue(KEY_ANCHOR_SPEED, 50);
    }

    /**
     * 设置当前锚点速度
     * @param value
     */
    public static void setAnchorSpeed(int value) {
        putValue(KEY_ANCHOR_SPEED, value);
    }

    /**
     * 设置重新转写系数
     * @param value
     */
    public static void setRewriteIntensity(int value) {
        putValue(KEY_REWRITE_INTENSITY, value);
    }

    /**
     * 获取重新转写系数
     * @return
     */
    public static int getRewriteIntensity() {
        // An absent key yields 3 through the same getInt path.
        return (int) getValue(KEY_REWRITE_INTENSITY, 3);
    }

    /**
     * Looks up Editor.apply by reflection once, when the class loads, and calls it when found. It
     * falls back to the synchronous commit when the method is missing or the invocation throws.
     */
    private static class EditorCompat {
        private static final Method applyMethod = getApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // Returning here skips commit, so only the asynchronous apply runs.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            editor.commit();
        }

        private static Method getApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        }
    }

    /**
     * linkName is the preference file name. The editor opened here is shared by every branch
     * below.
     */
    public static void putValueTo(String linkName, String key, Object value) {
        SharedPreferences.Editor editor = APP.getInstance()
                .getSharedPreferences(linkName, Context.MODE_PRIVATE)
                .edit();
        // A null value matches none of these checks and goes to the serialization branch, like any
        // other unlisted type.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is written with Java serialization, for example a Double or a List.
            // The value must be Serializable, or writeObject throws NotSerializableException. That
            // exception is only printed, and the key keeps its old value.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(value);
                // Base64 output is plain ASCII, so turning the bytes into a String with the
                // platform charset keeps the text intact.
                String encoded = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                editor.putString(key, encoded);
                // This branch commits synchronously, and applyOrCommit then runs on the same
                // editor after the if chain.
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        EditorCompat.applyOrCommit(editor);
    }

    public static Object getValueFrom(String linkName, String key, Object defaultValue) {
        SharedPreferences preference = APP.getInstance()
                .getSharedPreferences(linkName, Context.MODE_PRIVATE);
        // The branch follows the default's type, not the stored type. For example, reading a key
        // stored as an int with a Long default makes getLong throw ClassCastException.
        if (defaultValue instanceof String) {
            return preference.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preference.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preference.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preference.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preference.getLong(key, (Long) defaultValue);
        }
        // Any other default, null included, is treated as a serialized object. An absent key gives
        // an empty string, which decodes to zero bytes. The ObjectInputStream constructor then
        // throws EOFException, and the default is returned.
        String valueString = preference.getString(key, "");
        byte[] redBytes = Base64.decode(valueString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(redBytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            return  ois.readObject();
        } catch (IOException | ClassNotFoundException ignored) {

        }
        // Reached when the key is absent or the stored bytes do not deserialize.
        return defaultValue;
    }


    public static void removeFromStore(String linkName, String key) {
        SharedPreferences.Editor editor = APP.getInstance()
                .getSharedPreferences(linkName, Context.MODE_PRIVATE)
                .edit();
        editor.remove(key);
        EditorCompat.applyOrCommit(editor);
    }

    /**
     * Empties the whole named file, not a single key.
     */
    public static void clearPreferences(String linkName) {
        SharedPreferences.Editor editor = APP.getInstance()
                .getSharedPreferences(linkName, Context.MODE_PRIVATE)
                .edit();
        editor.clear();
        EditorCompat.applyOrCommit(editor);
    }

}
