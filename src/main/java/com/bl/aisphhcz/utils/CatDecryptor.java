package com.bl.aisphhcz.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key and IV for the AES/CBC request bodies (app.crypto.AesEncryptor), derived from the command id
 * (c), the app id (a) and the time value (t) that the request URL also carries, so the receiving
 * side can derive them again from the URL.
 * Plain Java (no Android classes), so the backend stand-in can use it too.
 */
public class CatDecryptor {

    private CatDecryptor() {
    }

    /**
     * c + a + t, cut to its first 32 characters or left-padded with '0' to 32 (an AES-256 key).
     */
    public static String generateKey(String c, String a, String t) {
        String seed = nonNull(c) + nonNull(a) + nonNull(t);
        if (seed.length() >= 32) {
            return seed.substring(0, 32);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = seed.length(); i < 32; i++) {
            sb.append('0');
        }
        return sb.append(seed).toString();
    }

    /**
     * The first 16 hex characters of SHA-256(t + c + a) (16 bytes, the AES block size).
     */
    public static String generateIV(String c, String a, String t) {
        String salt = nonNull(t) + nonNull(c) + nonNull(a);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
