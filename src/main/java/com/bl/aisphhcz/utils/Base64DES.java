package com.bl.aisphhcz.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text encrypted with DESEncrypter and carried as Base64 (no line breaks). encrypt/decrypt take
 * the key the caller names (local files); encrypt2/decrypt2 take the command id of a request as
 * the key, so the server can read a body from the "c" of its URL. Decrypting answers null when
 * the text is not Base64 DES made with that key, which lets callers fall back to the plain text.
 */
public class Base64DES {

    public static String encrypt(String data, String key) {
        if (data == null) {
            return null;
        }
        byte[] cipher = DESEncrypter.desEncrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipher, Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) {
        if (data == null || data.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] cipher = Base64.decode(data.trim(), Base64.DEFAULT);
            return new String(DESEncrypter.desDecrypt(cipher, key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // not Base64, or not encrypted with this key
            return null;
        }
    }

    /** A request body encrypted with its command id (e.g. "1013") as the key. */
    public static String encrypt2(String data, String cmd) {
        return encrypt(data, cmd);
    }

    /** An answer decrypted with the command id of its request; null when it was not encrypted. */
    public static String decrypt2(String data, String cmd) {
        return decrypt(data, cmd);
    }

    /** Writes the file at srcPath as Base64 text to destPath; false when it could not. */
    public static boolean encodeToFile(String srcPath, String destPath) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(srcPath)) {
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
            }
            byte[] bytes = buffer.toByteArray();
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(dest)) {
                out.write(Base64.encode(bytes, Base64.NO_WRAP));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
