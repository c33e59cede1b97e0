// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.auth;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs requests with the secret key kept on the device (HMAC-SHA1, base64). */
public class LocalCredentialProvider extends AbsCredentialProvider {

    private final String mSecretKey;

    public LocalCredentialProvider(String secretKey) {
        mSecretKey = secretKey;
    }

    @Override
    public String getAudioRecognizeSign(String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(mSecretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return android.util.Base64.encodeToString(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
