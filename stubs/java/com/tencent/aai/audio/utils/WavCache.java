// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.audio.utils;

import java.io.DataOutputStream;
import java.io.IOException;

/** Writes 16-bit PCM samples (little-endian). */
public final class WavCache {

    private WavCache() {
    }

    public static void savePcmData(DataOutputStream out, short[] data, int length) {
        if (out == null || data == null) {
            return;
        }
        try {
            for (int i = 0; i < length && i < data.length; i++) {
                out.writeByte(data[i] & 0xFF);
                out.writeByte((data[i] >> 8) & 0xFF);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
