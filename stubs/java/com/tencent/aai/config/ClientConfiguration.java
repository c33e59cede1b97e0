// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.config;

public final class ClientConfiguration {

    private static int sConnectTimeout = 3000;
    private static int sWriteTimeout = 5000;

    private ClientConfiguration() {
    }

    public static void setAudioRecognizeConnectTimeout(int millis) {
        sConnectTimeout = millis;
    }

    public static void setAudioRecognizeWriteTimeout(int millis) {
        sWriteTimeout = millis;
    }

    public static int getAudioRecognizeConnectTimeout() {
        return sConnectTimeout;
    }

    public static int getAudioRecognizeWriteTimeout() {
        return sWriteTimeout;
    }
}
