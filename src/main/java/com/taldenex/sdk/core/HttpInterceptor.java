/*
 * Defines a hook for observing HTTP traffic: implementers override onRequest or onResponse, both
 * empty by default, and receive getter-only views of the request or the response. The two static
 * factories each wrap a single Consumer, so callers interested in one side write no class.
 */
package com.taldenex.sdk.core;

import com.huaweicloud.sdk.core.exchange.SdkExchange;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public interface HttpInterceptor {

    /**
     * The returned interceptor passes each request info to the consumer and keeps the empty
     * default onResponse.
     */
    static HttpInterceptor ofRequest(Consumer<HttpRequestInfo> requestConsumer) {
        return new HttpInterceptor() {
            @Override
            public void onRequest(HttpRequestInfo requestInfo) {
                requestConsumer.accept(requestInfo);
            }
        };
    }

    /**
     * Mirror of ofRequest: only responses reach the consumer.
     */
    static HttpInterceptor ofResponse(Consumer<HttpResponseInfo> responseConsumer) {
        return new HttpInterceptor() {
            @Override
            public void onResponse(HttpResponseInfo responseInfo) {
                responseConsumer.accept(responseInfo);
            }
        };
    }

    default void onResponse(HttpResponseInfo responseInfo) {
    }

    default void onRequest(HttpRequestInfo requestInfo) {
    }

    interface HttpResponseInfo {
        String getBody();

        int getStatusCode();

        Map<String, List<String>> getHeaders();

        String getReason();

        SdkExchange getRequest();

        Optional<String> getErrorMessage();
    }

    interface HttpRequestInfo {
        String getMethod();

        Map<String, List<String>> getHeaders();

        String getUrl();

        SdkExchange getExchange();

        Optional<String> getQuery();
    }
}
