// Replaces: Baidu OCR SDK (com.baidu.ocr.sdk) - plain stand-in: no OCR licence, so no token.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The OCR entry. With no licence here initAccessToken answers onError (NO_LICENSE), unless a test
 * gave a token with setAccessTokenForTest. The listener is called on a background thread.
 */
public class OCR {

    private static OCR sInstance;
    private static volatile String sTestToken;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private volatile AccessToken mAccessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /** Test hook: the token the next initAccessToken gives; null means none. */
    public static void setAccessTokenForTest(String token) {
        sTestToken = token;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final String token = sTestToken;
        mExecutor.execute(() -> {
            if (token != null) {
                // The expiry is fixed at 30 days from now in this stub; the Baidu SDK takes it
                // from the token server's answer.
                mAccessToken = new AccessToken(token, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                listener.onResult(mAccessToken);
            } else {
                listener.onError(new OCRError(OCRError.NO_LICENSE, "no OCR licence: not signed in"));
            }
        });
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }

    public void release() {
        mAccessToken = null;
    }
}
