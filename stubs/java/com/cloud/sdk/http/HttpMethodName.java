// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.sdk.http;

public enum HttpMethodName {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS
}
