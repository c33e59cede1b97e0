// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getAudioRecognizeSign(String source);
}
