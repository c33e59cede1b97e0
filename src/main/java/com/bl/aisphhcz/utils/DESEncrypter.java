package com.bl.aisphhcz.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) over bytes. The caller's key is stretched or cut to DES's 8 bytes by
 * repeating it ("charge" becomes "chargech"), and the same 8 bytes serve as the IV, so any side
 * that knows the key can read the data back.
 */
public class DESEncrypter {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static byte[] desEncrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    /** Throws IllegalStateException when the data was not encrypted with this key. */
    public static byte[] desDecrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    /** The caller's key repeated to fill 8 bytes. */
    static byte[] keyBytes(byte[] key) {
        if (key == null || key.length == 0) {
            throw new IllegalArgumentException("empty DES key");
        }
        byte[] k = new byte[8];
        for (int i = 0; i < k.length; i++) {
            k[i] = key[i % key.length];
        }
        return k;
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        byte[] k = keyBytes(key);
        try {
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(k));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, secretKey, new IvParameterSpec(k));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
