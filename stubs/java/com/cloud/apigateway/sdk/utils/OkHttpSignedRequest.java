// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.apigateway.sdk.utils;

import java.util.Map;

import com.cloud.sdk.http.HttpMethodName;

/** Builds signed OkHttp requests with an app key and secret. */
public abstract class OkHttpSignedRequest {

    protected String appKey;
    protected String appSecret;
    protected String signAlgorithm;

    public OkHttpSignedRequest(String appKey, String appSecret) {
        this(appKey, appSecret, "SDK-HMAC-SHA256");
    }

    public OkHttpSignedRequest(String appKey, String appSecret, String signAlgorithm) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.signAlgorithm = signAlgorithm;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public abstract okhttp3.Request createRawRequest(String path, Map<String, String> headers, String bodyContent,
                                                     HttpMethodName method) throws Exception;
}
