// Replaces: Baidu OCR SDK (com.baidu.ocr.sdk) - plain stand-in: no OCR licence, so no token.
package com.baidu.ocr.sdk.model;

/** An OCR access token and when it runs out. */
public class AccessToken {

    private final String mAccessToken;
    private final long mExpiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        mAccessToken = accessToken;
        mExpiresTime = expiresTime;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public long getExpiresTime() {
        return mExpiresTime;
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() > mExpiresTime;
    }
}
