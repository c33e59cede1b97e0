/*
 * Hashes the UTF-8 bytes of a text with the platform's MD5 digest and writes each of the 16 digest
 * bytes as two hex digits.
 */
package com.bl.baseutils.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of text as 32 lowercase hex characters. */
public class Md5Util {

    /** md5("abc") is "900150983cd24fb0d6963f7d28e17f72"; null or "" gives "". */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so −1 prints as "ff" and not with a
                // sign; %02x pads small values, so 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected. Wrapping it unchecked
            // spares callers a try block.
            throw new IllegalStateException(e);
        }
    }
}
