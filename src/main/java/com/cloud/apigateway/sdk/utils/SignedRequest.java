/*
 * Abstract base that holds an application key, secret and signing algorithm and returns Apache
 * HttpClient requests. Each of the three convenience methods calls the abstract createRawRequest,
 * passing null or zero for the parts it lacks. Subclasses supply createRawRequest and
 * createBodyRequest. Key and secret can be replaced through setters after construction, but the
 * algorithm is set only by a constructor.
 */
package com.cloud.apigateway.sdk.utils;

import java.io.InputStream;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

import com.cloud.sdk.http.HttpMethodName;

/**
 * 创建 HTTP 请求的接口类
 */
public abstract class SignedRequest {

    protected String appKey;
    protected String appSecret;
    protected String signAlgorithm;

    public SignedRequest(String appKey, String appSecret) {
        // Without an explicit algorithm this name is used. The three-argument constructor stores
        // whatever it is given, null included.
        this.signAlgorithm = "SDK-HMAC-SHA256";
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public SignedRequest(String appKey, String appSecret, String signAlgorithm) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.signAlgorithm = signAlgorithm;
    }

    public HttpRequestBase createRequest(String url, Map<String, String> params, HttpMethodName method) throws Exception {
        // Parameters only: no body stream and a content length of zero.
        return createRawRequest(url, params, null, 0L, method);
    }

    public HttpRequestBase createStreamRequest(String url, InputStream instream, Long contentLength,
                                               HttpMethodName method) throws Exception {
        // A body stream with the caller's length and null params, so implementations must accept
        // null params.
        return createRawRequest(url, null, instream, contentLength, method);
    }

    public HttpRequestBase createEmptyRequest(String url, HttpMethodName method) throws Exception {
        // Neither params nor body, with length zero.
        return createRawRequest(url, null, null, 0L, method);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public abstract HttpRequestBase createBodyRequest(String path, Map<String, String> params, String body,
                                                      HttpMethodName method) throws Exception;

    public abstract HttpRequestBase createRawRequest(String path, Map<String, String> params, InputStream body,
                                                     Long contentLength, HttpMethodName method) throws Exception;
}
