// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.apigateway.sdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** A request for com.cloud.sdk.auth.signer.Signer; signing adds its headers. */
public class ApiRequest implements com.cloud.sdk.Request {

    private String mKey;
    private String mSecret;
    private String mMethod = "GET";
    private String mUrl;
    private String mBody = "";
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    @Override
    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    @Override
    public String getSecret() {
        return mSecret;
    }

    public void setSecret(String secret) {
        mSecret = secret;
    }

    @Override
    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method.toUpperCase(java.util.Locale.ROOT);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public void addHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    @Override
    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body != null ? body : "";
    }
}
