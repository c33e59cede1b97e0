// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.log;

import android.util.Log;

public final class AAILogger {

    private AAILogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
