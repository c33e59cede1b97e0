// Replaces: Hawk 1.x (com.orhanobut.hawk, orhanobut/hawk).
package com.orhanobut.hawk;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A key-value store: values are written as JSON with their class (and their elements' classes for
 * lists, sets and maps), so get() gives back the same types; with encryption on they are AES
 * encrypted with a key kept beside them.
 */
public final class Hawk {

    private static final String KEY_SECRET = "__hawk_secret_key";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HawkBuilder sBuilder;
    private static byte[] sKey;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static synchronized void onBuilt(HawkBuilder builder) {
        sBuilder = builder;
        sKey = null;
        // HIGHEST and MEDIUM are handled alike here. A random 16-byte key is made once, XORed with
        // the password if one is set, and kept in the same storage. In Hawk, HIGHEST derives its
        // key from the password and MEDIUM generates a key without one.
        if (builder.getEncryptionMethod() != HawkBuilder.EncryptionMethod.NO_ENCRYPTION) {
            Storage storage = builder.getStorage();
            String stored = storage.get(KEY_SECRET);
            if (stored == null) {
                byte[] key = new byte[16];
                RANDOM.nextBytes(key);
                if (builder.getPassword() != null) {
                    byte[] password = builder.getPassword().getBytes(StandardCharsets.UTF_8);
                    for (int i = 0; i < password.length; i++) {
                        key[i % 16] ^= password[i];
                    }
                }
                stored = Base64.encodeToString(key, Base64.NO_WRAP);
                storage.put(KEY_SECRET, stored);
            }
            sKey = Base64.decode(stored, Base64.NO_WRAP);
        }
    }

    public static boolean isBuilt() {
        return sBuilder != null;
    }

    private static HawkBuilder builder() {
        if (sBuilder == null) {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }
        return sBuilder;
    }

    public static <T> boolean put(String key, T value) {
        checkKey(key);
        if (value == null) {
            return delete(key);
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", value.getClass().getName());
        if (value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
            Map.Entry<?, ?> entry = ((Map<?, ?>) value).entrySet().iterator().next();
            record.addProperty("key", entry.getKey() != null ? entry.getKey().getClass().getName() : String.class.getName());
            if (entry.getValue() != null) {
                record.addProperty("value", entry.getValue().getClass().getName());
            }
        } else if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            Iterator<?> it = ((Collection<?>) value).iterator();
            Object first = it.next();
            if (first != null) {
                record.addProperty("value", first.getClass().getName());
            }
        }
        record.add("data", GSON.toJsonTree(value));
        String encoded = encrypt(record.toString());
        if (encoded == null) {
            return false;
        }
        log("put " + key);
        return builder().getStorage().put(key, encoded);
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        checkKey(key);
        String stored = builder().getStorage().get(key);
        if (stored == null) {
            return defaultValue;
        }
        try {
            String json = decrypt(stored);
            JsonObject record = JsonParser.parseString(json).getAsJsonObject();
            Class<?> type = Class.forName(record.get("type").getAsString());
            JsonElement data = record.get("data");
            Type full = type;
            if (Map.class.isAssignableFrom(type) && record.has("key") && record.has("value")) {
                full = TypeToken.getParameterized(type, Class.forName(record.get("key").getAsString()),
                        Class.forName(record.get("value").getAsString())).getType();
            } else if ((List.class.isAssignableFrom(type) || Set.class.isAssignableFrom(type)) && record.has("value")) {
                full = TypeToken.getParameterized(type, Class.forName(record.get("value").getAsString())).getType();
            }
            log("get " + key);
            return (T) GSON.fromJson(data, full);
        } catch (Exception e) {
            log("get " + key + " failed: " + e);
            return defaultValue;
        }
    }

    public static boolean contains(String key) {
        return builder().getStorage().contains(key);
    }

    public static boolean delete(String... keys) {
        return builder().getStorage().delete(keys);
    }

    public static boolean deleteAll() {
        boolean ok = builder().getStorage().deleteAll();
        onBuilt(builder());
        return ok;
    }

    public static long count() {
        long count = builder().getStorage().count();
        return builder().getStorage().contains(KEY_SECRET) ? count - 1 : count;
    }

    public static void destroy() {
        sBuilder = null;
        sKey = null;
    }

    private static void checkKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new NullPointerException("Key cannot be null or empty");
        }
    }

    private static String encrypt(String text) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        if (sKey == null) {
            return Base64.encodeToString(plain, Base64.NO_WRAP);
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain);
            return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            log("encrypt failed: " + e);
            return null;
        }
    }

    private static String decrypt(String stored) throws Exception {
        int colon = stored.indexOf(':');
        if (sKey == null || colon < 0) {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
        byte[] iv = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
        byte[] encrypted = Base64.decode(stored.substring(colon + 1), Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sKey, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    private static void log(String message) {
        if (sBuilder != null && sBuilder.getLogLevel() == LogLevel.FULL) {
            Log.d(HawkBuilder.TAG, message);
        }
    }
}
