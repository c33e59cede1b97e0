// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.apigateway.sdk.utils;

/** Thrown for an HTTP method the builder does not know. */
public class UnknownHttpMethodException extends RuntimeException {

    public UnknownHttpMethodException(String message) {
        super(message);
    }
}
